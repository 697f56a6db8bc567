/*
 * Renders each Activity as a two-row card in the item_corporate_common layout. The first row shows
 * date_type against the joined date text, and the second shows a fixed description label against
 * act_desc. The main title, the third and fourth row groups and the lower dividers are hidden.
 * BaseBindingAdapter supplies the binding and calls onBindItem for each position, and replaceData
 * swaps the whole list.
 */
package com.melritec.market.mvp.ui.dialog.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.market.R
import com.melritec.market.databinding.ItemCorporateCommonBinding
import com.melritec.market.mvp.model.data.bean.FinancialDataResponse.Activity
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources
import helper.ViewHelper

class CorporateDividendAdapter(data: List<Activity>? = null) :
    BaseBindingAdapter<ItemCorporateCommonBinding, Activity>(data) {

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_corporate_common

    override fun onBindItem(
        binding: ItemCorporateCommonBinding,
        item: Activity,
        position: Int,
        holder: BaseViewHolder
    ) {
        // The background is resolved through SkinCompatResources on every bind, so a recycled row picks up the
        // current skin's drawable.
        binding.rootLayout.setBackgroundResource(
            SkinCompatResources.getTargetResId(mContext, R.drawable.common_tag_bg_color_r2)
        )

        // Every visibility this card depends on is set on each bind, so the result never relies on
        // the layout's default states or on what a reused holder last showed.
        binding.mainTitle.visibility = View.GONE

        binding.firstActionVg.visibility = View.VISIBLE
        binding.firstLine.visibility = View.VISIBLE
        ViewHelper.styleAsLabel(binding.firstTitle)
        ViewHelper.styleAsValue(binding.firstContent)
        // Text colors come from the same per-bind skin lookup as the background.
        binding.firstTitle.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
        binding.firstContent.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
        binding.firstTitle.text = item.date_type
        // The two parts are joined with no separator, so any spacing has to be inside date_str or
        // date_zone already.
        binding.firstContent.text = item.date_str + item.date_zone

        binding.secondActionVg.visibility = View.VISIBLE
        ViewHelper.styleAsLabel(binding.secondTitle)
        ViewHelper.styleAsValue(binding.secondContent)
        binding.secondTitle.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
        binding.secondContent.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
        // This label is a fixed string resource, while the value beside it comes from the item.
        binding.secondTitle.text = mContext.getString(R.string.action_desc)
        binding.secondContent.text = item.act_desc

        // Only firstLine stays visible, so the card ends after the description row with one
        // divider between its two rows.
        binding.thirdActionVg.visibility = View.GONE
        binding.fourActionVg.visibility = View.GONE
        binding.secondLine.visibility = View.GONE
        binding.thirdLine.visibility = View.GONE

    }

    /**
     * Goes through setNewData, so the previous items are replaced rather than appended to.
     */
    fun replaceData(newList: List<Activity>) {
        setNewData(newList)
    }
}
