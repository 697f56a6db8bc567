/*
 * Binds popup settings rows, each an icon and a text, from PopupListItemBean values. Each row with
 * a non-null bean sets its icon tint and text colour every time, because recycled holders keep
 * whatever the last row set. The row whose value is 6 is the one styled by colorMode. It takes the
 * fixed #AFB3B6 colour on both text and icon when colorMode passes isDailyOrFiveDay, and the
 * themed text colour otherwise.
 */
package com.melritec.market.mvp.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources

class StockDetailSettingAdapter(layoutResId: Int, data: List<PopupListItemBean>) : BaseQuickAdapter<PopupListItemBean, BaseViewHolder>(layoutResId, data) {
    /**
     * This is read only while binding, so a change affects only rows bound afterwards; it starts
     * at 0.
     */
    var colorMode: Int = 0
    override fun convert(viewHolder: BaseViewHolder, itemBean: PopupListItemBean?) {
        // A value 5 row only gets its image, while every other row is also forced visible before
        // its image is set.
        if(itemBean!=null &&itemBean.value==5){
            viewHolder.getView<ImageView>(R.id.iv_normal_icon).setImageResource(itemBean.imgRes)
        }else {
            viewHolder.getView<ImageView>(R.id.iv_normal_icon).visibility = View.VISIBLE
            itemBean?.imgRes?.let { viewHolder.getView<ImageView>(R.id.iv_normal_icon).setImageResource(it) }
        }
        if (itemBean!=null && itemBean.value==6){
            // When colorMode does not pass isDailyOrFiveDay, the value 6 row looks like any other
            // row, and setColorFilter(0) clears any earlier tint.
            if(!CommonConst.KlinePeriod.isDailyOrFiveDay(colorMode)){
                viewHolder.getView<TextView>(R.id.tv_normal_text).setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
                viewHolder.getView<ImageView>(R.id.iv_normal_icon).setColorFilter(0)
            }else{
                viewHolder.getView<TextView>(R.id.tv_normal_text).setTextColor(Color.parseColor("#AFB3B6"))
                viewHolder.getView<ImageView>(R.id.iv_normal_icon).setColorFilter(Color.parseColor("#AFB3B6"))
            }
        }else{
            viewHolder.getView<ImageView>(R.id.iv_normal_icon).setColorFilter(0)
            viewHolder.getView<TextView>(R.id.tv_normal_text).setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
        }
        // A null displayStr leaves the text the holder showed for its previous row.
        itemBean?.displayStr?.let {
            viewHolder.getView<TextView>(R.id.tv_normal_text).text = it
        }

    }


}
