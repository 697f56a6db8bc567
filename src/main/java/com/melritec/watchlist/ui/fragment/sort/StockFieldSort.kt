/*
 * Binds the shared sort controller to stock field securities from the quote gateway and adds only
 * a private null-or-empty string check.
 */
package com.melritec.watchlist.ui.fragment.sort

import com.melritec.watchlist.ui.fragment.WatchType

import lb.quote.gateway.GetStocksFieldsResponseOuterClass

class StockFieldSort(type: WatchType) :
    WatchListSortController<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security>(
        type
    ) {

    private fun String?.isNullOrEmpty(): Boolean {
        return this == null || this.length == 0
    }
}
