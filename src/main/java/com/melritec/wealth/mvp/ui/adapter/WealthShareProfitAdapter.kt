/*
 * Binds share-image legend rows with a color dot, a name and a percentage string. All percentages
 * are replaced by "--" when total assets are negative.
 */
package com.melritec.wealth.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.wealth.mvp.model.entity.ProfitSharePieItem
import com.melritec.wealth.mvp.ui.holder.WealthProfitItemHolder
import com.melritec.wealth.service.wealthdata.WealthDataManager
import java.math.BigDecimal

class WealthShareProfitAdapter(layoutResId: Int, data: MutableList<ProfitSharePieItem>?) : BaseQuickAdapter<ProfitSharePieItem, WealthProfitItemHolder>(layoutResId, data) {
    /**
     * Read once when the adapter is built, so later changes to total assets are not reflected in
     * rows bound afterwards.
     */
    private val totalValue = WealthDataManager.getInstance().totalAssets

    override fun convert(helper: WealthProfitItemHolder, item: ProfitSharePieItem?) {
        if (item == null) {
            return
        }
        val color = item.color
        helper.mViewCircle.setColor(color)
        helper.mTvName.text = item.name
        // Only a negative total hides the percentages; zero and positive totals show
        // percentageStr.
        if (totalValue < BigDecimal.ZERO) {
            helper.mTvProfit.text = "--"
        } else {
            helper.mTvProfit.text = item.percentageStr
        }

    }
}
