/*
 * After a follow or unfollow request, publishes a follow event for the article and records a
 * community interaction for the member. The page label depends on whether the article is a topic
 * post, and the action label depends on isFollowing.
 */
package com.melritec.libcomment.ui.fragment

import android.text.TextUtils
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.libcomment.util.TopicEventPublisher
import com.melritec.libcomment.viewmodel.TopicArticleNewDetailState

internal class FollowTrackHandler(
    private val success: Boolean,
    private val memberId: String?,
    private val isFollowing: Boolean
) : (TopicArticleNewDetailState) -> Unit {
    override fun invoke(state: TopicArticleNewDetailState) {
        val article = state.article
        // Failed requests, missing articles and empty member ids report nothing, and this check is
        // what makes the !! below non-null.
        if (!success || article == null || TextUtils.isEmpty(memberId)) {
            return
        }
        TopicEventPublisher.postFollowEvent(article.id, memberId!!, isFollowing)
        CommunityTracker.trackCommunityInteraction(
            memberId,
            if (article.isTopicPost()) {
                "\u957f\u6587\u8be6\u60c5\u9875"
            } else {
                "\u8ba8\u8bba\u8be6\u60c5\u9875"
            },
            if (isFollowing) {
                "\u5173\u6ce8"
            } else {
                "\u53d6\u6d88\u5173\u6ce8"
            }
        )
    }
}
