/*
 * Listens to a socket news feed, turns each post summary into an Article and republishes
 * qualifying flash news on the event bus under "news_7x24_ws". subscribe creates one callback and
 * binds it, and unsubscribe unbinds that same instance. An article is posted only if it has a
 * title or a resolved URL and this ViewModel has not posted its id before.
 */
package com.melritec.libnews.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.ws.IWSCallBack
import com.melritec.common.ws.WSApi
import lb.quote.gateway.PostSummaryOuterClass

class News7x24ViewModel : ViewModel() {
    private var callBack: IWSCallBack<PostSummaryOuterClass.PostSummary>? = null
    private val commentService =
        MdCommentApi.instance.getCommentService().get() as CommentService

    /**
     * Holds the ids already posted and is never cleared, so a repeated article is still dropped
     * after resubscribing.
     */
    private var articleIds: MutableSet<String> = mutableSetOf()

    private fun onSummary(summary: PostSummaryOuterClass.PostSummary?) {
        if (summary == null) return
        val article: Article =
            Article.covertToArticle(summary)
        if (article.isPostFlashNews()) {
            val fullUrl = commentService.resolveUrl(article.description_html)
            // Skipped only when both are null or empty; an empty title with a non-empty URL still
            // passes.
            if (article.title?.isNotEmpty() != true && fullUrl?.isNotEmpty() != true) {
                return
            }
            val id = article.id
            if (articleIds.contains(id)) return
            articleIds.add(id)
            sendArticle(article)
        }
    }

    private fun sendArticle(article: Article?) {
        if (article == null) return
        LiveEventBusUtils.postEvent("news_7x24_ws", article)
    }

    fun subscribe() {
        if (callBack == null) {
            callBack = IWSCallBack {
                onSummary(it)
            }
        }
        callBack?.let { WSApi.bindNews(it) }
    }

    fun containsArticle(
        newArticle: Article?,
        articles: List<Article>?
    ): Boolean {
        // Null input gives false; ids are compared with TextUtils.equals, which also counts two
        // null ids as equal.
        return if (newArticle == null || articles == null) {
            false
        } else {
            for (article in articles) {
                if (TextUtils.equals(article.id, newArticle.id)) {
                    return true
                }
            }
            return false
        }
    }

    fun unsubscribe() {
        callBack?.let { WSApi.unBindNews(it) }
    }
}
