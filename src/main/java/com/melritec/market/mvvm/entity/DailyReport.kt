package com.melritec.market.mvvm.entity

import com.melritec.common.global.entity.StockListInfo
import com.melritec.market.mvp.model.entity.HotItemEntry

/**
 * @describe:今日盘点
 **/
data class DailyReport(
    val stock_events: List<HotItemEntry>? = null,
    val deep_sectors: List<DeepDataStockItem>? = null,
    val sharelists: List<StockListInfo>? = null,
    val screeners: List<ScreenerStocks>? = null,
    val date_time: String? = null
)
