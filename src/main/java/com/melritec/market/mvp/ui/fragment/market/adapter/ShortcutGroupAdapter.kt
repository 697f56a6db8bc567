/*
 * Lays out shortcut groups as sections, where header rows show the group title and item rows host
 * a nested RecyclerView of that group's shortcuts. The nested ShortcutItemAdapter is created on
 * the first bind with the shared proxy. It is refilled with setNewData when the row is rebound.
 */
package com.melritec.market.mvp.ui.fragment.market.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.market.R
import com.melritec.market.mvvm.entity.ShortcutGroup

class ShortcutGroupAdapter(
        data: List<ShortcutGroup>?,
        val proxy: ShortcutItemAdapter.ShortcutItemOptionProxy
) : BaseSectionQuickAdapter<ShortcutGroup, BaseViewHolder>(R.layout.market_item_popwindow_function_menu,
        R.layout.market_item_popwindow_function_menu_header, data) {

    var isEditMode = false

    override fun convert(helper: BaseViewHolder, item: ShortcutGroup?) {
        item?.let {
            val recycleView = helper.getView<RecyclerView>(R.id.market_recycle_view)
            // A nested adapter of any other type is left untouched.
            when (val adapter = recycleView.adapter) {
                null -> {
                    recycleView.adapter = ShortcutItemAdapter(it.itemList, proxy)
                }
                is ShortcutItemAdapter -> {
                    adapter.setNewData(it.itemList)
                }
            }
        }
    }

    override fun convertHead(helper: BaseViewHolder?, item: ShortcutGroup?) {
        // A null holder or item binds nothing.
        if (helper == null || item == null) {
            return
        }
        helper.getView<TextView>(R.id.market_tv_title).text = item.title
    }
}
