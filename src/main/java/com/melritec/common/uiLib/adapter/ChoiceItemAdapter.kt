/*
 * Lists one ChoiceGroup's choices and hands spanCount to each holder's bind. isMultiSelectable
 * defaults to true and is read by the click handler in ChoiceGroupAdapter, not by this class.
 */
package com.melritec.common.uiLib.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.common.uiLib.dialog.Choice
import com.melritec.common.uiLib.dialog.ChoiceGroup

class ChoiceItemAdapter(data: ChoiceGroup, @LayoutRes layoutResId: Int) : BaseQuickAdapter<Choice, ChoiceViewHolder>(layoutResId, data.choices) {

    var isMultiSelectable = true
    var spanCount = 1

    override fun convert(helper: ChoiceViewHolder, item: Choice) {
        helper.bind(this.mContext, item, spanCount)
    }
}
