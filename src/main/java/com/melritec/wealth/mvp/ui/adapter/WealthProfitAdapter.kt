/*
 * Binds pie-chart legend rows, each with a color dot, a name and a percentage shown as the pre
 * value followed by "%". The text shrinks when the list is long.
 */
package com.melritec.wealth.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.wealth.mvp.model.entity.ProfitPieItem
import com.melritec.wealth.mvp.ui.holder.WealthProfitItemHolder

class WealthProfitAdapter(layoutResId: Int, data: MutableList<ProfitPieItem>?) : BaseQuickAdapter<ProfitPieItem, WealthProfitItemHolder>(layoutResId, data) {

    override fun convert(helper: WealthProfitItemHolder, item: ProfitPieItem?) {
        if (item == null) {
            return
        }
        // Color.parseColor throws IllegalArgumentException if the color string cannot be parsed.
        val color = android.graphics.Color.parseColor(item.color)
        helper.mViewCircle.setColor(color)
        helper.mTvName.text = item.name
        helper.mTvProfit.text = "${item.pre}%"
        // The decision uses the whole list size at bind time: 5 items give 10sp for every row, and
        // 4 items give 12sp.
        if (data.size > TEXT_SIZE_INDEX) {
            helper.mTvName.textSize = 10f
            helper.mTvProfit.textSize = 10f
        } else {
            helper.mTvName.textSize = 12f
            helper.mTvProfit.textSize = 12f
        }

    }

    companion object {
        const val TEXT_SIZE_INDEX = 4
    }

}
