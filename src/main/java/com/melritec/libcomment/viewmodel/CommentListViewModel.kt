/*
 * Loads a paged article list from either a media source or a container, chosen by the state's
 * isMedia flag and id, and keeps the list, featured and topped entries, next-page parameters and
 * request status in CommonAccountListState. loadArticles builds the request from a state snapshot,
 * marks the request as loading, and passes the request to ApiCache with a strategy. Its callback
 * either appends the new page or replaces the list, and drops repeated article ids. The other
 * methods use FeedListUpdater to patch the list after likes, follows, votes, comment counts or
 * removals. setMediaFilter switches the source and reloads from the first page.
 */
package com.melritec.libcomment.viewmodel

import android.text.TextUtils
import callback.RequestCallback3
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedNextPage
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.common.mvvm.RequestViewModel
import com.melritec.common.mvvm.MvRxResponseError
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.util.FeedListUpdater
import app.community.api.SocialApi

class CommentListViewModel constructor(initialState: CommonAccountListState) : RequestViewModel<CommonAccountListState>(initialState) {

    companion object {
        /**
         * Number of articles requested per page by both API calls.
         */
        const val PAGE_SIZE = 20
    }
    /**
     * isLoadMore appends the next page using the stored nextParams, while refresh only changes the
     * cache strategy.
     */
    fun loadArticles(isLoadMore: Boolean = false, refresh: Boolean = false) {
        withState {
            // The request is built only when obs is invoked for ApiCache, from the snapshot `it`.
            // On load-more, nextParams is turned into a map by a JSON round trip, and a first page
            // sends empty params. The cache key is "ignore" on load-more or when id is null or
            // empty, and otherwise it is the id.
            val obs = {
                val params = if (isLoadMore) JsonUtils.jsonToHashMap(JsonUtils.objectToJson(it.nextParams)) else HashMap()
                val cacheKey = if (isLoadMore || it.id.isNullOrEmpty()) "ignore" else it.id
                if (it.isMedia) {
                    // The `!!` throws if the API returns null instead of a request.
                    SocialApi.api.getMediaArticles(it.id, PAGE_SIZE, params, cacheKey)!!
                } else {
                    SocialApi.api.getContainerArticlesV2(it.id, PAGE_SIZE, params, cacheKey)!!
                }
            }
            // The current list, featured, topped and nextParams stay as they are while loading, so
            // items already shown remain visible; noMoreData is reset.
            setState {
                copy(
                    dataRequest = Loading(),
                    list = this.list,
                    featured = this.featured,
                    topped = this.topped,
                    nextParams = this.nextParams,
                    noMoreData = false,
                )
            }
            val shouldUseCache = isLoadMore || refresh
            // Strategy 3 is used only for a plain first load with neither flag set; load-more and
            // refresh both use 0.
            val initRequestStrategy = if (shouldUseCache) 0 else 3
            // Both callbacks share this flag, and each success overwrites it. A failure is
            // therefore skipped only when the most recent success came from cache.
            var isCacheData = false
            ApiCache.loadWithStrategy(initRequestStrategy, obs.invoke(), object : RequestCallback3<TopicActivityFeaturedWrapper> {

                /**
                 * 请求失败
                 *
                 * @param code 错误码
                 * @param message 错误信息
                 */
                override fun onReqFailed(code: Int, message: String?) {
                    // 已展示缓存数据时忽略失败
                    if (isCacheData) return
                    setState {
                        // The Fail carries no value, so dataRequest() is null here. A failed
                        // load-more keeps the current list (40 items stay 40), while a failed
                        // first load clears the list and featured and resets nextParams. Topped is
                        // kept in both cases.
                        val dataRequest = Fail<TopicActivityFeaturedWrapper>(MvRxResponseError(code, message ?: ""), null)
                        var news = if (isLoadMore) this.list.toMutableList().apply { addAll(dataRequest()?.articles ?: emptyList()) } else dataRequest()?.articles
                            ?: mutableListOf()
                        // Keeps the first article seen for each id and drops later ones with the
                        // same id.
                        val distinctNews = mutableListOf<Article>()
                        news.forEach { article ->
                            if (distinctNews.none {
                                    article.id == it.id
                            }) {
                                distinctNews.add(article)
                            }
                        }
                        news = distinctNews
                        val featured = if (isLoadMore) this.featured else (dataRequest()?.featured ?: emptyList())
                        val topped = this.topped
                        copy(
                            dataRequest = dataRequest,
                            list = news,
                            featured = featured,
                            topped = topped,
                            nextParams = dataRequest()?.next_params ?: TopicActivityFeaturedNextPage(),
                            noMoreData = false,
                        )
                    }
                }

                /**
                 * 请求成功
                 *
                 * @param isCache 是否是缓存数据
                 * @param result 需要的数据
                 */
                override fun onReqSuccess(isCache: Boolean, result: TopicActivityFeaturedWrapper) {
                    isCacheData = isCache
                    setState {
                        val dataRequest = Success(result)
                        // On load-more the page is appended to the current list. For example,
                        // current ids [a,b] plus page [b,c] gives [a,b,c] after the filter below.
                        val newsNotFiltered = if (isLoadMore) this.list.toMutableList().apply { addAll(dataRequest()?.articles ?: emptyList()) } else dataRequest()?.articles
                            ?: mutableListOf()
                        val news = mutableListOf<Article>()
                        newsNotFiltered.forEach { article ->
                            if (news.none {
                                    article.id == it.id
                            }) {
                                news.add(article)
                            }
                        }
                        val featured = if (isLoadMore) this.featured else (dataRequest()?.featured ?: emptyList())
                        // On a first load, topped is replaced from the response; on load-more it
                        // is kept.
                        val topped = if (isLoadMore) this.topped else (dataRequest()?.topped ?: emptyList())
                        //是否是空数据
                        val isEmptyList = dataRequest()?.isEmpty() ?: false
                        val nextPage = dataRequest()?.next_params ?: TopicActivityFeaturedNextPage()
                        copy(
                            dataRequest = dataRequest,
                            list = news,
                            featured = featured,
                            topped = topped,
                            noMoreData = isEmptyList,
                            nextParams = nextPage
                        )
                    }
                }
            })
        }
    }

