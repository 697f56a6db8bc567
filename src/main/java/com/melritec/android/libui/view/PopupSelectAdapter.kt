/*
 * Binds each PopupListItemBean to a list row for BaseQuickAdapter: convert fills the title from
 * displayStr, tints it with the skin's text color and shows a selection mark from isSelect.
 */
package com.melritec.android.libui.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.R
import com.melritec.common.global.entity.PopupListItemBean
import skin.support.content.res.SkinCompatResources

class PopupSelectAdapter(@LayoutRes layoutResId: Int, data: List<PopupListItemBean>) :
        BaseQuickAdapter<PopupListItemBean, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder, item: PopupListItemBean?) {
        val pTitle = helper.getView<TextView>(R.id.tv_title)
        val pclanguage = helper.getView<ImageView>(R.id.iv_selected)
        pTitle?.text = item?.displayStr
        // The color is read from the skin on every bind, so rows bound again after a skin change
        // get the new color.
        pTitle?.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
        // INVISIBLE rather than GONE keeps the mark's space, so titles stay aligned; a null item
        // counts as unselected.
        if (item != null && item.isSelect) {
            pclanguage?.visibility = View.VISIBLE
        } else {
            pclanguage?.visibility = View.INVISIBLE
        }
    }
}
