/*
 * Preloads non-topic articles as they become visible in a RecyclerView, deferring those seen
 * during scrolling until the list goes idle.
 */
package com.melritec.libcomment.util

import androidx.recyclerview.widget.RecyclerView

import com.melritec.android.mdcomment.export.entity.Article

class RecyclerViewArticlePreloadHelper {

    private var recyclerView: RecyclerView? = null

    private val articles = mutableListOf<Article>()

    fun attach(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 滚动停止后预加载滚动期间出现的文章
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ArticlePreloader.preloadArticles(articles)
                    articles.clear()
                }
            }
        })
    }

    /**
     * attach must run first: before it, recyclerView is null, the idle check fails and articles
     * are only queued. While scrolling, visible articles are queued and leaving view removes them,
     * so only those still shown when scrolling stops get preloaded.
     */
    fun updateArticleVisibility(position: Int?, article: Article, visible: Boolean) {
        if (article.isTopic()) {
            return
        }
        if (visible) {
            if (recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                ArticlePreloader.preloadArticles(listOf(article))
            } else {
                articles.add(article)
            }
        } else {
            articles.remove(article)
        }
    }

}
