/*
 * Returns a callback that hands each value to sample with the given interval and a new
 * CoroutineScope on Dispatchers.IO.
 */
package com.melritec.common.utils

import com.melritec.common.kotlin.extends_.sample
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object FlowThrottle {
    /**
     * 返回一个按时间间隔节流的函数，在IO协程作用域中处理
     *
     * @param intervalMs 时间间隔（毫秒）
     * @param destinationFunction 实际处理数据
     */
    fun <T> throttle(
        intervalMs: Long = 300,
        destinationFunction: (T) -> Unit
    ): (T) -> Unit {
        // Every throttle call creates its own scope, and nothing here cancels it.
        return sample(intervalMs, CoroutineScope(Dispatchers.IO), destinationFunction)
    }
}
