/*
 * Binds the shared watch-list sort controller to option field securities from the quote gateway
 * and adds no behavior.
 */
package com.melritec.watchlist.ui.fragment.sort

import com.melritec.watchlist.ui.fragment.WatchType

import lb.quote.gateway.OptionFieldsResponseOuterClass

class OptionFieldSort(type: WatchType) :
    WatchListSortController<OptionFieldsResponseOuterClass.OptionFieldsResponse.Security>(
        type
    )
