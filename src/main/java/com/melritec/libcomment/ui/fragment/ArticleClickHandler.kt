/*
 * Turns a detail state into a click on the fragment's action view, but only for the article this
 * handler was created with.
 */
package com.melritec.libcomment.ui.fragment

import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.utils.ClickThrottle
import com.melritec.libcomment.databinding.FragTopicArticleNewDetailBinding
import com.melritec.libcomment.viewmodel.TopicArticleNewDetailState

internal class ArticleClickHandler(
    private val article: Article,
    private val fragment: TopicArticleNewDetailFragment
) : (TopicArticleNewDetailState) -> Unit {
    override fun invoke(state: TopicArticleNewDetailState) {
        if (article.id != state.article?.id) {
            return
        }
        // Clicks that the throttle reports as too fast are dropped after the id check passes.
        if (ClickThrottle.isFastClick()) {
            return
        }
        (TopicArticleNewDetailFragment.getBinding(fragment) as FragTopicArticleNewDetailBinding).actionView.performClick()
    }
}
