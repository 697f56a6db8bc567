package com.melritec.common.dataCenter

/**
 * Told by StockFollowCountDataCenter when the follow count of a watched counter changes.
 */
fun interface CounterCountListener {
    fun onCountChanged(counterId: String, count: Int)
}
