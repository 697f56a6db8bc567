/*
 * Binds WarrantConfigFilterItem entries to chip cells in a grid, drawing each as either a fold
 * toggle or a selectable option. The fold toggle shows an expand or shrink label with a matching
 * arrow, chosen by isFold. Regular options change their text color and background according to
 * isSelected. Colors and icons are resolved through SkinCompatResources so they follow the active
 * skin.
 */
package com.melritec.market.mvp.ui.widget.warrant

import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.WarrantConfigFilterItem
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources

class WarrantFilterItemAdapter(
    var context: Context, dataList: List<WarrantConfigFilterItem>
) : BaseQuickAdapter<WarrantConfigFilterItem, BaseViewHolder>(R.layout.item_view_warrant_filter_item, dataList) {

    override fun convert(helper: BaseViewHolder, item: WarrantConfigFilterItem?) {
        val tvField = helper.getView<AppCompatTextView>(R.id.tv_field)
        val flBg = helper.getView<FrameLayout>(R.id.fl_bg)
        item?.let {
            // The toggle gets no background and takes its label from string resources; its name is
            // never shown.
            if (it.isFoldBtn) {
                flBg.background = null
                tvField.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_2))
                // isFold true means the list is currently collapsed, so the toggle offers to
                // expand and shows a down arrow.
                if (it.isFold) {
                    tvField.setText(R.string.common_collapsible_text_expand_hint)
                    tvField.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, SkinCompatResources.getTargetResId(context, R.mipmap.market_icon_arrow_down3), 0
                    )
                } else {
                    tvField.setText(R.string.common_collapsible_text_shrink_hint)
                    tvField.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, SkinCompatResources.getTargetResId(context, R.mipmap.market_icon_arrow_up3), 0
                    )
                }
            } else {
                // Cells are recycled, so a cell that last showed the toggle must lose its arrow
                // drawable here.
                tvField.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                if (it.isSelected) {
                    tvField.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
                    // Selected chips get a drawable that also takes text_color_1 and a 1dp size,
                    // matching their text color; unselected chips get only front_bg_color with the
                    // same 20dp value.
                    flBg.background = ShapeDrawables.createSolidDrawable(
                        R.color.color_neutral_colour_30, intDpToPx(20), R.color.text_color_1, intDpToPx(1)
                    )
                } else {
                    tvField.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_2))
                    flBg.background =
                        ShapeDrawables.createSolidDrawable(R.color.front_bg_color, intDpToPx(20))
                }
                tvField.text = it.name
            }
        }
    }

}
