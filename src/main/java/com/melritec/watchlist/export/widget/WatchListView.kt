package com.melritec.watchlist.export.widget

import android.view.View

/**
 * The watchlist's window shown in other modules (WatchListWindowService.createWindow): the suggested
 * stocks block of an empty watchlist, which loads its data on demand.
 */
interface WatchListView {
    fun getView(): View

    fun loadData()

    fun setAddStockListVisible(visible: Boolean)
}
