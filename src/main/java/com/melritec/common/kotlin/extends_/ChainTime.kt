package com.melritec.common.kotlin.extends_

/**
 * ChainTime
 * 记录开始时间与上一次时间
 */

data class ChainTime(var startTime: Long, var preTime: Long)
