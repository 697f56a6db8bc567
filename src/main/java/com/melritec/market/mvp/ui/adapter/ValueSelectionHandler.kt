/*
 * Serves as a group's selectionChecker. A cell is selected when its non-empty value and name match
 * the group's itemValue and itemName. A default cell claims the group when no itemName is chosen,
 * unless both itemValue and customValue are set. Each true result also runs onValueChanged.
 */
package com.melritec.market.mvp.ui.adapter

import android.text.TextUtils
import com.melritec.market.mvp.model.entity.TechIndicator

class ValueSelectionHandler(private val techIndicator: TechIndicator?, private val groupAdapter: TechGroupIndicatorAdapter) : (String, String, Boolean?) -> Boolean {
    override fun invoke(value: String, name: String, default: Boolean?): Boolean {
        //已选中的值，或在无选中项时选择默认值
        val changed = when {
            value.isNotEmpty() && !techIndicator?.itemValue.isNullOrEmpty() && TextUtils.equals(value, techIndicator?.itemValue)
                    && name.isNotEmpty() && TextUtils.equals(name, techIndicator?.itemName) -> true
            // Once a default cell claims the group, itemName is set, so later default cells fail
            // this test and the first bound default wins.
            default == true && techIndicator?.itemName.isNullOrEmpty() -> {
                if (!techIndicator?.itemValue.isNullOrEmpty() && !techIndicator?.customValue.isNullOrEmpty()) {
                    false
                } else {
                    techIndicator?.itemValue = value
                    techIndicator?.itemName = name
                    true
                }
            }
            else -> false
        }

        if (changed) {
            groupAdapter.onValueChanged?.invoke()
        }
        return changed
    }

}
