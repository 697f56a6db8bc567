/*
 * Reloads the view model's comments when an unfold event targets the current article id with the
 * type Topic; any other event is ignored.
 */
package com.melritec.libcomment.ui.fragment

import com.melritec.android.mdcomment.export.event.CommentUnFoldEvent
import com.melritec.libcomment.viewmodel.TopicArticleNewDetailState

internal class TopicEventRefresher(
    private val event: CommentUnFoldEvent,
    private val fragment: TopicArticleNewDetailFragment
) : (TopicArticleNewDetailState) -> Unit {
    override fun invoke(state: TopicArticleNewDetailState) {
        if (event.targetIdValue == state.article?.id && event.targetTypeValue == "Topic") {
            TopicArticleNewDetailFragment.getViewModelOf(fragment).refreshComments()
        }
    }
}
