/*
 * Declares the service contract that the trade module exposes through ARouter's `IProvider`
 * lookup. It hands out trade and order helpers as `DealPane`, a live-trading view, and a
 * JavaScript bridge for an `LBWebView`. It also offers bid price calculation, trading-support
 * checks, counter refresh, the order page and the stock selection dialog.
 */
package com.melritec.android.mdtrade.export.service

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.android.mdtrade.export.entity.BidSize
import com.melritec.android.mdtrade.export.inter.DealPane
import com.melritec.android.mdtrade.export.view.LiveTradingBaseView
import com.melritec.common.router.service.TradeService
import com.melritec.common.webview.JsApiHandler
import com.melritec.common.webview.LBWebView

interface MdTradeService: IProvider{

    fun getTradeHelper(context: Context): DealPane

    fun getSubmitMode():Int

    fun getTradeMode():Int

    fun createWebBridge(webView: LBWebView, activity: Activity): JsApiHandler

    fun getOrderHelper(context: Context, counterId: String?):DealPane

    fun getLiveTradingView(context: Context):LiveTradingBaseView

    fun calculateBidPrice(bid_sizes: List<BidSize>?, counterId: String?, price: Double): Double

    /**
     * Returns a nullable `Boolean`, so callers must handle a missing answer as well as true or
     * false.
     */
    fun isSupportedTrading(counterId: String?): Boolean?

    fun refreshCounters(counterIds: List<String?>?, callBack: () -> Unit)

    fun openOrderPage(context: Context, counterId: String?, defaultQuantity: String?)

    /**
     * The chosen stock is reported through `mOnStockSelectListener`. A `FragmentManager` is
     * required to show the dialog.
     */
    fun showStockSelectDialog(
        direction: Int?,
        mOnStockSelectListener: TradeService.TradeActionListener,
        context: Context,
        manager: FragmentManager,
        counterId: String?,
        stockName: String?,
        switchType: Int?
    )
}
