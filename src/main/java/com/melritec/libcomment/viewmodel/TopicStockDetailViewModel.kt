/*
 * Holds the state for a stock view inside a topic. It covers a one-time chart load that ends by
 * setting initialLoaded, a cached stock detail for the current counterId, and a paged list of
 * articles. reload, loadNewer and loadOlder all go through launchArticleLoad, which fetches on IO
 * and merges the page on the main thread while tracking hasNewer, hasOlder and the server total.
 * The other public methods rewrite the current list, most of them through FeedListUpdater, and
 * post the result. counterId must be set before loadStockDetail or any article load, because those
 * read it from the LiveData.
 */
package com.melritec.libcomment.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ll.chart.drawing.entity.KlineMilestoneWithTimestamp
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicStockPriceLine
import com.melritec.android.mdcomment.export.entity.TopicStockTrendMention
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.appendAll
import com.melritec.common.kotlin.extends_.insertAll
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.core.uitls.CollectionUtils
import com.melritec.libcomment.util.FeedListUpdater
import com.melritec.libcomment.util.StockDataCache

import app.community.api.SocialApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopicStockDetailViewModel : ViewModel() {
    val initialLoaded = MutableLiveData(false)
    val stockDetail = MutableLiveData<StockDetail?>(null)
    val counterId = MutableLiveData<String?>(null)
    /**
     * priceLine, trendMention and mines are plain fields written from an IO coroutine. They are
     * all assigned before initialLoaded is posted as true, so they should be read only after that
     * signal.
     */
    var priceLine: TopicStockPriceLine? = null
    var trendMention: TopicStockTrendMention? = null
    var mines: List<KlineMilestoneWithTimestamp>? = null
    val articles = MutableLiveData<List<Article>?>(emptyList())

    val articleCount = MutableLiveData<Int?>()

    /**
     * Both flags start true and reload sets them back to true. A page load sets one to false when
     * its page comes back empty or shorter than pageSize.
     */
    val hasNewer = MutableLiveData(true)
    val hasOlder = MutableLiveData(true)
    private val pageSize = 10

    var period = "1Y"
    /**
     * Gives the day window sent with every article request. Any period other than "1M" or "6M"
     * falls back to 365, so "1Y" and unknown strings behave the same.
     */
    private fun toDays() = when (period) {
        "1M" -> 30
        "6M" -> 180
        else -> 365
    }

    // type: 0 = reload, 1 = newer articles (before the first), 2 = older articles (after the last)
    private fun launchArticleLoad(
        targetType: String?,
        targetId: String?,
        counterId: String?,
        startAt: Long?,
        endAt: Long?,
        minId: String?,
        maxId: String?,
        type: Int,
    ) = viewModelScope.launch {
        // Requests run on the IO dispatcher. The merge into the list runs on the main thread and
        // sets articles directly, so it reads the latest value.
        withContext(Dispatchers.IO) {
            // If any id is empty, the load does nothing at all: articles is not re-set, so
            // observers get no callback.
            if (TextUtils.isEmpty(targetType) ||
                TextUtils.isEmpty(targetId) ||
                TextUtils.isEmpty(counterId)
            )
                return@withContext
            val result = counterId?.let {
                SocialApi.api.getSecurityArticles(
                    targetType,
                    targetId,
                    it,
                    startAt,
                    endAt,
                    minId,
                    maxId,
                    toDays(),
                    pageSize
                ).await()
            }

            // A failed or data-less response also leaves the list, the flags and the count
            // unchanged.
            if (result?.isSuccessWithData() == true) {
                withContext(Dispatchers.Main) {
                when (type) {
                    0 -> {
                        // Type 0 replaces the whole list. If the body carries no article list, the
                        // previous list is kept.
                        articles.value = result.body?.articles?.toMutableList() ?: articles.value
                    }
                    1 -> {
                        val body = result.body?.articles
                        if (body.isNullOrEmpty()) {
                            hasNewer.postValue(false)
                            // The current list is re-set even when nothing was added, so
                            // observers still get a callback and can end their loading state.
                            articles.value = articles.value
                            return@withContext
                        } else {
                            // With pageSize 10, a page of 10 keeps hasNewer true, while a page of
                            // 7 sets it false because the server ran out of items.
                            hasNewer.postValue(body.size == pageSize)
                            // Newer pages go at the front, so the first item keeps the value that
                            // loadNewer sends as minId.
                            articles.value = articles.value?.insertAll(0, body)
                        }
                    }
                    2 -> {
                        val body = result.body?.articles
                        if (body.isNullOrEmpty()) {
                            hasOlder.postValue(false)
                            articles.value = articles.value
                            return@withContext
                        } else {
                            hasOlder.postValue(body.size == pageSize)
                            // Older pages go at the end, so the last item keeps the value that
                            // loadOlder sends as maxId.
                            articles.value = articles.value?.appendAll(body)
                        }
                    }
                }
                // Only reached after a reload or a non-empty page, because the empty-page branches
                // return first.
                articleCount.postValue(result.body?.total)
                }
            }
        }
    }

    fun updateCommentCount(id: String, commentsCount: Int) {
        val list = articles.value ?: return
        // postValue applies the new list later on the main thread. Until then, a read of
        // articles.value still sees the old list.
        articles.postValue(FeedListUpdater.updateArticleCommentsCount(list, id, commentsCount))
    }

    fun updateVote(topicVoteDisRunWrapper: TopicVoteDisRunWrapper) {
        val list = articles.value ?: return
        articles.postValue(FeedListUpdater.updateArticleVotes(list, topicVoteDisRunWrapper))
    }

    fun removeArticle(topicId: String?) {
        if (TextUtils.isEmpty(topicId) || CollectionUtils.isEmpty(articles.value)) return
        val newList = articles.value?.toMutableList()
        // Only the first article with a matching id is removed.
        val index = articles.value?.indexOfFirst { it.id == topicId } ?: -1
        if (index != -1) {
            newList?.removeAt(index)
        }
        articles.postValue(newList)
        articleCount.postValue(articleCount.value?.minus(1))
    }

    fun updateFollowing(memberId: String, following: Boolean) {
        if (!CollectionUtils.isEmpty(articles.value)) {
            articles.value?.let { articles ->
                this.articles.postValue(
                    FeedListUpdater.setArticleAuthorFollowing(
                        articles,
                        memberId,
                        following
                    )
                )
            }
        }
    }

    fun loadStockDetail() = viewModelScope.launch(Dispatchers.IO) {
        val counterId = counterId.value
        if (TextUtils.isEmpty(counterId))
            return@launch
        // The isEmpty check above is what makes the non-null assertion hold here.
        val detail = StockDataCache.getInstance().getStockDetail(counterId!!, true)
        stockDetail.postValue(detail)
    }

    fun updateLike(topicId: String?, like: Boolean, likeCount: Int) {
        if (TextUtils.isEmpty(topicId) || CollectionUtils.isEmpty(articles.value))
            return
        articles.value?.let {
            articles.postValue(
                FeedListUpdater.setArticleLiked(it, topicId, like, likeCount)
            )
        }
    }

    fun loadTopicStock(
        targetType: String,
        targetId: String,
        counterId: String,
    ) = viewModelScope.launch(Dispatchers.IO) {
        // The kline request, the price line and the trend mention run one after another on the IO
        // dispatcher. A thrown error stops the sequence before initialLoaded is posted.
        val response = SocialApi.api.getStockKlines(1000, counterId).await()
        mines = response.body?.mines

        val stockMine =
            StockDataCache.getInstance().getPriceLine(counterId = counterId, withCache = true)
        priceLine = stockMine

        val trendMention: TopicStockTrendMention? = StockDataCache.getInstance()
            .getTrendMention(targetType, targetId, counterId, withCache = true)
        this@TopicStockDetailViewModel.trendMention = trendMention

        initialLoaded.postValue(true)
    }

    fun loadOlder(targetType: String?, targetId: String?) {
        val counterId = counterId.value
        // The last article's published_at becomes maxId for the older page. If the list is empty
        // or that timestamp is empty, no request starts.
        val lastId = if (CollectionUtils.isEmpty(articles.value)) null else {
            articles.value?.lastOrNull()?.published_at
        }
        if (!TextUtils.isEmpty(lastId))
            launchArticleLoad(targetType, targetId, counterId, null, null, null, lastId, 2)
    }

    fun loadNewer(targetType: String?, targetId: String?) {
        val counterId = counterId.value
        // The first article's published_at becomes minId for the newer page, under the same
        // empty-list rule as loadOlder.
        val firstId = if (CollectionUtils.isEmpty(articles.value)) null else {
            articles.value?.firstOrNull()?.published_at
        }
        if (!TextUtils.isEmpty(firstId))
            launchArticleLoad(targetType, targetId, counterId, null, null, firstId, null, 1)
    }

    fun reload(targetType: String?, targetId: String?, startAt: Long?, endAt: Long?) {
        // Resetting the flags before fetching allows paging in both directions again, even if
        // earlier loads reached the end. Only reload passes the startAt and endAt range.
        hasNewer.postValue(true)
        hasOlder.postValue(true)
        launchArticleLoad(targetType, targetId, counterId.value, startAt, endAt, null, null, 0)
    }
}
