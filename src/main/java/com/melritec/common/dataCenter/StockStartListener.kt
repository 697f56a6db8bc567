package com.melritec.common.dataCenter

import com.melritec.common.global.entity.StockStartWrap

/**
 * Result of a watchlist star-count request made through StockFollowCountDataCenter.
 */
interface StockStartListener {
    fun onStartResult(result: StockStartWrap?)

    fun onFailure(code: Int, message: String?)
}
