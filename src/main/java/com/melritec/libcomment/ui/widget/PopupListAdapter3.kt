/*
 * Binds popup menu rows: each PopupListItemBean's displayStr goes into tv_title, with bold
 * text_color_1 for the selected item and normal text_color_2 otherwise.
 */
package com.melritec.libcomment.ui.widget

import android.graphics.Typeface
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.libcomment.R
import skin.support.content.res.SkinCompatResources

internal class PopupListAdapter3(@param:LayoutRes layoutResId: Int, data: List<PopupListItemBean>) : BaseQuickAdapter<PopupListItemBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: PopupListItemBean?) {
        val textView = helper.getView<TextView>(R.id.tv_title)
        textView.text = item?.displayStr
        // Colors resolve through SkinCompatResources, so they follow the active skin. A null item
        // clears the text and takes the unselected style. Both branches set color and typeface
        // because recycled holders keep the previous row's styling.
        if (item != null && item.isSelect) {
            textView.setTextColor(SkinCompatResources.getColor(mContext,R.color.text_color_1))
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            textView.setTextColor(SkinCompatResources.getColor(mContext,R.color.text_color_2))
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

}
