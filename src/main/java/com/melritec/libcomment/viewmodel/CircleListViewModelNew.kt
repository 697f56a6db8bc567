/*
 * Keeps one feed wrapper in wrapperLiveData and never edits it in place. Each change reads the
 * current wrapper, builds a changed copy, and posts that copy. loadPage fills the wrapper from the
 * API through ApiCache. A fresh load replaces the wrapper and sorts its featured and topped lists
 * with hotEventHelper. A load-more appends items to the old wrapper. Both save next_params for the
 * next page. All other update methods return early while no wrapper is loaded, hand the list edits
 * to FeedListUpdater, and post the result, so they only act after loadPage has delivered data.
 */
package com.melritec.libcomment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community.api.SocialApi as CommentApi
import callback.RequestCallback3
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedNextPage
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedTarget
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.common.kotlin.extends_.insertAt
import com.melritec.common.kotlin.extends_.replaceAt
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.entity.TopicActivityFeaturedItem
import com.melritec.libcomment.entity.TopicActivityFeaturedWrapperNew
import com.melritec.libcomment.util.FeedListUpdater
import com.melritec.libcomment.util.MediaPayloadParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CircleListViewModelNew : ViewModel() {

    /**
     * Paging parameters from the last successful response. A load-more call turns them into
     * request parameters. They are replaced after every success, including load-more pages.
     */
    private var nextPage: TopicActivityFeaturedNextPage? = null
    /**
     * Exposure records come in through trackFeatured, and the same helper orders featured and
     * topped lists when a fresh page loads.
     */
    private val hotEventHelper = HotEventDataHelper()

    /**
     * Sent as the first argument of getFeaturedActivitiesV4. It becomes false after the first
     * success callback, even if that result came from cache.
     */
    private var firstLoad = true

    // 数据
    val wrapperLiveData = MutableLiveData<TopicActivityFeaturedWrapperNew?>()

    // 信息流加载失败
    val failedLiveData = MutableLiveData<Boolean>()

    // 是否支持下拉刷新
    val refreshingLiveData = MutableLiveData<Boolean>()

    // 中央loading
    val loadingLiveData = MutableLiveData<Boolean>()

    // 首次加载返回的条目数
    val itemCountLiveData = MutableLiveData<Int>()

    // 是否显示空布局
    val emptyLiveData = MutableLiveData<Boolean>()

    // 插入新帖后回到顶部
    val insertScrollTopLiveData = MutableLiveData<Boolean>()

    /**
     * 添加一条数据到第一条
     */
    fun prependArticle(article: Article) {
        // Does nothing before the first page arrives. When items is null, the new list holds only
        // the inserted article.
        val wrapper = wrapperLiveData.value ?: return
        val array = (wrapper.items?.toMutableList() ?: ArrayList()).apply {
            val item = TopicActivityFeaturedItem(article = article)
            insertAt(0, item)
        }
        wrapperLiveData.setLiveDataValue(wrapper.copy(items = array))
        // Tells the list to scroll back to the top so the new post at index 0 is visible.
        insertScrollTopLiveData.setLiveDataValue(true)
    }

    /**
     * 文章反馈数据
     */
    fun reportArticle(articleId: String, articleType: Int, algoId: String?, reason: String?) {
        // The response is awaited and then dropped. Null algoId or reason is sent as an empty
        // string.
        viewModelScope.launch(Dispatchers.IO) {
            CommentApi.api.reportAlgoFeedback(articleId, articleType, algoId ?: "", reason ?: "").await()
        }
    }

    fun resetArticles() {
        val wrapper = wrapperLiveData.value ?: return
        // Sets needAnim to false on every article. Items without an article keep null, and a null
        // items list stays null.
        val array = wrapper.items?.toMutableList()?.map { it.copy(article = it.article?.copy(needAnim = false)) }
        wrapperLiveData.setLiveDataValue(wrapper.copy(items = array))
    }

    /**
     * 删除帖子
     */
    fun removeArticle(articleId: String) {
        val wrapper = wrapperLiveData.value ?: return
        // Removes the article from topped and featured. In items, only the first entry with that
        // id is removed.
        val topped = FeedListUpdater.removeArticleFromFeatured(wrapper.topped ?: ArrayList(), articleId)
        val featured = FeedListUpdater.removeArticleFromFeatured(wrapper.featured ?: ArrayList(), articleId)
        val array = wrapper.items?.toMutableList()?.also { mutList ->
            val index = mutList.indexOfFirst { it.article?.id == articleId }
            if (index != -1) {
                mutList.removeAt(index)
            }
        }
        wrapperLiveData.setLiveDataValue(wrapper.copy(items = array, featured = featured, topped = topped))
    }

    /**
     * 删除指定 id 的精选项
     */
    fun removeFeatured(id: String?) {
        val wrapper = wrapperLiveData.value ?: return
        // id may be null and is passed through to FeedListUpdater as it is.
        val topped = FeedListUpdater.removeBannerFromFeatured(wrapper.topped ?: ArrayList(), id)
        val featured = FeedListUpdater.removeBannerFromFeatured(wrapper.featured ?: ArrayList(), id)
        wrapperLiveData.setLiveDataValue(wrapper.copy(featured = featured, topped = topped))
    }

    /**
     * 具体的活动展示点击跳转上报
     */
    fun trackFeatured(featured: TopicActivityFeatured) {
        // Exposure is recorded per id and updated_at. It only affects order the next time a fresh
        // page passes through arrangeFeatured.
        hotEventHelper.recordExposure(featured.id, featured.updated_at)
    }

    /**
     * 把所有数据作为一个大对象返回
     */
    fun loadPage(isLoadMore: Boolean = false, refreshing: Boolean = true) {
        // For load-more, nextPage is turned into a string map with a JSON round trip. A fresh load
        // sends no paging parameters. Each page asks for 25 items.
        val params = if (isLoadMore) {
            JsonUtils.jsonToHashMap(JsonUtils.objectToJson(nextPage))
        } else {
            hashMapOf()
        }
        val call = CommentApi.api.getFeaturedActivitiesV4(firstLoad, 25, params)
        var cacheLoaded = false
        // Strategy 0 is used when refreshing and 1 otherwise. A success can come from cache, which
        // the isCache flag reports.
        ApiCache.loadWithStrategy(
            if (refreshing) 0 else 1,
            call,
            object : RequestCallback3<TopicActivityFeaturedWrapperNew> {
                override fun onReqSuccess(isCache: Boolean, result: TopicActivityFeaturedWrapperNew) {
                    firstLoad = false
                    // Remembers whether the latest success came from cache. onReqFailed uses this
                    // to stay silent while cached content is shown.
                    cacheLoaded = isCache
                    // Media payloads are parsed for every new article before it is posted.
                    result.items?.forEach {
                        MediaPayloadParser.parseMediaPayload(it.article)
                    }
                    val newWrapper = if (isLoadMore) {
                        // Old featured and topped stay as they are, and only items grow. For
                        // example, 25 loaded items plus a 25-item page give 50. If no wrapper
                        // exists yet, null is posted.
                        wrapperLiveData.value?.let { old ->
                            val array = old.items?.toMutableList()?.apply {
                                addAll(result.items ?: ArrayList())
                            }
                            old.copy(items = array)
                        }
                    } else {
                        val featured = result.featured ?: ArrayList()
                        val topped = result.topped ?: ArrayList()
                        // 算上展示次数
                        result.copy(
                            featured = hotEventHelper.arrangeFeatured(featured),
                            topped = hotEventHelper.arrangeFeatured(topped)
                        )
                    }
                    // The item count is reported only for fresh loads. For example, a first page
                    // of 25 items posts 25.
                    if (!isLoadMore) {
                        // 第一次加载需要
                        itemCountLiveData.setLiveDataValue(result.items?.size ?: 0)
                    }
                    wrapperLiveData.setLiveDataValue(newWrapper)
                    // Looks only at this response, so an empty load-more page also posts true.
                    emptyLiveData.setLiveDataValue(result.items.isNullOrEmpty())
                    refreshingLiveData.setLiveDataValue(refreshing)
                    // Overwritten on each success. A null next_params makes the next load-more
                    // serialize null.
                    nextPage = result.next_params
                }

                override fun onReqFailed(code: Int, message: String?) {
                    if (cacheLoaded) return
                    failedLiveData.setLiveDataValue(true)
                }
            })
    }

    fun blockMember(memberId: String?) {
        // The member is removed from people boxes in topped and featured right away, before the
        // unfollow request is sent.
        memberId ?: return
        val wrapper = wrapperLiveData.value ?: return
        val topped = FeedListUpdater.removeMemberFromPeopleBox(wrapper.topped ?: ArrayList(), memberId)
        val featured = FeedListUpdater.removeMemberFromPeopleBox(wrapper.featured ?: ArrayList(), memberId)
        wrapperLiveData.setLiveDataValue(wrapper.copy(featured = featured, topped = topped))
        // The callback ignores the result, so the local removal stays even if the request fails.
        SocialApi.instance.removeFollow(memberId).enqueue(object : RequestCallback3<Any> {
            override fun onReqSuccess(result: Any?) {
            }
        })
    }

    /**
     * 隐藏加载
     */
    fun hideLoading() {
        loadingLiveData.setLiveDataValue(false)
    }

    fun updateArticle(article: Article) {
        val wrapper = wrapperLiveData.value ?: return
        val items = wrapper.items ?: return
        // Only the first item with a matching article id is replaced. Its other fields are kept,
        // and an unknown id changes nothing.
        val index = items.indexOfFirst { it.article?.id == article.id }
        if (index < 0) return
        val item = items[index]
        wrapperLiveData.setLiveDataValue(wrapper.copy(items = items.replaceAt(index, item.copy(article = article))))
    }

    /**
     * 更新评论数目
     */
    fun updateCommentsCount(id: String, commentsCount: Int) {
        val wrapper = wrapperLiveData.value ?: return
        // Only items are updated here. Featured and topped lists keep their counts.
        val array = FeedListUpdater.updateFeaturedCommentsCount(id, wrapper.items ?: ArrayList(), commentsCount)
        wrapperLiveData.setLiveDataValue(wrapper.copy(items = array))
    }

    /**
     *  更新点赞
     */
    fun updateLike(id: String, liked: Boolean, likeCount: Int?) {
        val wrapper = wrapperLiveData.value ?: return
        // Like state is written into items and also into the targets of featured and topped, so
        // every copy of the article matches.
        val array = FeedListUpdater.setFeaturedArticleLiked(
            id,
            wrapper.items ?: ArrayList(), liked, likeCount)
        val featured = FeedListUpdater.setFeaturedArticleLikedInTargets(
            wrapper.featured ?: ArrayList(), id, liked, likeCount
        )
        val topped = FeedListUpdater.setFeaturedArticleLikedInTargets(
            wrapper.topped ?: ArrayList(), id, liked, likeCount
        )
        wrapperLiveData.setLiveDataValue(wrapper.copy(items = array, featured = featured, topped = topped))
    }

    /**
     * 更新热点显示数目
     */
    fun updateTargets(target: TopicActivityFeaturedTarget?, showTargetsCount: Int) {
        val wrapper = wrapperLiveData.value ?: return
        // Both featured and topped are updated with the same target and count. target may be null.
        val featured = FeedListUpdater.setHotEventsShowCount(wrapper.featured ?: ArrayList(), target, showTargetsCount)
        val topped = FeedListUpdater.setHotEventsShowCount(wrapper.topped ?: ArrayList(), target, showTargetsCount)
        wrapperLiveData.setLiveDataValue(wrapper.copy(featured = featured, topped = topped))
    }

    /**
     * 更新关注状态
     */
    fun updateFollowing(member_id: String?, following: Boolean) {
        // A null member id is ignored. Otherwise the following flag is updated in people boxes of
        // featured and topped.
        member_id ?: return
        val wrapper = wrapperLiveData.value ?: return
        val featured = FeedListUpdater.setPeopleBoxFollowing(wrapper.featured ?: ArrayList(), member_id, following)
        val topped = FeedListUpdater.setPeopleBoxFollowing(wrapper.topped ?: ArrayList(), member_id, following)
        wrapperLiveData.setLiveDataValue(wrapper.copy(featured = featured, topped = topped))
    }

    /**
     * 更新投票状态
     */
    fun updateVote(topicVoteDisRunWrapper: TopicVoteDisRunWrapper) {
        val wrapper = wrapperLiveData.value ?: return
        // Only the vote data in items is updated. Featured and topped are left as they are.
        val array = FeedListUpdater.updateFeaturedVotes(topicVoteDisRunWrapper, wrapper.items ?: ArrayList())
        wrapperLiveData.setLiveDataValue(wrapper.copy(items = array))
    }
}
