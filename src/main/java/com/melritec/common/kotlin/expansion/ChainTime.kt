/*
 * Holds a mutable start time and previous time pair, the value type of the profiler's cache.
 */
package com.melritec.common.kotlin.expansion

data class ChainTime(var startTime: Long, var preTime: Long)
