/*
 * Drives the undo, suspend and restart actions for one grid order. Each show*Confirm method opens
 * a confirmation dialog, and confirming sends the matching TradeService2.api8 request. The
 * isRequesting flag is set when a request starts. It is cleared only by the reply to the detail
 * fetch in refreshOrder or by onPolicyError, so a second action cannot start while one is pending.
 * On success, refreshOrder loads the order again and passes it first to onOrderLoaded and then to
 * the watchers in GridOrderWatcherRegistry.
 */
package com.melritec.mdtrade.proxy

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import callback.RequestCallback2
import com.melritec.android.mdtrade.export.entity.GridOrder
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.ToastUtils
import com.melritec.mdtrade.data.api.TradeService2
import com.melritec.trade.R
import appcontext.AppContextHolder

class GridPolicyController(var orderId: String?, var context: Context?) {
    var isRequesting = false
    /**
     * Requests are bound to a lifecycle only when the context is an AppCompatActivity; any other
     * context, or null, yields no owner.
     */
    val lifecycleOwner: LifecycleOwner?
        get() = if (context != null && context is AppCompatActivity) {
            context as AppCompatActivity
        } else {
            null
        }
    /**
     * Defaults to a no-op, so refreshOrder can invoke it before a caller assigns one.
     */
    var onOrderLoaded: (gridOrder: GridOrder) -> Unit = {}
    fun showUndoConfirm() {
        // With no order id, or while a request is pending, the dialog is not shown at all.
        if (TextUtils.isEmpty(orderId)) {
            return
        }
        if (isRequesting) {
            return
        }
        val commonDialog = CommonDialog.create(
            "",
            AppContextHolder.getContext()
                .getString(R.string.trade_confirm_undo_curren_policy)
        )
        commonDialog.setDismissLeftBtn(R.string.comm_cancel)
        commonDialog.setRightBtn(
            R.string.comm_confirm
        ) { v: View? ->
            commonDialog.dismiss()
            // The flag is set only on confirm, so cancelling the dialog leaves the controller free
            // for another action.
            isRequesting = true
            TradeService2.api8
                .cancelGridOrder(orderId)
                .bindLifecycle(lifecycleOwner)
                .enqueue(object : RequestCallback2<Any> {
                    override fun onReqSuccess(result: Any?) {
                        // Success does not clear isRequesting here; refreshOrder clears it once
                        // the detail reply arrives.
                        refreshOrder()
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                        onPolicyError(message)
                    }
                })
        }
        // The dialog is shown on the controller's context, while its text is read from the
        // application context.
        commonDialog.show(context)
    }

    fun onPolicyError(msg: String?) {
        isRequesting = false
        // An empty message produces no toast, but the flag has already been cleared.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg)
        }
    }

    fun refreshOrder() {
        // orderId must be non-null here; the confirm methods reach this call only after checking
        // that it is non-empty.
        TradeService2.api8.getGridOrderDetail(orderId!!)
            .bindLifecycle(lifecycleOwner)
            .enqueue(object : RequestCallback2<GridOrder> {
                override fun onReqSuccess(order: GridOrder?) {
                    isRequesting = false
                    // A null order clears the flag but notifies neither onOrderLoaded nor the
                    // registry.
                    if (order == null) {
                        return
                    }
                    onOrderLoaded.invoke(order)
                    GridOrderWatcherRegistry.notifyWatchers(order)
                }

                override fun onReqFailed(code: Int, message: String?) {
                    // A failed refresh only clears the flag and shows no message, even though the
                    // preceding action had succeeded.
                    isRequesting = false
                }
            })
    }

    /**
     * Same flow as showUndoConfirm, with the suspend request and its own prompt.
     */
    fun showSuspendConfirm() {
        if (TextUtils.isEmpty(orderId)) {
            return
        }
        if (isRequesting) {
            return
        }
        val commonDialog = CommonDialog.create(
            "",
            AppContextHolder.getContext()
                .getString(R.string.trade_confirm_suspend_current_policy)
        )
        commonDialog.setDismissLeftBtn(R.string.comm_cancel)
        commonDialog.setRightBtn(
            R.string.comm_confirm
        ) { v: View? ->
            commonDialog.dismiss()
            isRequesting = true
            TradeService2.api8.suspendGridOrder(orderId)
                .bindLifecycle(lifecycleOwner)
                .enqueue(
                    object : RequestCallback2<Any> {
                        override fun onReqSuccess(result: Any?) {
                            refreshOrder()
                        }

                        override fun onReqFailed(code: Int, message: String?) {
                            onPolicyError(message)
                        }
                    }
                )
        }
        commonDialog.show(context)
    }

    /**
     * Same flow again, with the restart request and its own prompt.
     */
    fun showRestartConfirm() {
        if (TextUtils.isEmpty(orderId)) {
            return
        }
        if (isRequesting) {
            return
        }
        val commonDialog =
            CommonDialog.create(
                "",
                AppContextHolder.getContext()
                    .getString(R.string.trade_confirm_restart_current_policy)
            )
        commonDialog.setDismissLeftBtn(R.string.comm_cancel)
        commonDialog.setRightBtn(
            R.string.comm_confirm
        ) { v: View? ->
            commonDialog.dismiss()
            isRequesting = true
            TradeService2.api8.restartGridOrder(orderId)
                .bindLifecycle(lifecycleOwner)
                .enqueue(
                    object : RequestCallback2<Any> {
                        override fun onReqSuccess(result: Any?) {
                            refreshOrder()
                        }

                        override fun onReqFailed(code: Int, message: String?) {
                            onPolicyError(message)
                        }
                    }
                )
        }
        commonDialog.show(context)
    }

}
