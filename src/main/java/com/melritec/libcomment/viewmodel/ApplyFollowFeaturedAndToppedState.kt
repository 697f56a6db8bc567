/*
 * Reducer that sets featured, topped and list together in one copy, so no resulting state has only
 * some of the three updated. UpdateFollowMemberState builds all three lists from a single state
 * snapshot before handing them here.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured

class ApplyFollowFeaturedAndToppedState(
    private val newFeatured: List<TopicActivityFeatured>,
    private val newTopped: List<TopicActivityFeatured>,
    private val newList: List<Article>
) : (TopicStockArticleState) -> TopicStockArticleState {
    override fun invoke(state: TopicStockArticleState): TopicStockArticleState {
        return state.copy(featured = newFeatured, topped = newTopped, list = newList)
    }
}
