/*
 * Publishes the whole body of a successful featured-topic response to featuredTopics; a response
 * failing isSuccessWithData leaves the previous value in place.
 */
package com.melritec.search.viewmodel

import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.core.network.ApiResponse2

internal class TopicActivityFeaturedUpdater(
    private val response: ApiResponse2<TopicActivityFeaturedWrapper>,
    private val model: GlobalSearchViewModel
) {


    operator fun invoke() {
        if (response.isSuccessWithData()) {
            model.featuredTopics.value = response.body
        }
    }
}
