/*
 * Renders each Activity as a two-row card in the item_corporate_common layout. The first row shows
 * date_type against date_str joined with date_zone, and the second shows a fixed description label
 * against act_desc. The title and every later row and divider are hidden. replaceData swaps the
 * full list through setNewData.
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

class CorporateSplitReverseAdapter(data: List<Activity>? = null) :
    BaseBindingAdapter<ItemCorporateCommonBinding, Activity>(data) {

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_corporate_common

    override fun onBindItem(
        binding: ItemCorporateCommonBinding,
        item: Activity,
        position: Int,
        holder: BaseViewHolder
    ) {
        // The background drawable is resolved through the skin on each bind, so reused rows follow
        // the current skin.
        binding.rootLayout.setBackgroundResource(
            SkinCompatResources.getTargetResId(mContext, R.drawable.common_tag_bg_color_r2)
        )

        // The visibility is set on every bind instead of relying on the layout default.
        binding.mainTitle.visibility = View.GONE

        binding.firstActionVg.visibility = View.VISIBLE
        binding.firstLine.visibility = View.VISIBLE
        ViewHelper.styleAsLabel(binding.firstTitle)
        ViewHelper.styleAsValue(binding.firstContent)
        binding.firstTitle.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
        binding.firstContent.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
        binding.firstTitle.text = item.date_type
        // No separator is inserted, so any spacing has to come from the two fields themselves.
        binding.firstContent.text = item.date_str + item.date_zone

        binding.secondActionVg.visibility = View.VISIBLE
        ViewHelper.styleAsLabel(binding.secondTitle)
        ViewHelper.styleAsValue(binding.secondContent)
        binding.secondTitle.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
        binding.secondContent.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
        // The label comes from a string resource, and only the value comes from the item.
        binding.secondTitle.text = mContext.getString(R.string.action_desc)
        binding.secondContent.text = item.act_desc

        // Only firstLine remains as a divider, so the card stops after the description row.
        binding.thirdActionVg.visibility = View.GONE
        binding.fourActionVg.visibility = View.GONE
        binding.secondLine.visibility = View.GONE
        binding.thirdLine.visibility = View.GONE


    }

    /**
     * setNewData replaces the list rather than appending to it.
     */
    fun replaceData(newList: List<Activity>) {
        setNewData(newList)
    }
}
