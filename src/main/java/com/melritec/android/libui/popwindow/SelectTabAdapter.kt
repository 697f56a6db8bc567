/*
 * Binds each tab string to a CheckedTextView, checking and bolding the tab whose list index equals
 * selectedPosition.
 */
package com.melritec.android.libui.popwindow

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.R

internal class SelectTabAdapter(
    data: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.ui_popwindow_select_tab_average_width_item, data) {

    /**
     * Null means no tab is checked.
     */
    var selectedPosition: Int? = null

    override fun convert(helper: BaseViewHolder, item: String?) {
        val ctvSubTab = helper.getView<CheckedTextView>(R.id.ctv_sub_tab)
        // The index is found by value, so duplicate strings all resolve to the first match and all
        // share its checked state.
        val currentIndexPos = mData.indexOfFirst { it == item }
        ctvSubTab.isChecked = currentIndexPos == selectedPosition
        ctvSubTab.paint.isFakeBoldText = ctvSubTab.isChecked
        ctvSubTab.isClickable = true
        ctvSubTab.text = item
    }
}
