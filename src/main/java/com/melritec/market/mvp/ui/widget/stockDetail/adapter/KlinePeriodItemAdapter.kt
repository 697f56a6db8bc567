/*
 * Renders the extra chart period choices as labels, with one marked as selected. Each
 * PopupListItemBean supplies the text and the selection flag. convert switches between two
 * skin-resolved backgrounds, two text colours and emphasis on or off. The four style values are
 * looked up once, when the adapter is built.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources
import helper.ViewHelper

class KlinePeriodItemAdapter(
    var context: Context,
    dataList: List<PopupListItemBean>
) :
    BaseQuickAdapter<PopupListItemBean, BaseViewHolder>(
        R.layout.item_kline_more_period,
        dataList
    ) {
    /**
     * Resolved once at construction and reused by convert for every row, rather than looked up on
     * each bind.
     */
    private val mSelectBg = SkinCompatResources.getTargetResId(
        context,
        R.drawable.more_period_select_bg
    )
    private val mUnselectBg = SkinCompatResources.getTargetResId(
        context,
        R.drawable.more_period_unselect_bg
    )
    private val mSelectTxt = SkinCompatResources.getColor(
        context,
        R.color.text_color_1
    )
    private val mUnselectTxt = SkinCompatResources.getColor(
        context,
        R.color.text_color_2
    )

    override fun convert(helper: BaseViewHolder, item: PopupListItemBean?) {
        // A null item leaves the recycled view as it was last bound.
        if (item != null) {
            val tv = helper.getView<TextView>(R.id.id_period_tv)
            tv.text = item.displayStr

            // Both branches set the background, the colour and the emphasis, so a recycled view
            // never keeps the styling of the row it showed before.
            if (item.isSelect) {
                tv.setBackgroundResource(mSelectBg)
                tv.setTextColor(mSelectTxt)
                ViewHelper.setEmphasized(tv)
            } else {
                tv.setBackgroundResource(mUnselectBg)
                tv.setTextColor(mUnselectTxt)
                ViewHelper.clearEmphasis(tv)
            }
        }
    }
}
