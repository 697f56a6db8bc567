/*
 * Handles the result of loading one page of grid sub-orders for a SubOrderView in
 * GridOrderDetailActivity. On success it appends the page to view.orders, refreshes the adapter
 * and sets the load-more state from sub_has_more. Both paths run their UI work inside the
 * activity's lifecycleScope, which runs on the main thread and is cancelled when the activity is
 * destroyed.
 */
package com.melritec.mdtrade.activity

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import callback.RequestCallback2
import com.melritec.android.mdtrade.export.entity.GridOrder
import kotlinx.coroutines.launch
import com.melritec.mdtrade.activity.GridOrderDetailActivity.SubOrderView

class SubOrderCallback(
    private val activity: GridOrderDetailActivity,
    private val view: SubOrderView
) : RequestCallback2<GridOrder> {

    @SuppressLint("NotifyDataSetChanged")
    override fun onReqSuccess(subOrderAndHistory: GridOrder?) {
        activity.lifecycleScope.launch {
            // A null response counts as an empty page, and because sub_has_more is then not true,
            // loading more is ended.
            val subOrders = subOrderAndHistory?.grid_sub_orders ?: ArrayList()
            if (subOrders.isNotEmpty()) {
                view.orders.addAll(subOrders)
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
        // On failure the orders stay as they are; only the load-more state is reset.
        activity.lifecycleScope.launch {
            view.adapter?.loadMoreComplete()
        }
    }
}
