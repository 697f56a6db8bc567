/*
 * Orders market tabs by their Market index, largest first, so the "all" tab (100) comes before us
 * (8), hk and on down to au (1).
 */
package com.melritec.libcomment.viewmodel

import com.melritec.libcomment.entity.StockPositionTab

internal object MarketOrderComparator : (StockPositionTab, StockPositionTab) -> Int {
    override operator fun invoke(o1: StockPositionTab, o2: StockPositionTab): Int {
        val idx1 = StockPositionViewModel.Market.fromMarket(o1.market).index
        val idx2 = StockPositionViewModel.Market.fromMarket(o2.market).index
        return idx2 - idx1
    }
}
