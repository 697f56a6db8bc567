/*
 * Toggles the bookmark for the state's article through the share utility, passing its current
 * bookmarked flag. It then records a community interaction whose page label depends on whether the
 * article is a topic post.
 */
package com.melritec.libcomment.ui.fragment

import com.melritec.common.utils.ShareUtils
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.libcomment.viewmodel.TopicArticleNewDetailState

internal object ShareBookmarkHandler : (TopicArticleNewDetailState) -> Unit {
    override fun invoke(state: TopicArticleNewDetailState) {
        val article = state.article ?: return
        // Missing scopes count as not bookmarked.
        val isBookmarked = article.scopes?.isBookmarked ?: false
        ShareUtils.parseAndCollectBookmark("Topic", article.id, isBookmarked)
        CommunityTracker.trackCommunityInteraction(
            article.id,
            if (article.isTopicPost()) {
                "\u957f\u6587\u8be6\u60c5\u9875"
            } else {
                "\u8ba8\u8bba\u8be6\u60c5\u9875"
            },
            "\u6536\u85cf"
        )
    }
}
