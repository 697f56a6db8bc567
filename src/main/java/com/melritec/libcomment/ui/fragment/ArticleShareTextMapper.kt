/*
 * Supplies the article type name that the tracker gives for the state's nullable article, passed
 * on as is.
 */
package com.melritec.libcomment.ui.fragment

import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.libcomment.viewmodel.TopicArticleNewDetailState

internal object ArticleShareTextMapper : (TopicArticleNewDetailState) -> String {
    override fun invoke(state: TopicArticleNewDetailState): String = ArticleTracker.getArticleTypeName(state.article)
}
