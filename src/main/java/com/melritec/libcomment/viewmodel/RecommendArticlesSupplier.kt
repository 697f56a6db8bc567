/*
 * Builds, on each call, the SocialApi request for articles related to the stored topic id.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.RecommendArticles
import com.melritec.core.network.RequestCall

internal class RecommendArticlesSupplier(private val id: String) : () -> RequestCall<RecommendArticles> {
    override fun invoke(): RequestCall<RecommendArticles> {
        return SocialApi.instance.getTopicRelatedArticles(id)
    }
}
