/*
 * Binds each PopupListItemBean to a row that shows only its displayStr title, with no selection
 * mark or skin tinting.
 */
package com.melritec.android.libui.view

import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.R
import com.melritec.common.global.entity.PopupListItemBean

class PopupTitleAdapter(@LayoutRes layoutResId: Int, data: List<PopupListItemBean>) :
        BaseQuickAdapter<PopupListItemBean, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder, item: PopupListItemBean?) {
        val pTitle = helper.getView<TextView>(R.id.tv_title)
        // A null item sets the text to null, which leaves the row's title empty.
        pTitle?.text = item?.displayStr
    }
}
