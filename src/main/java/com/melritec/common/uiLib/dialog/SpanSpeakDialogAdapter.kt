/*
 * Binds each string to a selectable text row and highlights the row at the optional selected
 * index.
 */
package com.melritec.common.uiLib.dialog

import android.widget.TextView
import helper.ViewHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.R

internal class SpanSpeakDialogAdapter(data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.common_span_speak_dialog_item, data) {

    // optional selected index - default none
    private var selectedIndex: Int? = null

    fun getSelectedIndex(): Int? = selectedIndex
    /**
     * Only stores the index; rows show it the next time they are bound.
     */
    fun setSelectedIndex(index: Int?) {
        selectedIndex = index
    }

    override fun convert(helper: BaseViewHolder, item: String?) {
        val tvBan = helper.getView<TextView>(R.id.tv_ban)
        tvBan.text = item
        // The position comes from the first equal string, so with data ["a", "a"] and index 0 both
        // rows highlight, and with index 1 neither does.
        val currentIndex = mData.indexOfFirst { it == item }
        tvBan.isSelected = selectedIndex?.let { currentIndex == it } ?: false
        ViewHelper.styleTextView(tvBan)
    }
}
