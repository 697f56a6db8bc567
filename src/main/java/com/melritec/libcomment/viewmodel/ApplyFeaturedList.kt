/*
 * Reducer that swaps in new featured, topped and article lists in a single state copy, so the
 * three lists change together.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured

internal class ApplyFeaturedList(
        private val newFeatured: List<TopicActivityFeatured>,
        private val newTopped: List<TopicActivityFeatured>,
        private val newList: List<Article>
) : (CommonContainerListState)->CommonContainerListState {
    /**
     * Fields not passed to copy, such as page or popular, keep their current values.
     */
    override fun invoke(setState: CommonContainerListState) = setState.copy(featured = newFeatured, topped = newTopped, list = newList)
}
