package com.melritec.android.mdtrade.export.inter

import androidx.fragment.app.FragmentManager
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import java.text.DecimalFormat

/**
 * Gives trade panes the counter, formatting, view model and drawer state of the quote page that
 * hosts them.
 */
interface QuoteDetailHost {
    fun getCounterId(): String
    fun isLatency(): Boolean
    fun addWatcher(watcher: TradeBoardCallback)
    fun removeWatcher(watcher: TradeBoardCallback)
    fun getFragmentManager(): FragmentManager
    fun getDealViewModel(): StockDealViewModel
    fun getPriceFormat(): DecimalFormat
    fun getQuoteDetail(): BaseQuoteDetail?
    fun getDealDrawerState(): TradeDrawerState
    fun isSubscribed(): Boolean
    fun getOrderStockInfo(): OrderStockInfo?
}
