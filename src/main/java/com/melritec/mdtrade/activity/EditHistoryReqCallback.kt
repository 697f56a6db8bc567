/*
 * Handles the reply to an edit-history request for GridOrderDetailActivity: a success replaces the
 * EditHistoryView's order list with the returned history and refreshes its adapter, and a failure
 * only calls loadMoreComplete. Both paths run through launchTask on the activity's lifecycleScope.
 */
package com.melritec.mdtrade.activity

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import callback.RequestCallback2
import com.melritec.android.mdtrade.export.entity.GridOrder
import com.melritec.common.kotlin.extends_.launchTask

class EditHistoryReqCallback(
    private val activity: GridOrderDetailActivity,
    private val view: GridOrderDetailActivity.EditHistoryView
) : RequestCallback2<GridOrder> {
    @SuppressLint("NotifyDataSetChanged")
    override fun onReqSuccess(subOrderAndHistory: GridOrder?) {
        activity.lifecycleScope.launchTask {
            // Clearing first makes each success replace the list rather than append to it, so a
            // null reply or an empty history leaves the list empty.
            view.orders.clear()
            val orders = subOrderAndHistory?.grid_order_history ?: arrayListOf()
            if (!orders.isNullOrEmpty()) {
                view.orders.addAll(orders)
            }
            view.adapter?.notifyDataSetChanged()
            if(subOrderAndHistory?.history_has_more == true){
                view.adapter?.loadMoreComplete()
            }else{
                view.adapter?.loadMoreEnd(false)
            }
        }
    }

    override fun onReqFailed(code: Int, message: String?) {
        activity.lifecycleScope.launchTask {
            view.adapter?.loadMoreComplete()
        }
    }
}
