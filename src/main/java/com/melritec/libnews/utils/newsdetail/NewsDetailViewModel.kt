/*
 * loadNewsDetail fetches the article, and on success posts its JSON, language, like and bookmark
 * fields, then marks it loaded and fetches the users who liked it. toggleLike and the update
 * methods change state afterwards: server answers arrive through postValue from the request
 * callbacks, while the update methods set values directly and so must be called on the main
 * thread. Changes made elsewhere to the author's following state edit the held Article in place
 * and are announced only through needsRefresh.
 */
package com.melritec.libnews.utils.newsdetail

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import callback.RequestCallback3
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.ArticleDetailWrapper
import com.melritec.android.mdcomment.export.entity.LikeToggleResultWrapper
import com.melritec.android.mdcomment.export.entity.LikeUserWrapper
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.global.entity.SocialAdPopup
import com.melritec.common.global.entity.User
import com.melritec.libnews.entity.RelatedStock

/**
 * A news article's detail page (NewsDetailActivity, NewsDetailController): the article and its
 * JSON, its like and bookmark state, who liked it, and the related lists shown under it.
 * [loading] turns true once the detail has arrived; [loadFailed], [invalidArticle] and [restricted]
 * report a failed load, a missing article and one the user may not read.
 */
class NewsDetailViewModel : ViewModel() {
    val loadFailed = MutableLiveData<Boolean>()
    val invalidArticle = MutableLiveData<Boolean>()
    val restricted = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val currentLang = MutableLiveData<String>()
    val article = MutableLiveData<Article>()
    val articleJson = MutableLiveData<String>()
    val liked = MutableLiveData<Boolean>()
    val likesCount = MutableLiveData<Int>()
    /** Whether the article is bookmarked, and by how many. */
    val bookmarkState = MutableLiveData<Pair<Boolean, Int>>()
    val likeUsers = MutableLiveData<List<User>>()
    val relatedStocks = MutableLiveData<List<RelatedStock>>()
    val lives = MutableLiveData<List<LiveEntity>>()
    val relatedPosts = MutableLiveData<List<Article>>()
    val socialAds = MutableLiveData<List<SocialAdPopup>>()
    val needsRefresh = MutableLiveData<Boolean>()

    /**
     * Reads false until a detail has arrived, since loading starts with no value.
     */
    fun isLoading(): Boolean = loading.value == true

    fun loadNewsDetail(articleId: String?, owner: LifecycleOwner) {
        // A null or empty id never reaches the server; this branch uses value, so the call must
        // come from the main thread.
        if (articleId.isNullOrEmpty()) {
            invalidArticle.value = true
            return
        }
        SocialApi.instance.getArticleDetailByTarget("Post", articleId, 1, 20)
            .enqueue(object : RequestCallback3<ArticleDetailWrapper> {
                override fun onReqSuccess(isCache: Boolean, result: ArticleDetailWrapper?) {
                    val detail = result?.article
                    if (detail == null) {
                        invalidArticle.postValue(true)
                        return
                    }
                    // The server's own JSON string is preferred; without it the parsed article is
                    // serialized with Gson, so a successful load always posts some JSON.
                    articleJson.postValue(result.articleJsonString ?: Gson().toJson(detail))
                    currentLang.postValue(detail.getOriginalLang())
                    postArticle(detail)
                    loading.postValue(true)
                    // Likers are requested only after a detail exists; a failed request keeps
                    // whatever list was shown.
                    loadLikeUsers(articleId)
                }

                override fun onReqFailed(code: Int, message: String?) {
                    loadFailed.postValue(true)
                }
            })
    }

    private fun postArticle(detail: Article) {
        article.postValue(detail)
        liked.postValue(detail.isLiked())
        likesCount.postValue(detail.likes_count)
        // A missing scopes object counts as not bookmarked.
        bookmarkState.postValue(Pair(detail.scopes?.isBookmarked == true, detail.bookmarkes_count))
    }

    private fun loadLikeUsers(articleId: String) {
        SocialApi.instance.getLikeUsers("Post", articleId, 20, null)
            .enqueue(object : RequestCallback3<LikeUserWrapper> {
                override fun onReqSuccess(isCache: Boolean, result: LikeUserWrapper?) {
                    // A null result or list posts an empty list, clearing the shown likers.
                    likeUsers.postValue(result?.like_users.orEmpty())
                }

                override fun onReqFailed(code: Int, message: String?) {
                }
            })
    }

    /** Likes the article, or unlikes it when it is liked; the count follows the server's answer. */
    fun toggleLike(articleId: String?) {
        SocialApi.instance.toggleLike("Post", articleId)
            .enqueue(object : RequestCallback3<LikeToggleResultWrapper> {
                override fun onReqSuccess(isCache: Boolean, result: LikeToggleResultWrapper?) {
                    // A null result, like a failed request, leaves every like value as it was.
                    result ?: return
                    // Edits the held Article in place without re-posting it, so only liked and
                    // likesCount observers hear of the change.
                    article.value?.setLiked(result.isLiked)
                    liked.postValue(result.isLiked)
                    likesCount.postValue(result.likeCount())
                    // With a null id the likers list is not reloaded.
                    loadLikeUsers(articleId ?: return)
                }

                override fun onReqFailed(code: Int, message: String?) {
                }
            })
    }

    fun updateBookmarkState(updated: Article) {
        bookmarkState.value = Pair(updated.scopes?.isBookmarked == true, updated.bookmarkes_count)
    }

    /** The author followed or unfollowed elsewhere: the article and the lists under it are redrawn. */
    fun updateFollowing(memberId: String?, following: Boolean) {
        val current = article.value ?: return
        // Both ids being null also passes, e.g. an article without an author and a null memberId.
        if (current.author?.member_id != memberId) return
        current.setFollowing(following)
        // Set to true on every matching change; setValue dispatches even when the value was
        // already true.
        needsRefresh.value = true
    }

    fun removeSocialAd(id: String?) {
        // Stays null when no ads were loaded; a null id removes every ad whose id is null.
        socialAds.value = socialAds.value?.filter { it.id != id }
    }

    public override fun onCleared() {
        super.onCleared()
    }
}
