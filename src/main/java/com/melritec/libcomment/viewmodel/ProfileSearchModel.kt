/*
 * Holds profile search results as four observable lists: tweets, articles, collections and
 * securities. loadContainer fills all four from one request, while loadMoreTweets and
 * loadMoreArticles page a single list through launchSearch, using the last loaded item as the
 * cursor. Network calls finish on the main dispatcher before any list is written. When a request
 * fails, the affected lists are re-emitted through refreshLiveData instead of being replaced.
 * clearResults empties every list.
 */
package com.melritec.libcomment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community.api.SocialApi
import com.melritec.android.mdcomment.export.entity.CollectionInfo
import com.melritec.android.mdcomment.export.entity.TopicStockSecurity
import com.melritec.common.kotlin.extends_.isRealSuccessFul
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.lastOrNull
import com.melritec.common.kotlin.extends_.launchRequest
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setListValue
import com.melritec.common.mvvm.LockedLiveData
import com.melritec.libcomment.entity.SearchArticle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileSearchModel : ViewModel() {

    companion object {
        /**
         * Type codes passed to searchSocialTopics; removeItem also compares its type argument
         * against TWEET_TYPE.
         */
        const val TWEET_TYPE = "3"
        const val ARTICLE_TYPE = "1"
    }

    var keyword = MutableLiveData<String>()

    var hasMore = MutableLiveData(true)

    val articles = LockedLiveData(arrayListOf<SearchArticle>())
    val tweets = LockedLiveData(arrayListOf<SearchArticle>())
    val collections = LockedLiveData(arrayListOf<CollectionInfo>())
    val securities = LockedLiveData(arrayListOf<TopicStockSecurity>())

    // The paging cursor is taken from the last loaded item
    fun loadMoreArticles(memberId: String, keyword: String, callback: (Boolean) -> Unit) {
        // When the list is empty or null, score, timestamp and id each fall back to an empty
        // string.
        val score = articles.value?.lastOrNull()?.score ?: ""
        val createdAtTimestamp = articles.value?.lastOrNull()?.created_at_timestamp ?: ""
        val id = articles.value?.lastOrNull()?.id ?: ""
        launchSearch(false, memberId, keyword, score, createdAtTimestamp, id, callback)
    }

    fun loadMoreTweets(memberId: String, keyword: String, callback: (Boolean) -> Unit) {
        val score = tweets.value?.lastOrNull()?.score ?: ""
        val createdAtTimestamp = tweets.value?.lastOrNull()?.created_at_timestamp ?: ""
        val id = tweets.value?.lastOrNull()?.id ?: ""
        launchSearch(true, memberId, keyword, score, createdAtTimestamp, id, callback)
    }

    /**
     * The tweet flag selects both the type code sent and the list that receives the results.
     */
    private fun launchSearch(
        tweet: Boolean,
        memberId: String,
        keyword: String,
        score: String = "",
        createdAtTimestamp: String = "",
        id: String = "",
        callback: ((Boolean) -> Unit)? = null
    ) {
        // The request runs on the IO dispatcher; the LiveData writes switch to the main dispatcher
        // below.
        viewModelScope.launch(Dispatchers.IO) {
            val type = if (tweet) TWEET_TYPE else ARTICLE_TYPE
            val response =
                SocialApi.api.searchSocialTopics(
                    memberId,
                    type,
                    keyword,
                    score,
                    createdAtTimestamp,
                    id
                ).await()
            withContext(Dispatchers.Main) {
                if (response.isSuccessWithData()) {
                    val list = response.body?.list
                    // The second argument is true only when no callback is given, which is the
                    // same value loadContainer passes.
                    if (tweet) tweets.setListValue(list, callback == null)
                    else articles.setListValue(list, callback == null)
                    // The callback gets true when the page came back null or empty, and false for
                    // a non-empty page.
                    callback?.invoke(list.isNullOrEmpty())
                } else {
                    if (tweet) tweets.refreshLiveData()
                    else articles.refreshLiveData()
                    // A failed request also reports false, so callers cannot tell a failure from a
                    // non-empty page by this value.
                    callback?.invoke(false)
                }
            }
        }
    }

    fun clearResults() {
        tweets.value = arrayListOf()
        articles.value = arrayListOf()
        collections.value = arrayListOf()
        securities.value = arrayListOf()
    }

    fun loadContainer(memberId: String, keyword: String) {
        viewModelScope.launchRequest {
            val response = SocialApi.api.searchContainerProfile(memberId, keyword).await()
            val success = response.isRealSuccessFul()
            val data = response.body
            withContext(Dispatchers.Main) {
                // A response that is successful but has a null body is treated as a failure, and
                // all four lists are re-emitted.
                if (success && data != null) {
                    tweets.setListValue(data.topic_tweet_list, true)
                    articles.setListValue(data.topic_article_list, true)
                    collections.setListValue(data.collections, true)
                    securities.setListValue(data.topic_securities, true)
                } else {
                    tweets.refreshLiveData()
                    articles.refreshLiveData()
                    collections.refreshLiveData()
                    securities.refreshLiveData()
                }
            }
        }
    }

    /**
     * Any type other than TWEET_TYPE, including null, is matched against the articles list. The
     * list is re-emitted only when indexOf finds newItem, which compares by equals.
     */
    fun removeItem(type: String?, newItem: SearchArticle) {
        if (type == TWEET_TYPE) {
            if ((tweets.value?.indexOf(newItem) ?: -1) != -1) tweets.refreshLiveData()
        } else {
            if ((articles.value?.indexOf(newItem) ?: -1) != -1) articles.refreshLiveData()
        }
    }
}
