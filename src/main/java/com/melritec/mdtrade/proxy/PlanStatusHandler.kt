/*
 * Changes the status of a recurring plan in steps. requestStatusChange asks TradeService for a
 * face check, PlanActionCallback may then ask the user to confirm in a dialog, and
 * updatePlanStatus sends toggleDcaPlan. On success, the handler's own listener and then every
 * PlanChangeNotifier watcher receive the plan id; on failure, the server message is toasted. These
 * steps share isRequesting, planItem and fragmentManager, and the callback can reach the handler's
 * private members because it is a nested class.
 */
package com.melritec.mdtrade.proxy

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import callback.RequestCallback2
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.TradeService
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.ToastUtils
import com.melritec.mdtrade.data.api.TradeService2
import com.melritec.mdtrade.data.entity.DCA_STATUS_ACTIVE
import com.melritec.mdtrade.data.entity.DCA_STATUS_FINISHED
import com.melritec.mdtrade.data.entity.DCA_STATUS_SUSPENDED
import com.melritec.mdtrade.data.entity.PlanItem
import com.melritec.trade.R
import appcontext.AppContextHolder

/**
 * 处理计划状态的变化的逻辑
 */
class PlanStatusHandler(
    /** 当前投资定投计划实体 */
    var planItem: PlanItem?,
    /** 上下文 */
    var context: Context?,
    var fragmentManager: FragmentManager?,
    var actonChangeListener: (String?) -> Unit = {},
) {
    // Guards requestStatusChange against re-entry; it is set when the status request is sent and
    // cleared only in showMessage and completeAction.
    private var isRequesting: Boolean = false

    // Resolved once, when the handler is built, through the router; the cast throws if the router
    // returns something that is not a TradeService.
    private val tradeService: TradeService =
            RouterTable.openTradeService().get() as TradeService

    // Does nothing unless there is a plan id, a non-empty target status, a fragment manager and no
    // request in flight. The status and plan id captured here travel in PlanActionCallback.
    fun requestStatusChange(toStatus: String?) {
        val planId = planItem?.plan_id
        val fragmentManger = fragmentManager
        if (planId != null && !toStatus.isNullOrEmpty() && fragmentManger != null
                && !isRequesting) {
            tradeService.showFaceCheck(fragmentManger,
                    PlanActionCallback(toStatus, this, planId), false)
        }
    }

    // Clears the in-flight flag even when the message is empty, so a failure that comes with no
    // text still allows another attempt.
    private fun showMessage(message: String?) {
        isRequesting = false
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(message)
        }
    }

    // Runs only after a successful toggle, and the page's own listener is called before the global
    // watchers.
    private fun completeAction(planId: String) {
        isRequesting = false
        actonChangeListener.invoke(planId)
        PlanChangeNotifier.notifyWatchers(planId)
    }

    // Only an AppCompatActivity context gives an owner; any other context, or null, passes null to
    // bindLifecycle.
    private fun getLifecycleOwner(): LifecycleOwner? {
        val context = context
        return if (context is AppCompatActivity) {
            context
        } else {
            null
        }
    }

    // Sets the in-flight flag before the request is enqueued and relies on the two callbacks to
    // clear it.
    private fun updatePlanStatus(planId: String, status: String) {
        isRequesting = true
        val service = TradeService2.api8
        service.toggleDcaPlan(planId, status).bindLifecycle(getLifecycleOwner()).enqueue(object :
                RequestCallback2<Any> {

            override fun onReqSuccess(result: Any?) {
                completeAction(planId)
            }

            override fun onReqFailed(code: Int, message: String?) {
                showMessage(message)
            }
        })
    }

    // Maps the target status to a dialog title, message and button label. The dialog appears only
    // when all three are non-empty. ACTIVE and unknown statuses produce empty strings, so, for
    // example, resuming a plan skips the dialog and calls updatePlanStatus at once.
    class PlanActionCallback(
        private val status: String, private val handler: PlanStatusHandler,
        private val planId: String) : TradeService.VerifyCallback {

        override fun onSuccess() {
            val title = when (status) {
                DCA_STATUS_SUSPENDED -> AppContextHolder
                        .getContext()
                        .getString(R.string.trade_plan_pause_recurring_investment_plan)
                DCA_STATUS_ACTIVE -> ""
                DCA_STATUS_FINISHED -> AppContextHolder
                        .getContext()
                        .getString(R.string.trade_plan_terminate_recurring_investment_plan)
                else -> ""
            }
            val msg = when (status) {
                DCA_STATUS_SUSPENDED -> AppContextHolder
                        .getContext()
                        .getString(
                                R.string.trade_comfim_plan_pause_tip_s, handler.planItem?.stock_name)
                DCA_STATUS_ACTIVE -> ""
                DCA_STATUS_FINISHED -> AppContextHolder
                        .getContext()
                        .getString(
                                R.string.trade_comfim_plan_terminate_tip_s,
                                handler.planItem?.stock_name)
                else -> ""
            }
            val buttonStr = when (status) {
                DCA_STATUS_SUSPENDED -> AppContextHolder
                        .getContext()
                        .getString(R.string.trade_plan_pause_btn_str)
                DCA_STATUS_ACTIVE -> ""
                DCA_STATUS_FINISHED -> AppContextHolder
                        .getContext()
                        .getString(R.string.trade_plan_terminate_btn_str)
                else -> ""
            }
            if (title.isNotEmpty() && msg.isNotEmpty() && buttonStr.isNotEmpty()) {
                val dialog = CommonDialog.create(title, msg)
                dialog.setTitleStartWithClose()
                dialog.setDismissLeftBtn(R.string.common_back2)
                // Dismisses the dialog before toggling. The left button only dismisses, so backing
                // out sends nothing and leaves isRequesting as it was.
                dialog.setRightBtn(buttonStr) {
                    dialog.dismiss()
                    handler.updatePlanStatus(planId, status)
                }
                dialog.show(handler.fragmentManager)
            } else {
                handler.updatePlanStatus(planId, status)
            }
        }
    }
}
