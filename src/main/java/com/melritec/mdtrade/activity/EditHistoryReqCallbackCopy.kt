/*
 * Handles an edit-history reply for GridOrderDetailActivity by appending the returned history rows
 * to the EditHistoryView's list, so repeated successes build up page after page instead of
 * replacing earlier rows.
 */
package com.melritec.mdtrade.activity

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import callback.RequestCallback2
import com.melritec.android.mdtrade.export.entity.GridOrder
import com.melritec.common.kotlin.extends_.launchTask

class EditHistoryReqCallbackCopy(
    private val activity: GridOrderDetailActivity,
    private val view: GridOrderDetailActivity.EditHistoryView
) : RequestCallback2<GridOrder> {
    @SuppressLint("NotifyDataSetChanged")
    override fun onReqSuccess(subOrderAndHistory: GridOrder?) {
        activity.lifecycleScope.launchTask {
            val orders = subOrderAndHistory?.grid_order_history ?: arrayListOf()
            if (!orders.isNullOrEmpty()) {
                view.orders.addAll(orders)
            }
            view.adapter?.notifyDataSetChanged()
            // history_has_more picks the adapter call: true calls loadMoreComplete, while false or
            // a null reply calls loadMoreEnd(false), since the == true test fails on null.
            if(subOrderAndHistory?.history_has_more == true){
                view.adapter?.loadMoreComplete()
            }else{
                view.adapter?.loadMoreEnd(false)
            }
        }
    }

    /**
     * A failure adds no rows and only resets the load-more state.
     */
    override fun onReqFailed(code: Int, message: String?) {
        activity.lifecycleScope.launchTask {
            view.adapter?.loadMoreComplete()
        }
    }
}
