package com.melritec.market.mvp.ui.widget.stockDetail.broker

import com.melritec.common.global.entity.StockDetail

/**
 * Receives the stock detail a quote presenter loaded (broker queue head views, StockDataManager).
 */
interface StockDataListener {

    fun onStockDetail(stockDetail: StockDetail)

    fun onMetaUpdate(meta: Boolean) {}
}
