/*
 * A sectioned function menu: header rows show the section title, and each content row holds a
 * nested four-column vertical grid RecyclerView filled from that section's itemList through
 * FunctionMenuItemAdapter.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.wealth.R
import com.melritec.wealth.mvp.ui.dialog.WealthFunctionMenuSection

open class FunctionMenuAdapter(data: MutableList<WealthFunctionMenuSection>?) : BaseSectionQuickAdapter<WealthFunctionMenuSection, BaseViewHolder>(R.layout.wealth_item_popwindow_function_menu,
        R.layout.wealth_item_popwindow_function_menu_header, data) {
    override fun convertHead(helper: BaseViewHolder?, item: WealthFunctionMenuSection?) {
        if (helper == null || item == null) return
        val title = helper.getView<TextView>(R.id.wealth_tv_title)
        title.text = item.title
    }

    override fun convert(helper: BaseViewHolder, item: WealthFunctionMenuSection?) {
        if (item == null) return
        val view = helper.getView<RecyclerView>(R.id.wealth_recycle_view)
        // A new grid layout manager and adapter are created on every bind and replace whatever a
        // recycled row held. A null itemList gives FunctionMenuItemAdapter null data.
        val layoutManager = GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false)
        val adapter = FunctionMenuItemAdapter(item.itemList?.toMutableList())
        view.layoutManager = layoutManager
        view.adapter = adapter
    }


}
