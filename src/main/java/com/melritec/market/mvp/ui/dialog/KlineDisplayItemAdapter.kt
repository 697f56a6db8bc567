/*
 * A RecyclerView adapter for K-line overlay options. Each row is a single TextView showing the
 * option's text, with its skin-resolved icon drawn above the text. The item's selected flag picks
 * the background, and a selected item is also highlighted through ViewHelper. The background
 * resources and text color are resolved once, when the adapter is constructed, while icons are
 * resolved on every bind. A change to an option's selected flag shows only after that row is bound
 * again.
 */
package com.melritec.market.mvp.ui.dialog

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources
import helper.ViewHelper

class KlineDisplayItemAdapter(var context: Context, dataList: MutableList<OverlayOption>) :
    BaseQuickAdapter<OverlayOption, BaseViewHolder>(R.layout.item_kline_display_type, dataList) {

    /**
     * These three values are taken from the skin active at construction and are not refreshed
     * afterwards.
     */
    private val selectedBgRes =
        SkinCompatResources.getTargetResId(context, R.drawable.more_period_select_bg)

    private val unselectedBgRes =
        SkinCompatResources.getTargetResId(context, R.drawable.more_period_unselect_bg)

    private val selectedTextColor =
        SkinCompatResources.getColor(context, R.color.text_color_1)

    override fun convert(helper: BaseViewHolder, item: OverlayOption?) {
        item?.also {
            val textView = helper.getView<TextView>(R.id.id_kline_display_tv)
            textView.text = item.text
            // Resolved per bind, the icon follows the current skin; the second argument of the
            // call places it above the text.
            val imgResId = SkinCompatResources.getTargetResId(context, item.imageResId)
            textView.setCompoundDrawablesWithIntrinsicBounds(0, imgResId, 0, 0)
            // Both branches set the background, so a recycled view never keeps the previous item's
            // background.
            updateItemStyle(textView, item.selected)
        }
    }

    private fun updateItemStyle(textView: TextView, isSelected: Boolean) {
        if (isSelected) {
            textView.setBackgroundResource(selectedBgRes)
            textView.setTextColor(selectedTextColor)
            ViewHelper.highlight(textView)
        } else {
            textView.setBackgroundResource(unselectedBgRes)
            textView.setTextColor(selectedTextColor)
        }
    }
}
