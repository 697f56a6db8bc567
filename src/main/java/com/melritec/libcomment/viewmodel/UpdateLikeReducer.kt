/*
 * Applies a like change for one article id to the article list and to the targets in both the
 * featured and topped lists via FeedListUpdater. It then dispatches
 * ReplaceFeaturedAndArticlesReducer so that all three are stored in one update.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.libcomment.util.FeedListUpdater

internal class UpdateLikeReducer(
    private val id: String,
    private val liked: Boolean,
    private val likeCount: Int?,
    private val viewModel: CircleListViewModel
    ) : (CircleListState) -> Unit {
    override fun invoke(it: CircleListState) {
        // A null likeCount is passed unchanged to each FeedListUpdater call.
        val list: List<Article> = FeedListUpdater.setArticleLiked(it.list, id, liked, likeCount)
        val featured: List<TopicActivityFeatured> = FeedListUpdater.setFeaturedArticleLikedInTargets(it.featured, id, liked, likeCount)
        val topped: List<TopicActivityFeatured> = FeedListUpdater.setFeaturedArticleLikedInTargets(it.topped, id, liked, likeCount)
        viewModel.dispatchState(ReplaceFeaturedAndArticlesReducer(featured, topped, list))
    }
}
