/*
 * Maps a picker position to the grid's lower-limit behaviour and passes it to the fragment's
 * setLowerLimitEvent.
 */
package com.melritec.mdtrade.fragment

import com.melritec.android.mdtrade.export.entity.GridDealInfoBean

class OrderTypeSelectAction(private val fragment: DealStrategyGirdStockFragment) :
    (Int, String?) -> Unit {

    fun onOrderTypeSelected(
        pos: Int,
        item: String?
    ) {
        // Position 0 means IGNORE; every other position, for example 1, means SELL_OUT.
        val type = if (pos == 0) {
            GridDealInfoBean.IGNORE
        } else {
            GridDealInfoBean.SELL_OUT
        }
        fragment.setLowerLimitEvent(type)
    }

    override fun invoke(pos: Int, u: String?) {
        onOrderTypeSelected(pos, u)
    }
}
