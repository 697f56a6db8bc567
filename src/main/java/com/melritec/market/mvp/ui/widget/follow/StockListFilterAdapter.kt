/*
 * Binds each popup filter row: the row shows the item's `displayStr` as its title, and a checkmark
 * appears only when `isSelect` is true.
 */
package com.melritec.market.mvp.ui.widget.follow

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.market.R

internal class StockListFilterAdapter(@LayoutRes layoutResId: Int, data: List<PopupListItemBean>) : BaseQuickAdapter<PopupListItemBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: PopupListItemBean?) {
        helper.getView<TextView>(R.id.tv_title).text = item?.displayStr
        val imgChoose = helper.getView<ImageView>(R.id.imgChoose)
        // Invisible keeps the checkmark's space reserved, so rows don't shift when the selection
        // moves. A null item gets a null title and a hidden checkmark.
        if (item?.isSelect == true) {
            imgChoose.isVisible = true
        } else {
            imgChoose.isInvisible = true
        }
    }
}
