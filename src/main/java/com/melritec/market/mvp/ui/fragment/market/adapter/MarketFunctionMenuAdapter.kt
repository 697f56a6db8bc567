/*
 * Sectioned list adapter: header rows show a section title, and each content row hosts a nested
 * RecyclerView that lists that section's shortcut items through MarketFunctionMenuItemAdapter. The
 * same OptionCallback is handed to every nested adapter, so add, remove and edit-mode decisions
 * for all sections go through one object.
 */
package com.melritec.market.mvp.ui.fragment.market.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdmarket.export.entity.MarketShortCutSection
import com.melritec.market.R
import com.melritec.market.mvp.ui.fragment.market.adapter.MarketFunctionMenuItemAdapter.OptionCallback

 open class MarketFunctionMenuAdapter(
     data: List<MarketShortCutSection>?,
     val proxy: OptionCallback

 ) : BaseSectionQuickAdapter<MarketShortCutSection, BaseViewHolder>(
     R.layout.market_item_popwindow_function_menu,
     R.layout.market_item_popwindow_function_menu_header,
     data
 ){
     var withShareAnim :Boolean = false
     override fun convert(helper: BaseViewHolder, item: MarketShortCutSection?) {
         item?.let {
             val recycler = helper.getView<RecyclerView>(R.id.market_recycle_view)
             // A recycled row already has its nested adapter, so that adapter is reused and only
             // its data is swapped. An adapter of another type is left untouched.
             var adapter = recycler.adapter
             if (adapter == null) {
                 adapter = MarketFunctionMenuItemAdapter(it.itemList,proxy)
                 recycler.adapter = adapter
             } else if (adapter is MarketFunctionMenuItemAdapter) {
                 adapter.setNewData(it.itemList)
             }
         }
     }

     override fun convertHead(helper: BaseViewHolder?, item: MarketShortCutSection?) {
         // A null holder or item leaves the header unchanged.
         if(helper != null && item != null){
             val titleTextView = helper.getView<TextView>(R.id.market_tv_title)
             titleTextView.text = item.title
         }
     }
 }
