/*
 * Serves as a (GridOrder) -> Unit callback that stores the received order on the activity and then
 * refreshes its sub-views.
 */
package com.melritec.mdtrade.activity

import com.melritec.android.mdtrade.export.entity.GridOrder

class GridOrderDetailUpdater(private val activity: GridOrderDetailActivity) : Function1<GridOrder, Unit> {
    override fun invoke(order: GridOrder) {
        activity.gridOrder = order
        activity.refreshSubViews()
    }

}
