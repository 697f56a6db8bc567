package com.melritec.watchlist.ui.fragment.sort

import com.melritec.watchlist.ui.fragment.WatchListType

import lb.quote.gateway.OptionFieldsResponseOuterClass

/**
 * Sort controller for option securities; it adds nothing of its own.
 */
class OptionFieldSort(type: WatchListType) :
    WatchListSortController<OptionFieldsResponseOuterClass.OptionFieldsResponse.Security>(
        type
    )
