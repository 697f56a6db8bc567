/*
 * Handles the result of submitting a grid trading order from DealStrategyGirdStockFragment. On
 * success it posts a GridCounterEvent for the stock's counter, then either schedules a post-order
 * dialog or shows a success toast. It then stops the confirm button's loading state and leaves the
 * screen with a back press. On failure it shows any non-empty message and stops the loading state.
 */
package com.melritec.mdtrade.fragment

import android.text.TextUtils
import counter.GridCounterEvent
import callback.RequestCallback2
import com.melritec.common.manager.ConfigManager
import com.melritec.common.utils.ToastUtils
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.mdtrade.data.entity.GridTradingSubmit
import com.melritec.mdtrade.dialogs.OrderSubmitSuccessDialog
import com.melritec.trade.R
import app.events.EventBusHelper
import appcontext.AppContextHolder

class GridTradingSubmitCallback(private val fragment: DealStrategyGirdStockFragment) :
    RequestCallback2<GridTradingSubmit?> {

    override fun onReqSuccess(result: GridTradingSubmit?) {
        EventBusHelper.post(GridCounterEvent(fragment.stockInfo.counterId))
        // The dialog path needs both the account's post-order setting and the "post_order_screen"
        // feature flag; if either is off, a toast is shown instead.
        if (fragment.accountService.isPostOrderEnabled
            && ConfigManager.getInstance().isFeatureEnabled("post_order_screen")
        ) {
            fragment.dealInfo.gridDealInfoBean = fragment.gridDealInfo
            // The current grid settings are copied into dealInfo before the back press below. The
            // dialog runs 500 ms later against the top activity, so it is not tied to this
            // fragment's screen.
            TaskExecutor.postDelayed({ showPostOrderDialog(fragment, result) }, 500L)
        } else {
            ToastUtils.showSuccessToastRes(R.string.market_submit_success)
        }
        fragment.binding.confirmButton.hideLoading()
        fragment.activity?.onBackPressed();
    }

    override fun onReqFailed(code: Int, message: String?) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(message)
        }
        fragment.binding.confirmButton.hideLoading()
    }

    companion object {
        private fun showPostOrderDialog(
            fragment: DealStrategyGirdStockFragment,
            t: GridTradingSubmit?
        ) {
            val topActivity = AppContextHolder.getTopActivity()
            // The dialog is skipped when there is no top activity or that activity is finishing or
            // destroyed.
            if (topActivity != null && !topActivity.isFinishing && !topActivity.isDestroyed) {
                try {
                    val counter_id = fragment.stockInfo.counterId
                    val symbolId = fragment.stockDealViewModel.orderStockInfo.value?.settlementCurrency
                    OrderSubmitSuccessDialog.showOrderDialog(
                        topActivity,
                        counter_id,
                        symbolId,
                        t?.order_id,
                        dealInfo = fragment.dealInfo
                    )
                } catch (e: Exception) {
                }
            }
        }
    }
}
