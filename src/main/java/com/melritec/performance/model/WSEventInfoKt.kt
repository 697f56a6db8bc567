/*
 * Shared WSEventInfo pool bounded at 64; offer drops instances once full.
 */
package com.melritec.performance.model

import java.util.concurrent.LinkedBlockingQueue

val eventInfoCache = LinkedBlockingQueue<WSEventInfo>(64)
