/*
 * Lists indicator groups; each row shows the group name and a nested vertical list of its
 * indicators, built by IndicatorSubAdapter with the main-indicator flag given at construction.
 * Each bind sets a new layout manager and adapter on the nested list, so recycled rows always show
 * the current group.
 */
package com.melritec.market.mvp.ui.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.market.R
import com.melritec.market.config.entity.AllIndicatorInfoNew

class IndicatorGroupAdapter(
    indicatorList: List<AllIndicatorInfoNew.IndicatorGroup>,
    isMainIndicator: Boolean
) :
    BaseQuickAdapter<AllIndicatorInfoNew.IndicatorGroup, BaseViewHolder>(
        R.layout.item_indicator_group, indicatorList
    ) {
    private val groups: List<AllIndicatorInfoNew.IndicatorGroup> = indicatorList
    private val mainIndicator: Boolean = isMainIndicator
    override fun convert(helper: BaseViewHolder, item: AllIndicatorInfoNew.IndicatorGroup) {
        helper.getView<TextView>(R.id.tv_indicator_group_name).setText(item.group_name)
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_sub_indicator)
        recyclerView.setLayoutManager(LinearLayoutManager(mContext))
        recyclerView.setAdapter(IndicatorSubAdapter(item.indicators, mainIndicator))
        // The divider is added only when none exists, since recycled rows keep their decorations
        // and would otherwise stack one more divider per bind.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addColorDivider(1f, R.color.line_color, false, false, 16.intDpToPx(), 16.intDpToPx())
        }
    }

}
