/*
 * Declares what a watchlist header layer reads from its host: header items, group name, pinned and
 * edit state, counter id, header text formatting, stock or option security data, and a reload
 * hook.
 */
package com.melritec.watchlist.ui.widget.draw.layer

import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import lb.quote.gateway.GetStocksFieldsResponseOuterClass
import lb.quote.gateway.OptionFieldsResponseOuterClass

interface WatchListLayerHost {
    fun getHeaderItems(): List<WatchListHeaderData?>
    fun getGroupName(): String
    fun isPinned(): Boolean
    fun isEditMode(): Boolean
    fun getCounterId(): String
    fun formatHeader(key: WatchListHeaderData?): String
    fun getStockSecurity(): GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security?
    fun getOptionSecurity(): OptionFieldsResponseOuterClass.OptionFieldsResponse.Security?
    fun reload()
}
