/*
 * Binds each ScreenerSubCondition to one tag row in market_item_picker_bottom. convert shows or
 * hides the label and sets its text, then hands the TextView and item to two helpers for
 * background and text color. Both helpers branch on the same `default == true` test as the
 * visibility check, so one flag drives look and visibility together.
 */
package com.melritec.market.mvvm.ui.fragment

import android.widget.TextView

import unnamed.gone
import unnamed.showView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.dpToPxFloat
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.mvvm.entity.ScreenerSubCondition
import skin.support.content.res.SkinCompatResources

internal class ScreenerTagAdapter(data: List<ScreenerSubCondition>) : BaseQuickAdapter<ScreenerSubCondition, BaseViewHolder>(R.layout.market_item_picker_bottom, data) {
    override fun convert(helper: BaseViewHolder, item: ScreenerSubCondition?) {
        val tvTagName = helper.getView<TextView>(R.id.tv_tag_name)
        // Only a condition whose default is exactly true is shown; false and null both hide the
        // tag, but text and styling are still applied to it.
        if (item?.default == true) {
            tvTagName.showView()
        } else {
            tvTagName.gone()
        }
        tvTagName.text = item?.name
        applyTagBackground(tvTagName, item)
        applyTagTextColor(tvTagName, item)
    }

    private fun applyTagTextColor(tvTagName: TextView, item: ScreenerSubCondition?) {
        // A null item leaves the view's previous color in place, which in a recycled row is
        // whatever the last bound item set.
        if (item == null) return
        val context = tvTagName.context
        tvTagName.setTextColor(if (item.default == true) SkinCompatResources.getColor(context, R.color.front_bg_color_1) else SkinCompatResources.getColor(context, R.color.text_color_2))
    }

    private fun applyTagBackground(tvTagName: TextView, item: ScreenerSubCondition?) {
        if (item == null) return
        // Both branches draw a solid rounded shape with a 24dp radius and differ only in fill
        // color.
        tvTagName.background = if (item.default == true) {
            ShapeDrawables.createSolidDrawable(R.color.text_color_1, 24.dpToPxFloat())
        } else {
            ShapeDrawables.createSolidDrawable(R.color.tag_bg_color, 24.dpToPxFloat())
        }
    }

}
