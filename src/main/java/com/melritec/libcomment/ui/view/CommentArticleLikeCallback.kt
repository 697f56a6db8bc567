/*
 * Handles a like toggle on an article shown in TopicActivityCommentActionView, posting the result
 * under the same "article_like" key as the article action view or refreshing its icon.
 */
package com.melritec.libcomment.ui.view

import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.common.utils.LiveEventBusUtils
import callback.LikeToggleCallback

class CommentArticleLikeCallback(private val actionView: TopicActivityCommentActionView) : LikeToggleCallback {

    override fun onLikeToggled(isSuccess: Boolean, wrapper: LikeToggleResultWrapper?) {
        // Because the key is shared, listeners cannot tell from the key alone which view made the
        // request.
        if (isSuccess && wrapper != null) {
            LiveEventBusUtils.postEvent("article_like", wrapper)
        } else {
            actionView.likeIcon().refresh()
        }
    }
}
