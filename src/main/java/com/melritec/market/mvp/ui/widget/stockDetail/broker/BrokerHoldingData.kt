package com.melritec.market.mvp.ui.widget.stockDetail.broker

/**
 * A stock's broker holdings (MarketApi2.getBrokerHoldingDetail): the date they were updated and
 * one row per broker.
 */
data class BrokerHoldingData(
    val updateTime: String,
    val items: List<StockBrokenInfo>
)
