/*
 * Returns a new full article detail call for the state's topic article, comment id and current
 * language, with fixed trailing arguments 1 and 20.
 */
package com.melritec.libcomment.viewmodel

import com.alibaba.fastjson.JSONObject
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.core.network.RequestCall

internal class LoadTopicRequest(private val state: TopicArticleNewDetailState) : () -> RequestCall<JSONObject> {
    override fun invoke(): RequestCall<JSONObject> {
        return SocialApi.instance.getArticleDetailFull(
            "Topic", state.articleId, state.commentId,
            state.curLanguage, 1, 20
        )
    }
}
