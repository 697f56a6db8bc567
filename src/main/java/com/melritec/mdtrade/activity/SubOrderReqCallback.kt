/*
 * Handles the sub-order reply for GridOrderDetailActivity: each success swaps the SubOrderView's
 * list for grid_sub_orders, refreshes the whole adapter, and uses sub_has_more to choose how the
 * load-more cycle ends. A failure only calls loadMoreComplete.
 */
package com.melritec.mdtrade.activity

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import callback.RequestCallback2
import com.melritec.android.mdtrade.export.entity.GridOrder
import com.melritec.common.kotlin.extends_.launchTask

class SubOrderReqCallback(
    private val activity: GridOrderDetailActivity,
    private val view: GridOrderDetailActivity.SubOrderView
) : RequestCallback2<GridOrder> {

    /**
     * notifyDataSetChanged fits here because the whole list is replaced, and the lint annotation
     * silences the warning about it.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onReqSuccess(subOrderAndHistory: GridOrder?) {
        activity.lifecycleScope.launchTask {
            view.orders.clear()
            val orders = subOrderAndHistory?.grid_sub_orders ?: arrayListOf()
            if (!orders.isNullOrEmpty()) {
                view.orders.addAll(orders)
            }
            view.adapter?.notifyDataSetChanged()
            if (subOrderAndHistory?.sub_has_more == true) {
                view.adapter?.loadMoreComplete()
            } else {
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
