/*
 * Module-internal queue of ThreadInfo capped at 1024 entries; put blocks when full.
 */
package com.melritec.performance.model

import java.util.concurrent.LinkedBlockingQueue

internal val threadInfoCache = LinkedBlockingQueue<ThreadInfo>(1024)
