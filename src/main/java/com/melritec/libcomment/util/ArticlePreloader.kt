/*
 * Warms RequestCache with article detail requests before the articles are opened. Each preload
 * enqueues one request chosen by article type. loadedKeys records type_id keys for the life of
 * this singleton, so each article is queued at most once.
 */
package com.melritec.libcomment.util

import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivity
import com.melritec.core.cache.RequestCache

object ArticlePreloader {
    private val loadedKeys = mutableSetOf<String>()

    private fun preloadArticle(article: Article) {
        val fId = article.id
        if (fId.isEmpty()) return
        val key = "${article.type}_${article.id}"
        if (!loadedKeys.contains(key)) {
            // Type 1 is requested as a Post detail stored under the cache key NORMAL_SINGLE, and
            // type 2 as a full Topic detail. Other types are neither requested nor recorded.
            if (article.type == 1) {
                // 提前缓存
                val call = SocialApi.instance.getArticleDetailWithLocale(
                    "Post", fId, 1,
                    1, ""
                )
                // 设置可以存储的Key
                call.getApiMethod()?.cacheKey = "NORMAL_SINGLE"
                // 加入缓存队列
                RequestCache.getInstance().enqueue(call)
                // The key is recorded only after the request is enqueued.
                loadedKeys.add(key)
            } else if (article.type == 2) {
                // 提前缓存
                val apiRequest = SocialApi.instance.getArticleDetailFull(
                    "Topic", fId, "", null,
                    1, 20
                )
                // 加入缓存队列
                RequestCache.getInstance().enqueue(apiRequest)
                loadedKeys.add(key)
            }
        }
    }

    fun preloadArticles(articles: List<Article>?) {
        // Only indexes 0 to 5, the first six articles, are preloaded.
        articles?.forEachIndexed { index, article ->
            if (index <= 5) {
                preloadArticle(article)
            }
        }
    }

    @JvmName("preLoadData1")
    fun preLoadData(activities: List<TopicActivity>?) {
        if (activities.isNullOrEmpty()) return
        activities.forEach {
            // Only the first target of each activity is used, and only when it is an Article.
            val article = it.targets?.firstOrNull() as? Article ?: return@forEach
            preloadArticle(article)
        }
    }
}
