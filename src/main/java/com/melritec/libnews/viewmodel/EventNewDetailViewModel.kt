/*
 * Holds the state for an event detail screen: the event itself, its like count, and a paged list
 * of articles with their total. loadEvent stores the topic id and then starts loadDetail and
 * loadArticles, which both run on the IO dispatcher and read that id, so it must be set first. The
 * paging cursor lives in followMeta: it is sent on load-more requests and replaced after each
 * successful page. The other methods patch the article list without a reload, mostly by handing
 * the current list to CommentBuildService and posting the list it returns.
 */
package com.melritec.libnews.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFollowMeta
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.common.kotlin.extends_.appendAll
import com.melritec.common.kotlin.extends_.insertAt
import com.melritec.common.kotlin.extends_.isSuccess
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.libnews.entity.EventDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.news.api.NewsApi

class EventNewDetailViewModel : ViewModel() {
    /**
     * Cursor for the next page; it falls back to an empty meta when a response carries no
     * next_params, so a later load-more sends an empty tail_mark.
     */
    private var followMeta: TopicActivityFollowMeta = TopicActivityFollowMeta()
    /**
     * Resolved and cast on first use, so a service of another type would throw ClassCastException
     * at that point rather than at construction.
     */
    private val commentService: CommentBuildService by lazy { MdCommentApi.instance.getCommentBuildService().get() as CommentBuildService }
    val isLoading = MutableLiveData<Boolean>(false)
    val likesCount = MutableLiveData<Int>(0)
    val topicId = MutableLiveData<String?>(null)
    val detail = MutableLiveData<EventDetail?>(null)
    val articleCount = MutableLiveData<Int>(0)
    val articles = MutableLiveData<List<Article>?>(emptyList())
    val hasMore = MutableLiveData<Boolean>(false)
    val isSubmitting = MutableLiveData<Boolean>(false)

    fun addArticle(article: Article) {
        isSubmitting.value = true
        // postValue applies later on the main thread, so two quick calls may both read the same
        // old list and count.
        articles.postValue(articles.value?.insertAt(0, article))
        articleCount.postValue(articleCount.value?.plus(1))
    }

    fun resetArticles() {
        articles.value ?: return
        // Posting a copy with the same items hands observers a new list instance; a null list
        // returns early.
        articles.postValue(articles.value?.toMutableList())
    }

    fun removeArticle(topicId: String?) {
        if (TextUtils.isEmpty(topicId) || CollectionUtils.isEmpty(articles.value)) return
        val articleTmp = articles.value?.toMutableList()
        // indexOfFirst yields -1 when no article has this id, and takeIf skips removeAt in that
        // case.
        articleTmp?.indexOfFirst { it.id == topicId }?.takeIf { it != -1 }?.let { index ->
            articleTmp.removeAt(index)
        }
        articles.postValue(articleTmp)
        articleCount.postValue(articleCount.value?.minus(1))
    }

    fun updateFollowState(memberId: String, following: Boolean) {
        if (CollectionUtils.isEmpty(articles.value)) return
        articles.value?.let {
            articles.postValue(commentService.filterArticlesByMember(
                list = it,
                member_id = memberId,
                following = following
            ))
        }
    }

    fun updateLike(topicId: String?, like: Boolean, likeCount: Int) {
        if (TextUtils.isEmpty(topicId) || CollectionUtils.isEmpty(articles.value)) return
        articles.value?.let {
            articles.postValue(
                commentService.updateArticleLike(
                    list = it,
                    articleId = topicId,
                    liked = like,
                    likeCount = likeCount
                )
            )
        }
    }

    /**
     * A refresh sends an empty tail_mark to fetch the first page, while load-more continues from
     * followMeta; the returned Job lets the caller cancel or wait.
     */
    fun loadArticles(isLoadMore: Boolean = false): Job = viewModelScope.launch(Dispatchers.IO) {
        val id = topicId.value ?: return@launch
        val result = SocialApi.instance.getTopicArticleList(
            typeType = "Event",
            targetId = id,
            article_type = null,
            only_following = false,
            limit = PAGE_SIZE,
            tail_mark = if (isLoadMore) followMeta.tail_mark.orEmpty() else ""
        ).await()
        if (result.isSuccess()) {
            val wrapper = result.body!!
            followMeta = wrapper.next_params ?: TopicActivityFollowMeta()
            articleCount.postValue(wrapper.total)
            // The elvis binds only to the else branch, so a refresh with null articles gives an
            // empty list; a load-more needs articles.value non-null, e.g. 20 held plus a page of
            // 20 gives 40.
            val list =
                if (isLoadMore) articles.value!!.appendAll(wrapper.articles ?: emptyList()) else wrapper.articles
                    ?: emptyList()
            articles.postValue(list)
            // This reads the total from the response, because articleCount.value may not yet hold it
            // while postValue applies later on the main thread.
            hasMore.postValue((wrapper.total ?: 0) > list.size)
        } else {
            // Re-posting the unchanged list still gives observers an emission after a failed
            // request.
            articles.postValue(articles.value)
        }
    }

    fun loadDetail(): Job = viewModelScope.launch(Dispatchers.IO) {
        if (TextUtils.isEmpty(topicId.value)) return@launch
        val result = NewsApi.api.getNewsEventDetail(topicId.value!!).await()
        if (result.isSuccess()) {
            val eventDetail = result.body
            detail.postValue(eventDetail)
            likesCount.postValue(eventDetail?.likes_count ?: 0)
            isLoading.postValue(eventDetail?.liked ?: false)
        } else {
            // On failure only a toast is shown, and detail and likesCount keep their earlier
            // values.
            ToastUtils.showToast(result.reResult?.message)
        }
    }

    fun loadEvent(id: String?) {
        if (TextUtils.isEmpty(id)) return
        // Set synchronously with value, which needs the main thread, so both coroutines launched
        // next read the new id.
        topicId.value = id
        loadDetail()
        loadArticles()
    }

    /**
     * The service gets a mutable copy, not the list instance currently held.
     */
    fun updateCommentCount(id: String, commentsCount: Int) {
        val list = articles.value ?: return
        articles.postValue(
            commentService.updateArticleCommentCount(
                list = list.toMutableList(),
                articleId = id,
                commentsCount = commentsCount
            )
        )
    }

    companion object {
        /**
         * Sent as the limit of each article page request.
         */
        const val PAGE_SIZE = 20
    }
}
