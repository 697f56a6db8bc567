/*
 * Holds display-throttling settings: a show-count limit, a cycle length, a dismiss delay and a
 * repeat interval in milliseconds, read through getters because the properties are private.
 */
package com.melritec.libcomment.util

data class ShowConfig(
    private val limit: Int = 3, //显示次数限制，默认3次
    private val duration: Long = 24 * 60 * 60 * 1000L, //循环时长，默认久 24小时
    private val dismissDelay: Long = 5 * 1000L, // 消失时长，默认 5s
    private val interval: Long = 6200L) { // 重复间隔，默认 6.2s
        fun getLimitValue(): Int = this.limit
        fun getDurationValue(): Long = this.duration
        fun getDismissDelayValue(): Long = this.dismissDelay
        fun getIntervalValue(): Long = this.interval
}
