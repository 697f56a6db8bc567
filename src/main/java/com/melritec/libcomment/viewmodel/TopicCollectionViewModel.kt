/*
 * Holds the state of one topic collection screen: its detail info, a paged list of its articles,
 * and flags the view observes. Requests run in viewModelScope and publish through postValue, so
 * observers receive results on the main thread. Every list edit builds a new list and posts it
 * rather than changing the current one. Removing or deleting an article also reloads the info
 * after a one-second delay, using topicId, which callers must set first. Paging relies on
 * tailMark, which each successful page load overwrites.
 */
package com.melritec.libcomment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community.api.SocialApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.CollectionInfo
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.isRealSuccessFul
import com.melritec.common.kotlin.extends_.launchRequest
import com.melritec.common.kotlin.extends_.replaceAt
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.libcomment.util.FeedListUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TopicCollectionViewModel : ViewModel() {
    /**
     * Cursor from the last successful article page; it is sent only when loading more.
     */
    private var tailMark: String? = null
    var topicId: String? = null
    val collectionInfo = MutableLiveData<CollectionInfo?>(null)
    val articles: MutableLiveData<List<Article>?> = MutableLiveData(null)
    val loading = MutableLiveData(false)
    val listEmpty = MutableLiveData(false)

    /**
     * Fetches collection detail. If the collection has no user but the response carries one, that
     * user is copied into the posted info. isDelay waits one second before the request.
     */
    fun loadInfo(id: String?, isDelay: Boolean = false) {
        if (id.isNullOrBlank()) return
        viewModelScope.launchRequest {
            if (isDelay) {
                delay(1000)
            }
            val response = SocialApi.api.getCollectionDetail(id).await()
            val collection =
                if (!response.isSuccessWithData()) return@launchRequest else response.body?.topic_collection
                    ?: return@launchRequest
            val author = response.body?.user
            val info = collection.let {
                if (it.user == null && author != null) {
                    it.copy(user = author)
                } else it
            }
            collectionInfo.postValue(info)
        }
    }

    fun loadArticles(id: String?, isLoadMore: Boolean = false) {
        if (id.isNullOrBlank()) return
        // loading is set to false here and posted as true once the request returns, whether or not
        // it succeeded.
        loading.value = false
        // A fresh load sends a null cursor so paging starts over. Each page asks for 10 articles.
        val tailMark = if (isLoadMore) tailMark else null
        viewModelScope.launchRequest {
            val res = SocialApi.api.getCollectionTopics(id, 10, tailMark).await()
            var newArticles = emptyList<Article>()
            var isListEmpty = false
            if (res.isSuccessWithData()) {
                newArticles = res.body?.articles ?: emptyList()
                this@TopicCollectionViewModel.tailMark = res.body?.meta?.tail_mark
                if (isLoadMore) {
                    // listEmpty becomes true only when a load-more page comes back empty. For
                    // example, page two with zero articles posts true. A first load or a failed
                    // request posts false.
                    isListEmpty = newArticles.isEmpty()
                    // Appends to whatever list is current when the response arrives, not when the
                    // call was made.
                    val articles = articles.value ?: emptyList()
                    this@TopicCollectionViewModel.articles.postValue(articles + newArticles)
                } else {
                    this@TopicCollectionViewModel.articles.postValue(newArticles)
                }
            }
            listEmpty.postValue(isListEmpty)
            loading.postValue(true)
        }
    }

    /**
     * Calls deleteCollection and passes true to the callback on the main thread only for
     * isRealSuccessFul. A blank id returns without calling the callback.
     */
    fun checkCollection(id: String?, callback: (Boolean) -> Unit) {
        if (id.isNullOrBlank()) return
        viewModelScope.launchRequest {
            val res = SocialApi.api.deleteCollection(id).await()
            val result = res.isRealSuccessFul()
            withContext(Dispatchers.Main) { callback.invoke(result) }
        }
    }

    fun removeArticle(articleId: String?) {
        // Only edits the local list; no request is sent. A missing id is ignored.
        val idx = articles.value?.indexOfFirst { it.id == articleId } ?: -1
        if (idx == -1) return
        val matchArticle = articles.value?.toMutableList()
        matchArticle?.removeAt(idx)
        articles.postValue(matchArticle)
        loadInfo(topicId, true)
    }

    /**
     * 重命名
     *
     */
    fun renameCollection(id: String?, name: String?, callback: (Boolean) -> Unit) {
        // A blank id or name returns without invoking the callback.
        if (id.isNullOrBlank() || name.isNullOrBlank()) return
        viewModelScope.launchRequest {
            val res = SocialApi.api.updateCollection(id, name).await()


            fun failed() = callback.invoke(false)

            if (!res.isSuccessWithData()) {
                failed()
                return@launchRequest
            }

            // A success without a collection in the body also returns without invoking the
            // callback.
            val collection = res.body?.topic_collection ?: return@launchRequest
            val newName = collection.name
            if (newName.isNullOrEmpty()) {
                failed()
                return@launchRequest
            }

            // If no info has been loaded yet, cInfo is null and null is posted. No event is sent,
            // yet the callback still gets true.
            val cInfo = collectionInfo.value?.copy(name = newName)
            cInfo.also { collectionInfo.postValue(it) }

            cInfo?.let {
                // Broadcasts the renamed info under this key so other screens can pick up the new
                // name.
                LiveEventBusUtils.postEvent("collection_name_modified", it)
            }

            callback.invoke(true)
        }
    }

    fun deleteArticle(id: String?, articleId: String?) {
        if (id.isNullOrBlank() || articleId.isNullOrBlank()) return

        // The article must already be in the local list. It is captured here so removal after the
        // response matches by equality.
        val article = articles.value?.find { it.id == articleId } ?: return
        viewModelScope.launchRequest {
            val res = SocialApi.api.updateCollectionTopics(
                arrayOf(id), arrayOf(articleId), "remove", true
            ).await()
            if (res.isRealSuccessFul()) {
                val newData = articles.value?.toMutableList()?.apply {
                    remove(article)
                }
                articles.postValue(newData)
                loadInfo(topicId, true)
            } else {
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast(res.reResult?.message)
                }
            }
        }
    }

    fun updateArticle(article: Article?) {
        if (article == null) return
        // Replaces the first article with a matching id; an unknown id is ignored.
        val idx =articles.value?.indexOfFirst { it.id == article.id }?:-1
        if (idx == -1) return
        articles.postValue(articles.value?.replaceAt(idx, article))
    }

    fun updateVote(topicVoteDisRunWrapper: TopicVoteDisRunWrapper) {
        // Does nothing until a list is loaded. FeedListUpdater returns the list with updated vote
        // state.
        val list = articles.value ?: return
        val articleList = FeedListUpdater.updateArticleVotes(list, topicVoteDisRunWrapper)
        articles.postValue(articleList)
    }
}
