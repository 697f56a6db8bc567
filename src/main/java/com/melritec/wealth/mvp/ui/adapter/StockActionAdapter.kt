/*
 * Renders stock holding action rows: the date, a title whose date-zone suffix gets a smaller
 * secondary style, and a description prefixed by the date type when there is one. The divider is
 * shown between rows and hidden under the last row, including when the list holds only one row.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.view.DividerView
import com.melritec.common.global.entity.wealth.StockHoldAction
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.wealth.R

import skin.support.content.res.SkinCompatResources

class StockActionAdapter(data: MutableList<StockHoldAction>?) : BaseQuickAdapter<StockHoldAction, BaseViewHolder>(R.layout.wealth_item_stock_action, data) {
    override fun convert(helper: BaseViewHolder, item: StockHoldAction?) {
        item ?: return
        val tvDate: TextView = helper.getView(R.id.tv_date)
        val mTvTitle: TextView = helper.getView(R.id.tv_title)
        val mTvContent: TextView = helper.getView(R.id.tv_content)
        val mViewLine: View = helper.getView<DividerView>(R.id.view_line)

        tvDate.text = item.date_str
        val builder = SpannableStringBuilder(
                "${item.act_title} ${item.date_zone}")
        // The span starts at the title's length, so it covers the space and the date zone through
        // the end. For example, "Split" with zone "Q1" builds "Split Q1" and styles characters 5
        // to 8. The colour comes from the skin resources, and 12sp is converted to pixels.
        builder.setSpan(TextAppearanceSpan(null, Typeface.NORMAL, intSpToPx(12).toInt(), ColorStateList.valueOf(SkinCompatResources.getColor(mContext, R.color.text_color_2)), null), item.act_title.length, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        mTvTitle.text = builder
        // A null or empty date_type shows the description alone; otherwise the output is the date
        // type, the colon string, then the description.
        if (TextUtils.isEmpty(item.date_type)) {
            mTvContent.text = item.act_desc

        } else {
            mTvContent.text = item.date_type + mContext.getString(R.string.wealth_colon) + (item.act_desc)
        }
        // A single item hides its divider, and in longer lists only the last position hides it;
        // INVISIBLE keeps the line's space in the layout.
        if (mData.size == 1) {
            mViewLine.visibility = View.INVISIBLE
        } else if (helper.layoutPosition != mData.size -1) {
            mViewLine.visibility = View.VISIBLE
        } else {
            mViewLine.visibility = View.INVISIBLE
        }
    }
}
