/*
 * Callback that runs FeedListUpdater.setArticleBookmarked on the current list with the event's
 * secondKey and enabled values. It then hands the result to updateState through ApplyBookmarkList.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.libcomment.util.FeedListUpdater
import app.event2.KeyPairMatcher

class UpdateBookmarkState(
    private val bookmarkEvent: KeyPairMatcher,
    private val viewModel: TopicStockArticleViewModel
) : (TopicStockArticleState) -> Unit {
    override fun invoke(state: TopicStockArticleState) {
        val articleList =
            FeedListUpdater.setArticleBookmarked(
                state.list,
                bookmarkEvent.secondKey,
                bookmarkEvent.enabled
            )
        // The list was computed from the snapshot passed to invoke, and ApplyBookmarkList sets it
        // without reading the later list.
        viewModel.updateState(ApplyBookmarkList(articleList))
    }
}
