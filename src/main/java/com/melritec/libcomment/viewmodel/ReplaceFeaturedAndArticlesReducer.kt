/*
 * Returns a state copy in which featured, topped and the article list are all replaced by the
 * given lists, so the three change together in one update.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured

internal class ReplaceFeaturedAndArticlesReducer(
    private val newFeatured: List<TopicActivityFeatured>,
    private val newTopped: List<TopicActivityFeatured>,
    private val newList: List<Article>
    ) : (CircleListState) -> CircleListState {
    override fun invoke(state: CircleListState): CircleListState {
        return state.copy(featured = newFeatured, topped = newTopped, list = newList)
    }
}
