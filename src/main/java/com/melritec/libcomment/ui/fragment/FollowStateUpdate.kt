/*
 * Applies a follow or unfollow result for one member to the current article state. When the
 * article's author, or its user if there is no author, has that member id, it updates the
 * following flag and rebinds the author header. For topic posts it also tells the page through a
 * JavaScript call, either at once or after a delay.
 */
package com.melritec.libcomment.ui.fragment

import com.melritec.libcomment.viewmodel.TopicArticleNewDetailState

private class FollowStateUpdate(
    private val memberId: String,
    private val isFollowing: Boolean,
    private val fragment: TopicArticleNewDetailFragment,
    private val postDelay: Long
) : (TopicArticleNewDetailState) -> Unit {
    override fun invoke(state: TopicArticleNewDetailState) {
        val author = state.article?.author ?: state.article?.user
        if (author?.id != memberId) {
            return
        }
        author?.following = isFollowing
        fragment.bindAuthorInfoOf(!fragment.isScrolledPastTop)
        if (state.article?.isTopicPost == true) {
            val jscript =
                if (isFollowing) "javascript:try{appFollowing()}catch(error){}" else "javascript:try{appUnfollowing()}catch(error){}"
            val doEvaluation = EvaluateScriptAction(fragment, jscript)
            // A delay of zero or less runs the script at once instead of posting it to the web
            // view.
            if (postDelay > 0) {
                fragment.topicWebView?.postDelayed({
                    doEvaluation()
                }, postDelay)
            } else {
                doEvaluation()
            }
        }
    }
}
