/*
 * Defines what a watchlist adapter offers its screen: opening a stock, running menu actions,
 * binding item views and applying the skin. Callback setters and the menu list have empty
 * defaults, so implementers override only what they support.
 */
package com.melritec.watchlist.ui.fragment.adapter

import android.view.View
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.common.global.entity.BaseStock

interface WatchListActions {
    /**
     * The null default means no item menu.
     */
    fun getItemMenuList(isTied: Boolean = false): Array<WatchListMenuItem>? = null
    fun openStockPage(stock: BaseStock?, position: Int)
    fun setRefreshCall(call: () -> Unit) {}
    fun setMoveCall(call: (Int, Int) -> Unit) {}
    fun performMenuAction(type: WatchListMenuItem, stock: BaseStock, position: Int)
    fun applySkin()
    fun bindItemViews(rootView: View?, targetView: View?, stock: BaseStock?, position: Int)
    fun setAiSortCall(call: (Array<String>) -> Unit) {}
    fun isOptions(): Boolean //是否是自选Tab
    fun setHeaderDataCall(call: (WatchListHeaderData) -> Unit) {}
}
