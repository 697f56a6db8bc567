/*
 * Implements MdTradeService and registers it with ARouter at /mdtrade/service, mostly forwarding
 * each call to a helper object or building a view. RegularSavingSupport holds the regular-saving
 * data that both refreshCounters and isSupportedTrading use: refreshCounters loads it for a list
 * of counters, and isSupportedTrading reads it for one. openOrderPage resolves TradeService
 * through RouterTable, starts face verification, and passes a ProfitLossCallback that shows
 * DealProfitLossDialog on success. That callback casts its context to FragmentActivity, so it
 * relies on openOrderPage having already returned early for any other context.
 */
package com.melritec.mdtrade.service

import android.app.Activity
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdtrade.export.entity.BidSize
import com.melritec.android.mdtrade.export.inter.DealPane
import com.melritec.android.mdtrade.export.service.MdTradeService
import com.melritec.android.mdtrade.export.view.LiveTradingBaseView
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.TradeService
import com.melritec.common.utils.ActivityUtils
import com.melritec.common.webview.JsApiHandler
import com.melritec.common.webview.LBWebView
import com.melritec.mdtrade.dialogs.DealProfitLossDialog
import com.melritec.mdtrade.utils.RegularSavingSupport
import com.melritec.mdtrade.utils.TradableCheckUtils
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.mdtrade.widget.livetrading.LiveTradingTradeView
import com.melritec.mdtrade.widget.normal.OptionDetailDealView
import com.melritec.mdtrade.widget.normal.StockDetailDealView
import com.melritec.trade.R
import com.melritec.wealth.util.ProfitColorHelper

@Route(path = "/mdtrade/service")
class MdTradeServiceImpl : MdTradeService {
    override fun init(context: Context?) {

    }

    override fun isSupportedTrading(counterId: String?): Boolean? {
        return RegularSavingSupport.isRegularSavingSupported(counterId)
    }

    /**
     * Returns a layout resource id, not a computed mode value.
     */
    override fun getTradeMode(): Int {
        return R.layout.market_fragment_deal_stock
    }

    /**
     * Also returns a layout resource id, here the option leg deal fragment layout.
     */
    override fun getSubmitMode(): Int {
        return R.layout.deal_fragment_deal_option_leg
    }

    override fun getTradeHelper(context: Context): DealPane {
        return OptionDetailDealView(context, null)
    }

    override fun getOrderHelper(context: Context, counterId: String?): DealPane {
        // Counters that StockMarketUtils.isOp accepts get the same OptionDetailDealView as
        // getTradeHelper; every other counter gets StockDetailDealView.
        return if (StockMarketUtils.isOp(counterId)) {
            getTradeHelper(context)
        } else {
            StockDetailDealView(context, null)
        }
    }

    override fun openOrderPage(context: Context, counterId: String?, defaultQuantity: String?) {
        // Any other context returns without starting verification, which keeps the
        // FragmentActivity cast in ProfitLossCallback.onSuccess valid.
        if (context !is FragmentActivity) return
        val tradeService = RouterTable.openTradeService().get() as TradeService
        tradeService.showFaceVerify(
            ProfitColorHelper.findFragmentManager(context),
            ProfitLossCallback(context, counterId, defaultQuantity)
        )
    }

    override fun refreshCounters(counterIds: List<String?>?, callBack: () -> Unit) {
        // Null entries are dropped before loading, while a null list is passed on as null;
        // callBack is handed on unchanged.
        RegularSavingSupport.loadRegularSavingSupport(counterIds?.filterNotNull(), callBack)
    }

    override fun createWebBridge(webView: LBWebView, activity: Activity): JsApiHandler {
        return TradeJsApi(webView, activity, null)
    }

    override fun showStockSelectDialog(
            direction: Int?,
            mOnStockSelectListener: TradeService.TradeActionListener,
            context: Context,
            manager: FragmentManager,
            counterId: String?,
            stockName: String?,
            switchType: Int?
    ) {
        TradableCheckUtils.showTradeCheck(
                direction,
                mOnStockSelectListener,
                context,
                manager,
                counterId,
                stockName,
                switchType
        )
    }

    override fun calculateBidPrice(bid_sizes: List<BidSize>?, counterId: String?, price: Double): Double {
        // counterId must not be null here, because the !! throws before the helper is called.
        return TradeOrderHelper.getNextBidPrice(bid_sizes, counterId!!, price)
    }

    override fun getLiveTradingView(context: Context): LiveTradingBaseView {
        return LiveTradingTradeView(context)
    }

    /**
     * Verification callback that carries the counter and default quantity through to the dialog it
     * opens.
     */
    class ProfitLossCallback(
        private val context: Context,
        private val counterId: String?,
        private val defaultQuantity: String?
    ) : TradeService.VerifyCallback {
        override fun onSuccess() {
            // Any dialog already shown under the same tag is dismissed first, so a repeated
            // success leaves one DealProfitLossDialog; the state-loss variant does not throw if
            // state was already saved.
            val oldFragment =
                (context as FragmentActivity).supportFragmentManager.findFragmentByTag("DealProfitLossDialog")
            if (oldFragment != null && oldFragment is DialogFragment) {
                oldFragment.dismissAllowingStateLoss()
            }
            // The new dialog is shown only when ActivityUtils.isActivityAlive returns true for the
            // context.
            if (ActivityUtils.isActivityAlive(context)) {
                DealProfitLossDialog(context as Activity, counterId, defaultQuantity).show(
                    context.supportFragmentManager,
                    "DealProfitLossDialog"
                )
            }
        }
    }
}
