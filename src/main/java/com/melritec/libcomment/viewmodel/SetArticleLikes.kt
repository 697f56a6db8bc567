/*
 * Replaces the state's article and its liking users in a single copy of the state. A null argument
 * clears that field.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.global.entity.User

class SetArticleLikes(
        private val newArticle: Article?,
        private val likeUsers: List<User>?) : (TopicArticleNewDetailState) -> TopicArticleNewDetailState {

    override fun invoke(state: TopicArticleNewDetailState): TopicArticleNewDetailState {
        return state.copy(article = newArticle, likeUsers = likeUsers)
    }
}
