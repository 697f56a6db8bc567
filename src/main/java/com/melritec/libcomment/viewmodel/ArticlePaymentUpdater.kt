/*
 * Merges a loaded article detail into the state. Its payment is posted to the callback on the main
 * dispatcher and stored on a copy of the state's article.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.google.gson.Gson
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.ArticleDetailWrapper
import com.melritec.android.mdcomment.export.entity.TopicPayment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ArticlePaymentUpdater(
        private val viewModel: TopicArticleNewDetailViewModel,
        private val callback: (TopicPayment?) -> Unit) :
        (TopicArticleNewDetailState, Async<ArticleDetailWrapper>) -> TopicArticleNewDetailState {

    override fun invoke(state: TopicArticleNewDetailState, async: Async<ArticleDetailWrapper>): TopicArticleNewDetailState {
        val newArticleDetail = async()
        // Falls back to the payment already in the state when the load has no value or its article
        // has no payment, for example while loading or after a failure.
        val payment = newArticleDetail?.article?.payment ?: state.article?.payment
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            callback.invoke(payment)
        }
        return state.copy(article = state.article?.let {
            // copy through a JSON round trip; fall back to the current article if that fails
            val newArticle = try {
                val gson = Gson()
                gson.fromJson(gson.toJson(it), Article::class.java)!!
            } catch (e: Exception) {
                it
            }
            // Only the copy is changed, unless the round trip failed and the state's own article
            // is mutated.
            newArticle.payment = payment
            newArticle
        })
    }
}
