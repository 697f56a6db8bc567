/*
 * Binds each ChoiceGroup to a row showing its label above a nested grid of its choices. Every bind
 * builds a fresh ChoiceItemAdapter, copies the group's multiChoice and spanCount into it, and
 * attaches a click handler that toggles a choice, clears the others in single mode and reports the
 * whole group list to the ChoiceListener. The nested list's decoration, layout manager and adapter
 * are reset on each bind, so a recycled holder shows only the current group.
 */
package com.melritec.common.uiLib.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.dialog.ChoiceGroup
import com.melritec.common.uiLib.dialog.ChoiceListener
import com.melritec.common.utils.GridSpaceItemDecoration

class ChoiceGroupAdapter(data: List<ChoiceGroup>, private val listener: ChoiceListener) : BaseQuickAdapter<ChoiceGroup, ChoiceGroupViewHolder>(R.layout.common_item_group, data) {
    companion object {
        /**
         * Computed once when the companion is initialised: 12 dp in pixels, used as each row's
         * bottom margin and passed twice to GridSpaceItemDecoration.
         */
        val spacing = 12.intDpToPx().toInt()
    }

    override fun convert(helper: ChoiceGroupViewHolder, item: ChoiceGroup) {
        val params = helper.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = spacing
        //设置子项
        val choiceItemAdapter = ChoiceItemAdapter(item, R.layout.common_item_choice)
        choiceItemAdapter.isMultiSelectable = item.multiChoice
        choiceItemAdapter.spanCount = item.spanCount
        choiceItemAdapter.run {
            setOnItemClickListener { adapter, view, position ->
                val choice = this.data[position]
                choice?.run {
                    // Clicking toggles, so tapping a checked choice unchecks it, and in single
                    // mode that leaves none checked. Example: A checked, tap B gives B checked and
                    // A cleared by the loop; tap B again and nothing is checked.
                    choice.checked = !choice.checked
                    if (!choiceItemAdapter.isMultiSelectable) {
                        //单选情况
                        for (c in choiceItemAdapter.data) {
                            if (choice != c) {
                                c.checked = false
                            }
                        }
                    }
                    choiceItemAdapter.notifyDataSetChanged()
                    // Reports the outer adapter's full group list, not just this group, after
                    // every toggle.
                    listener.onChoiceChange(this@ChoiceGroupAdapter.data)
                }
            }
        }
        helper.tvGroupName.text = item.label
        // A recycled holder already has its decoration, so the old one is removed before adding one
        // for this group's span count; adding another would stack the spacing.
        for (i in helper.recyclerView.itemDecorationCount - 1 downTo 0) {//避免重复添加ItemDecoration
            if (helper.recyclerView.getItemDecorationAt(i) is GridSpaceItemDecoration) {
                helper.recyclerView.removeItemDecorationAt(i)
            }
        }
        helper.recyclerView.addItemDecoration(GridSpaceItemDecoration(item.spanCount, spacing, spacing))
        helper.recyclerView.layoutManager = GridLayoutManager(mContext, item.spanCount, RecyclerView.VERTICAL, false)
        helper.recyclerView.adapter = choiceItemAdapter
    }
}
