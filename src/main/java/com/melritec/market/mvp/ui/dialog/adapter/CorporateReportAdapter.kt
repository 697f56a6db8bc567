/*
 * Renders each Activity as a titled card in the item_corporate_common layout. The title is
 * act_title, the next row shows a publish-time label against date_str joined with date_zone, and
 * up to three more rows come in order from the first entries of data_kv. Each data_kv block checks
 * the list size first and sets its views GONE in the else branch, so a short list never indexes
 * past its end. Entries after the third are not displayed. replaceData replaces the whole list
 * through setNewData.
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

class CorporateReportAdapter(data: List<Activity>? = null) :
    BaseBindingAdapter<ItemCorporateCommonBinding, Activity>(data) {

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_corporate_common

    override fun onBindItem(
        binding: ItemCorporateCommonBinding,
        item: Activity,
        position: Int,
        holder: BaseViewHolder
    ) {
        // The background is resolved through the skin on every bind, so a reused row picks up the
        // current skin's drawable.
        binding.rootLayout.setBackgroundResource(
            SkinCompatResources.getTargetResId(mContext, R.drawable.common_tag_bg_color_r2)
        )
        // Unlike the undated cards, this layout shows the title, styled as a value and colored
        // from the current skin.
        binding.mainTitle.visibility = View.VISIBLE
        ViewHelper.styleAsValue(binding.mainTitle)
        binding.mainTitle.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
        binding.mainTitle.text = item.act_title

        binding.firstActionVg.visibility = View.VISIBLE
        binding.firstLine.visibility = View.VISIBLE
        ViewHelper.styleAsLabel(binding.firstTitle)
        ViewHelper.styleAsValue(binding.firstContent)
        binding.firstTitle.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
        binding.firstContent.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
        // The label is a fixed publish-time string, and the date itself is date_str followed
        // directly by date_zone.
        binding.firstTitle.text = mContext.getString(R.string.action_pub_time)
        binding.firstContent.text = item.date_str + item.date_zone

        // Worked case: with two pairs, entries 0 and 1 fill the second and third title and content
        // views, and the check against three takes its else branch and hides thirdActionVg. With
        // an empty list, all three else branches run.
        if (item.data_kv.size >= 1) {
            binding.secondActionVg.visibility = View.VISIBLE
            binding.secondLine.visibility = View.VISIBLE
            ViewHelper.styleAsLabel(binding.secondTitle)
            ViewHelper.styleAsValue(binding.secondContent)
            binding.secondTitle.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
            binding.secondContent.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
            // Index 0 is only read after the size check above has confirmed at least one pair.
            binding.secondTitle.text = item.data_kv[0].key
            binding.secondContent.text = item.data_kv[0].value
        } else {
            binding.secondActionVg.visibility = View.GONE
            binding.secondLine.visibility = View.GONE
        }


        // The second pair is written into thirdTitle and thirdContent, one view slot after its
        // index.
        if (item.data_kv.size >= 2) {
            binding.secondActionVg.visibility = View.VISIBLE
            binding.thirdLine.visibility = View.VISIBLE
            ViewHelper.styleAsLabel(binding.thirdTitle)
            ViewHelper.styleAsValue(binding.thirdContent)
            binding.thirdTitle.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
            binding.thirdContent.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
            binding.thirdTitle.text = item.data_kv[1].key
            binding.thirdContent.text = item.data_kv[1].value
        } else {
            binding.secondActionVg.visibility = View.GONE
            binding.thirdLine.visibility = View.GONE
        }

        // The third pair is written into fourTitle and fourContent.
        if (item.data_kv.size >= 3) {
            binding.thirdActionVg.visibility = View.VISIBLE
            ViewHelper.styleAsLabel(binding.fourTitle)
            ViewHelper.styleAsValue(binding.fourContent)
            binding.fourTitle.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
            binding.fourContent.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
            binding.fourTitle.text = item.data_kv[2].key
            binding.fourContent.text = item.data_kv[2].value
        } else {
            binding.thirdActionVg.visibility = View.GONE
        }


    }

    /**
     * Delegates to setNewData, so the previous items are dropped rather than appended to.
     */
    fun replaceData(newList: List<Activity>) {
        setNewData(newList)
    }
}
