/*
 * No-argument callback bound to one row; invoking it passes the row binding's root view and the
 * possibly null item to the view's handleItemClick.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import com.melritec.common.global.entity.StockDetailOperationItemBean
import com.melritec.market.databinding.ItemStockDetailOperationBinding

/**
 * 操作项点击动作
 */
internal class ItemClickAction(
    private val view: StockDetailOperationView,
    private val binding: ItemStockDetailOperationBinding,
    private val item: StockDetailOperationItemBean?
) : () -> Unit {

    override fun invoke() {
        view.handleItemClick(binding.root, item)
    }
}
