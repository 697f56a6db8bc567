/*
 * Shows FilterItem entries as centered CheckedTextViews whose checked state mirrors isPicked,
 * inside the three-column grid that IndexCheckWindowAdapter sets up. On each bind, convert sets
 * the text, the checked state and an end margin that depends on the item's column.
 */
package com.melritec.market.mvp.ui.widget.indexComparison

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import butterknife.BindView
import butterknife.ButterKnife
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.FilterItem
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.market.R

class FilterPickerItemAdapter(data: MutableList<FilterItem>?) :
    BaseQuickAdapter<FilterItem, FilterPickerItemAdapter.FilterPickerViewHolder>(R.layout.market_item_filter_picker_item, data) {
    override fun convert(helper: FilterPickerViewHolder, item: FilterItem) {
        helper.textView.let {
            val showName = item.getShowName()
            it.gravity = Gravity.CENTER
            it.text = showName
            // A null isPicked counts as unpicked.
            it.isChecked = item.isPicked ?: false

            // Rows hold three items, so every third position ends a row and gets no end margin.
            // For example, position 2 gives (2+1)%3 == 0 and a margin of 0, while positions 0 and
            // 1 get 12dp. The layout params are changed in place.
            val params = helper.textView.layoutParams as ViewGroup.MarginLayoutParams
            if ((helper.layoutPosition + 1) % 3 == 0) {
                params.marginEnd = 0
            } else {
                params.marginEnd = intDpToPx(12).toInt()
            }
        }
    }
    /**
     * ButterKnife fills textView from ctv_sub_tab in the constructor, and the !! throws if the
     * holder is created with a null view.
     */
    class FilterPickerViewHolder : BaseViewHolder {
        @BindView(com.melritec.common.R.id.ctv_sub_tab)
        lateinit var textView: CheckedTextView

        constructor(view: View?) : super(view) {
            ButterKnife.bind(this, view!!)
        }
    }
}
