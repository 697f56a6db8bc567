/*
 * Switches the grid trigger price type between spread and percent on a picker selection, and
 * clears the trigger inputs and the stored values of the previous type.
 */
package com.melritec.mdtrade.fragment

import com.melritec.android.mdtrade.export.entity.GridDealInfoBean

class SpreadSelectAction(private val fragment: DealStrategyGirdStockFragment) :
    (Int, String?) -> Unit {

    fun onSpreadSelected(
        pos: Int,
        item: String?
    ) {
        val type = if (pos == 0) {
            GridDealInfoBean.SPREAD
        } else {
            GridDealInfoBean.PERCENT
        }
        // Re-selecting the type already in gridDealInfo returns early, so the entered values are
        // kept.
        if (type.equals(fragment.gridDealInfo.trigger_price_type)) {
            return
        }
        fragment.triggerPriceType = type
        // Both the input fields and the gridDealInfo rebound and pullback values are reset, so
        // none from the previous type remain.
        fragment.binding.triggerConditionOne.value = ""
        fragment.binding.triggerConditionTwo.value = ""
        fragment.binding.triggerConditionOne.boundValue = ""
        fragment.binding.triggerConditionTwo.boundValue = ""
        fragment.gridDealInfo.rebound_percent = ""
        fragment.gridDealInfo.rebound_spread = ""
        fragment.gridDealInfo.pullback_spread = ""
        fragment.gridDealInfo.pullback_percent = ""
    }

    override fun invoke(pos: Int, u: String?) {
        onSpreadSelected(pos, u)
    }
}
