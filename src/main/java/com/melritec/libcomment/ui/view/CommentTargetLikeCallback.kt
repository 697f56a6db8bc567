/*
 * Handles a like toggle on a TopicTarget in TopicActivityCommentActionView, posting results under
 * "topic_target_like", separate from article likes.
 */
package com.melritec.libcomment.ui.view

import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.common.utils.LiveEventBusUtils
import callback.LikeToggleCallback

class CommentTargetLikeCallback(private val actionView: TopicActivityCommentActionView) : LikeToggleCallback {

    override fun onLikeToggled(isSuccess: Boolean, wrapper: LikeToggleResultWrapper?) {
        // A failed call or a missing wrapper refreshes the icon instead.
        if (isSuccess && wrapper != null) {
            LiveEventBusUtils.postEvent("topic_target_like", wrapper)
        } else {
            actionView.likeIcon().refresh()
        }
    }
}
