/*
 * Handles the result of a like toggle started from TopicActivityArticleActionView: a successful
 * result is broadcast under "article_like", and anything else refreshes that view's like icon.
 */
package com.melritec.libcomment.ui.view

import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.common.utils.LiveEventBusUtils
import callback.LikeToggleCallback

class ArticleActionLikeCallback(private val actionView: TopicActivityArticleActionView) : LikeToggleCallback {

    override fun onLikeToggled(isSuccess: Boolean, wrapper: LikeToggleResultWrapper?) {
        // Success alone is not enough: a successful call with a null wrapper also takes the
        // refresh branch.
        if (isSuccess && wrapper != null) {
            LiveEventBusUtils.postEvent("article_like", wrapper)
        } else {
            actionView.likeIcon().refresh()
        }
    }

}
