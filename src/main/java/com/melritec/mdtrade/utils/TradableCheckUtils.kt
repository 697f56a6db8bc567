/*
 * Decides whether a stock can be traded before the deal flow continues. showTradeCheck first runs
 * local checks in a fixed order: empty id, index or board, fund, condition-order market and
 * supported market. Only then does it ask the server through ApiService.checkTradable.
 * handleCheckResult turns the reply into a blocking dialog, a choice dialog, a delayed toast or a
 * direct onSelectStock call. Dialog buttons go through handleButtonClick or ResultDialogListener,
 * and both forward to the TradeActionListener. isMoDealRestricted is a separate predicate.
 */
package com.melritec.mdtrade.utils

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import callback.RequestCallback2
import app.model.ApiService
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.view.CheckTradableResultDialog
import com.melritec.common.R
import com.melritec.common.global.entity.CheckTradableResult
import com.melritec.common.global.entity.TradableOperationButton
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.TradableChecker
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.TradeService
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.ActivityUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.common.webview.WebNavigator
import com.melritec.core.uitls.StringUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import appcontext.AppContextHolder

object TradableCheckUtils {

    /**
     * A null result, or one whose counter_id differs (ignoring case) from the requested id, is
     * dropped. A blocked China-connect stock then gets an info dialog and stops. An alert gets a
     * dialog; anything else proceeds to stock selection.
     */
    private fun handleCheckResult(type: Int?, listener: TradeService.TradeActionListener?, counterId: String?, stockName: String?, result: CheckTradableResult?, fm: FragmentManager) {
        if (result == null || !counterId.equals(result.counter_id, ignoreCase = true)) {
            return
        }
        if (result.isIs_cnconnect && !TradableChecker.isCnTradeAllowed(counterId)) {
            val commonDialog = CommonDialog.create("", AppContextHolder.getAppContext().getString(R.string.trade_cn_not_trade_tip))
            commonDialog.setDismissRightBtn(R.string.comm_confirm)
            commonDialog.show(fm)
            return
        }
        if (result.isIs_alert) {
            // The button count picks the dialog: more than two uses the list dialog, two map to
            // the left and right buttons, and one shows a button that only dismisses. With zero
            // buttons nothing is shown and onSelectStock is not called.
            if (result.buttons.size > 2) {
                val dialog = CheckTradableResultDialog.newInstance(result.msg, result.buttons as ArrayList<TradableOperationButton>)
                dialog.setButtonActionListener(ResultDialogListener(listener, counterId, stockName))
                dialog.show(fm)
            } else if (result.buttons.size == 2) {
                val button0: TradableOperationButton = result.buttons[0]
                val button1: TradableOperationButton = result.buttons[1]
                val dialog = CommonDialog.createCancelable("", result.msg, false)
                dialog.setLeftBtn(button0.name) { view ->
                    handleButtonClick(listener, button0, dialog, counterId, stockName)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                dialog.setRightBtn(button1.name) { view ->
                    handleButtonClick(listener, button1, dialog, counterId, stockName)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                dialog.show(fm)
            } else if (result.buttons.size == 1) {
                val button = result.buttons[0]
                if (button != null) {
                    val dialog = CommonDialog.createCancelable("", result.msg, false)
                    dialog.setDismissRightBtn(R.string.common_i_know)
                    dialog.setRightBtn(button.name) { view ->
                        dialog.dismiss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    dialog.show(fm)
                }
            }
        } else {
            if (result.isIs_toast && !TextUtils.isEmpty(result.msg)) {
                // The toast is posted 1000 ms later on this thread's looper, while onSelectStock
                // below runs immediately.
                Handler().postDelayed({ ToastUtils.showCommonToast(result.msg) }, 1000)
            }
            // A null type is passed as "1"; type 2 is passed as "2".
            listener!!.onSelectStock(counterId, stockName, type?.toString() ?: "1")
        }
    }

    private fun handleButtonClick(listener: TradeService.TradeActionListener?, button: TradableOperationButton, dialog: CommonDialog, counterId: String?, stockName: String?) {
        // Type "0" and unknown types only dismiss. Type "1" selects the stock with the button's
        // direction. Type "2" opens the link when it is non-empty and asks to close the deal
        // activity. Dismissal always happens last.
        if (!"0".equals(button.type, ignoreCase = true)) {
            if ("1".equals(button.type, ignoreCase = true)) {
                listener!!.onSelectStock(counterId, stockName, button.direction)
            } else if ("2".equals(button.type, ignoreCase = true)) {
                if (!StringUtils.isEmpty(button.link)) {
                    PageOpener.openCurrentPageUrl(button.link)
                }
                listener?.onCloseDealActivity()
            }
        }
        dialog.dismiss()
    }


    @JvmStatic
    fun showTradeCheck(type: Int?, listener: TradeService.TradeActionListener?, context: Context, fm: FragmentManager, counterId: String?, stockName: String?, switchType: Int?) {
        // The checks run in this order and only the first match acts. An empty counterId skips all
        // checks and selects the stock directly.
        if (StringUtils.isEmpty(counterId)) {
            listener!!.onSelectStock(counterId, stockName, type.toString())
        } else if (StockMarketUtils.isIndexOrBoard(counterId)) {
            ToastUtils.showCommonToast(context.getString(R.string.market_this_cannot_deal))
        } else if (StockMarketUtils.isFundType(counterId)) {
            val fundDialog = CommonDialog.createCancelable(context.getString(R.string.market_to_fund_deal), context.getString(R.string.market_to_fund_deal_tip), false)
            fundDialog.setRightBtn(R.string.market_go_to_fund) { v ->
                WebNavigator.openCounterPage(counterId, stockName)
                fundDialog.dismiss()
                listener?.onCloseDealActivity()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            fundDialog.setLeftBtn(R.string.comm_cancel) { v ->
                fundDialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            fundDialog.show(fm)
        } else if (switchType != null && 1002 == switchType && !DealUtils.isConditionOrderMarket(StockMarketUtils.getMarketCode(counterId))) {
            ToastUtils.showCommonToast(context.getString(R.string.market_not_support_condition))
        } else if (!DealUtils.isDefaultMarket(counterId)) {
            ToastUtils.showCommonToastRes(R.string.market_counter_id_unsupport_deal)
        } else {
            // The server check runs only with a listener; a null listener means nothing happens
            // here. The context must be an AppCompatActivity so the request can bind to its
            // lifecycle.
            if (listener != null) {
                listener.showProgress()
                ApiService.checkTradable(counterId)
                    .bindLifecycle(context as AppCompatActivity)
                    .subscribe(object : RequestCallback2<CheckTradableResult> {
                        override fun onReqSuccess(result: CheckTradableResult?) {
                            listener.dismissProgress()
                            // The progress indicator is always hidden, but the result is handled
                            // only while the activity is alive, because the dialogs are shown
                            // through fm.
                            if (ActivityUtils.isActivityAlive(context)) {
                                handleCheckResult(type, listener, counterId, stockName, result, fm)
                            }
                        }

                        // A failed request shows the server message and hides the progress
                        // indicator without selecting the stock.
                        override fun onReqFailed(code: Int, message: String) {
                            ToastUtils.showCommonToast(message)
                            listener.dismissProgress()
                        }
                    })
            }
        }
    }

    /**
     * Carries the listener and stock for the multi-button dialog: a button click selects the stock
     * with that button's direction, and the extra action closes the deal activity.
     */
    class ResultDialogListener : CheckTradableResultDialog.OnButtonActionListener {
        private var listener: TradeService.TradeActionListener? = null
        private var counterId: String? = null
        private var name: String? = null

        constructor(listener: TradeService.TradeActionListener?, counterId: String?, name: String?) {
            this.listener = listener
            this.counterId = counterId
            this.name = name
        }

        override fun onButtonClick(button: TradableOperationButton) {
            listener?.onSelectStock(counterId, name, button.direction)
        }

        override fun onExtraAction() {
            listener?.onCloseDealActivity()
        }
    }

    /**
     * True only when all four hold: a non-standard account, a US counter, a dealType of "MO" in
     * any case, and a trade status that is not deleted. For example, (true, US id, "mo", active)
     * gives true.
     */
    @JvmStatic
    fun isMoDealRestricted(isNotStandardAccount: Boolean, counterId: String?, dealType: String?, trade_status: Int): Boolean {
        return isNotStandardAccount && StockMarketUtils.isUsCounter(counterId)
                && "MO".equals(dealType, ignoreCase = true)
                && !StockMarketUtils.isDeletedStatus(trade_status)
    }
}
