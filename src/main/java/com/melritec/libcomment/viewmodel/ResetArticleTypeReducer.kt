/*
 * Switches the list to a new articleType and clears what was loaded for the old one, so the next
 * fetch starts from the first page.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Loading
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedNextPage
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper

internal class ResetArticleTypeReducer(private val articleType: Int) : (CommonArticleListState) -> CommonArticleListState {
    override fun invoke(setState: CommonArticleListState): CommonArticleListState {
        // The Loading carries no retained value, so nothing from the previous type is offered
        // while loading.
        val clearRequest = Loading<TopicActivityFeaturedWrapper>(null)
        val articles = emptyList<Article>()
        val featureds = emptyList<TopicActivityFeatured>()
        val nextParams = TopicActivityFeaturedNextPage()
        // topped, allListCount and needToTop are kept here; a later success replaces topped, and
        // it replaces the count only for articleType 0.
        return setState.copy(
                articleType = articleType,
                next_params = nextParams,
                featured = featureds,
                list = articles,
                noMoreData = false,
                dataRequest = clearRequest
        )
    }
}
