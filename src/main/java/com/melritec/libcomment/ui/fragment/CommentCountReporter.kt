/*
 * Posts the state's article id and comment total as an event under the comment_total_count key, so
 * that listeners elsewhere can pick up the count.
 */
package com.melritec.libcomment.ui.fragment

import com.melritec.android.mdcomment.export.event.ArticleCommentTotalCountEvent
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.libcomment.viewmodel.TopicArticleNewDetailState

internal object CommentCountReporter : (TopicArticleNewDetailState) -> Unit {
    override fun invoke(state: TopicArticleNewDetailState) {
        // Without an article there is no id to report, so nothing is posted.
        val article = state.article ?: return
        LiveEventBusUtils.postEvent(
            "comment_total_count",
            ArticleCommentTotalCountEvent(
                article.id,
                state.commentsTotal
            )
        )
    }
}
