/*
 * Builds the network call for one page of articles from the current state, choosing the topic or
 * the post endpoint by state.type. Both calls ask for 20 items and pass the counter ids and paging
 * params.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.JsonUtils

internal class FetchFeaturedRequest(private val isLoadMore: Boolean, private val state: CommonArticleListState) : () -> RequestCall<TopicActivityFeaturedWrapper> {

    override fun invoke(): RequestCall<TopicActivityFeaturedWrapper> {
        // For load-more, next_params is round-tripped through JSON into a map so its fields become
        // request params; a fresh load sends none, which yields the first page.
        val params: HashMap<String, Any?> = if (isLoadMore) {
            JsonUtils.jsonToHashMap(JsonUtils.objectToJson(state.next_params))
        } else {
            hashMapOf()
        }
        return if (state.type == "Topic") {
            // articleType 5 is sent as type 0 with the investor flag set; any other type passes
            // through with the flag false.
            val requestInvestor = state.articleType == 5
            SocialApi.instance.getSlugTopicArticles(state.slug, state.counterIds.toTypedArray(), if (requestInvestor) 0 else state.articleType, requestInvestor, 20, params)
        } else {
            // Non-topic lists also pass the market, derivatives, important-only, concept and pin
            // filters and the cache key suffix.
            SocialApi.instance.getSlugPostArticles(state.slug, state.counterIds.toTypedArray(), state.hasDerivatives, state.market, state.important_only, 20, params, concept_id = state.concept_id, filter_pins = state.filter_pins, cacheKeySuffix = state.cacheSuffix)
        }
    }
}
