/*
 * Sort controller for fund rows whose fallback sort key is the value getHeaderKey returns for 2.
 */
package com.melritec.watchlist.ui.fragment.sort

import com.melritec.common.global.entity.FundInfo
import com.melritec.watchlist.ui.fragment.WatchType

class FundInfoSort(type: WatchType) : WatchListSortController<FundInfo>(type) {
    override fun getFallbackSortKey(): String {
        return getHeaderKey(2)
    }
}
