/*
 * Callback, not a reducer: it reads the given state and has FeedListUpdater apply liked and
 * likeCount to the article with this id. It then passes the new list to updateState wrapped in
 * ApplyLikeUpdateList.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.libcomment.util.FeedListUpdater

class UpdateArticleLikeState(
    private val id: String,
    private val liked: Boolean,
    private val likeCount: Int?,
    private val viewModel: TopicStockArticleViewModel
) : (TopicStockArticleState) -> Unit {
    override fun invoke(state: TopicStockArticleState) {
        val list = FeedListUpdater.setArticleLiked(state.list, id, liked, likeCount)
        viewModel.updateState(ApplyLikeUpdateList(list))
    }
}
