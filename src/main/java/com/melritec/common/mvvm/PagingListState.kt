package com.melritec.common.mvvm

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState

/**
 * State of a paged list: the items loaded so far, whether the last page has come, and the page
 * request. Declared nowhere in the tree; written from its one state (TopicStockArticleState) and
 * its list fragment's reads.
 */
interface PagingListState : MavericksState {
    val list: List<Any>
    val noMoreData: Boolean
    val dataRequest: Async<Any?>

    /** Whether another page can be asked for. */
    val hasMore: Boolean
        get() = !noMoreData
}