    fun hideArticle(id: String) {
       withState {
           // The new list is computed from the withState snapshot and then written back.
           val list = com.melritec.libcomment.util.FeedListUpdater.removeCommentFromArticles(it.list, id)
           setState {
               copy(
                   list = list
               )
           }
       }
    }
    fun removeArticle(id: String?) {
       setState {
           val articles = this.list.toMutableList()
           // Removes only the first article whose id matches; nothing changes if no article
           // matches.
           val pos = articles.indexOfFirst { article -> article.id == id }
           if (pos != -1) {
               articles.removeAt(pos)
           }
           copy(
               list = articles
           )
       }
    }
    fun updateLikeState(id: String, liked: Boolean, likeCount: Int?) {
        withState {
            val list = FeedListUpdater.setArticleLiked(it.list, id, liked, likeCount)
            setState {
                copy(
                    list = list
                )
            }
        }
    }

    fun updateFollowState(member_id: String?, following: Boolean) {
        // A null member id leaves the state unchanged.
        if (member_id == null) return
        withState {
            val feedListUpdater = FeedListUpdater
            val list = feedListUpdater.setArticleAuthorFollowing(it.list, member_id, following)
            // Follow state is mirrored in all three collections (list, featured and topped) so
            // that the author's entries agree.
            val featured = feedListUpdater.setPeopleBoxFollowing(it.featured, member_id, following)
            val topped = feedListUpdater.setPeopleBoxFollowing(it.topped, member_id, following)
            setState {
                copy(
                    featured = featured,
                    topped = topped,
                    list = list
                )
            }
        }
    }
    fun updateVote(topicVoteDisRunWrapper: TopicVoteDisRunWrapper) {
        withState {
            val list = FeedListUpdater.updateArticleVotes(it.list, topicVoteDisRunWrapper)
            setState {
                copy(
                    list = list
                )
            }
        }
    }

    fun updateCommentCount(id: String?, commentsCount: Int) {
        // A null or empty id leaves the state unchanged.
        if (TextUtils.isEmpty(id)) return
        withState {
            val list = FeedListUpdater.updateArticleCommentsCount(it.list, id, commentsCount)
            setState {
                copy(
                    list = list
                )
            }
        }
    }
    fun setMediaFilter(isMedia:Boolean, id: String?) {
        setState {
            copy(
                isMedia = isMedia,
                id = id,
            )
        }
        // Called with no flags, so this is a first-page load with strategy 3. In MvRx, queued
        // setState reducers run before withState blocks, so the reload reads the new isMedia and
        // id.
        loadArticles()
    }
}
