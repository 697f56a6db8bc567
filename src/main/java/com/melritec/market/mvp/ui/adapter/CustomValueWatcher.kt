/*
 * Keeps a group's typed custom value and its chosen option mutually exclusive. After each edit,
 * the text becomes the indicator's customValue and the chosen itemValue and itemName are cleared.
 * The grid cell that was chosen is then rebound so it drops its highlight, and the group's
 * onValueChanged callback runs.
 */
package com.melritec.market.mvp.ui.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.melritec.market.mvp.model.entity.TechIndicator

class CustomValueWatcher(private val techIndicator: TechIndicator?, private val techIndicatorAdapter: TechIndicatorAdapter, private val groupAdapter: TechGroupIndicatorAdapter) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        techIndicator?.customValue = s.toString()
        // The index is looked up before itemValue is cleared, because afterwards no cell would
        // match.
        val index = techIndicatorAdapter.data.indexOfFirst {
            TextUtils.equals(it.item_value, techIndicator?.itemValue)
        }
        techIndicator?.itemValue = ""
        techIndicator?.itemName = ""
        if (index < techIndicatorAdapter.data.size && index >= 0) {
            techIndicatorAdapter.notifyItemChanged(index)
        }
        groupAdapter.onValueChanged?.invoke()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
