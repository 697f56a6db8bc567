/*
 * Binds operating-statement rows. A divider shows on every row except the first. The row's own
 * view renders the item through bind, with an empty string and false as the extra arguments.
 */
package com.melritec.market.mvvm.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.market.R
import com.melritec.market.databinding.ItemStockOperatingStatementBinding
import com.melritec.market.mvvm.entity.StockOperatingStatementBean
import global.melritec.libpierui.adapter.BaseBindingAdapter
import unnamed.setVisibleOrGone

class StockOperatingStatementAdapter(mutableList: MutableList<StockOperatingStatementBean>? = null) :
        BaseBindingAdapter<ItemStockOperatingStatementBinding, StockOperatingStatementBean>(mutableList) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_stock_operating_statement
    }

    override fun onBindItem(binding: ItemStockOperatingStatementBinding?, item: StockOperatingStatementBean?, position: Int, holder: BaseViewHolder?) {
        // Only position 0 hides the divider, so the list starts without a leading line.
        binding?.divider?.setVisibleOrGone(position != 0)
        binding?.itemView?.bind(item, "", false)
    }
}
