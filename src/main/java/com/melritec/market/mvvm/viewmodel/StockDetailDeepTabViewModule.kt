/*
 * Backs a stock detail deep tab with two separate feeds: a card list built from content lines, and
 * a paged article list from the comment service. Content lines are fetched once and kept in
 * mLines, and later calls reuse them until isFirst clears them. Articles page forward using the
 * next_params that the previous response returned, which are stored in articleParams.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback3
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.JsonUtils
import com.melritec.market.api.MarketApi2

class StockDetailDeepTabViewModule : ViewModel() {

    /**
     * The service is resolved on first use by requestArticle, and the cast throws
     * ClassCastException if the registry returns another type.
     */
    private val commentBuildService by lazy {
        MdCommentApi.instance.services().commentBuild().get() as CommentBuildService
    }

    /**
     * This is the only source for every card publish; it grows only through addAll and is emptied
     * only when requestDeepContent gets isFirst=true.
     */
    private var mLines = ArrayList<Line>()

    private val mLiveDataArticles = MutableLiveData<MutableList<Article>>(ArrayList())
    private val mLiveDataArticlesEmpty = MutableLiveData<Boolean>()
    private val mLiveDataContent = MutableLiveData<ArrayList<CommentQuoteCard>>()

    fun getLiveDataArticles(): MutableLiveData<MutableList<Article>> {
        return mLiveDataArticles
    }

    fun getLiveDataContent(): MutableLiveData<ArrayList<CommentQuoteCard>> {
        return mLiveDataContent
    }

    fun getLiveDataArticlesEmpty(): MutableLiveData<Boolean> {
        return mLiveDataArticlesEmpty
    }

    /**
     * With isFirst=false and lines already held, no request is made and the cards are rebuilt from
     * mLines. A failed request still publishes, from whatever mLines holds, which is empty on a
     * first load.
     */
    fun requestDeepContent(cpType: String, isFirst: Boolean) {
        if (isFirst) {
            mLines.clear()
        }
        if (mLines.isNotEmpty()) {
            publishCards(cpType, false)
        } else {
            ApiCache.loadWithStrategy_1(2, MarketApi2.instance.getDeepContent(cpType,beam = "lb_stage"), object : RequestCallback3<MarketQuoteTabReturnedData> {
                override fun onReqSuccess(isFromCache: Boolean, dataBody: MarketQuoteTabReturnedData?) {
                    mLines.addAll(dataBody?.items ?: ArrayList())
                    publishCards(cpType, isFromCache)
                }

                override fun onReqFailed(errorCode: Int, message: String?) {
                    publishCards(cpType, false)
                }
            })
        }
    }

    /**
     * Cards are rebuilt from the whole of mLines on each call; results from cache set value
     * directly, and all others go through setLiveDataValue.
     */
    private fun publishCards(cpType: String, isFromCache: Boolean) {
        val list = convertDataToCards(StockDetailDeepTabCardTypes.match(cpType), mLines, null)
        if (isFromCache) {
            mLiveDataContent.value = list
        } else {
            mLiveDataContent.setLiveDataValue(list)
        }
    }

    /**
     * A refresh ignores the saved paging params. When there are no params (refresh, null, or an
     * empty map), the literal "__EMPTY__" is sent instead of JSON. For example, the first call
     * with isRefresh=false also sends it, because articleParams starts as an empty map.
     */
    fun requestArticle(cpType: String, isRefresh: Boolean) {
        val params = if (isRefresh) null else articleParams
        val param = if (params?.isNotEmpty() == true) params.toJson() else "__EMPTY__"
        commentBuildService.requestTopicActivityFeatured(cpType, param,
                object : RequestCallback3<TopicActivityFeaturedWrapper> {
                    override fun onReqSuccess(isFromCache: Boolean, dataBody: TopicActivityFeaturedWrapper?) {
                        val list = dataBody?.articles ?: ArrayList()
                        if (isRefresh) {
                            // Clear and addAll act only when the LiveData already holds a list;
                            // it starts out holding an empty list.
                            mLiveDataArticles.value?.clear()
                        }
                        mLiveDataArticles.value?.addAll(list)
                        mLiveDataArticles.refreshLiveData()
                        // The empty flag reflects only this page, so a later page with no articles
                        // reports true even after earlier pages filled the list.
                        mLiveDataArticlesEmpty.setLiveDataValue(list.isEmpty())
                        // Stores the next-page cursor by turning next_params into JSON and back
                        // into a map; the next non-refresh call sends it.
                        articleParams = JsonUtils.jsonToHashMap(JsonUtils.objectToJson(dataBody?.next_params))
                    }

                    // Re-emits both current values unchanged and leaves articleParams as it was,
                    // so a retry asks for the same page again.
                    override fun onReqFailed(errorCode: Int, message: String) {
                        mLiveDataArticles.refreshLiveData()
                        mLiveDataArticlesEmpty.refreshLiveData()
                    }
                })
    }

    private var articleParams: HashMap<String, Any>? = HashMap()

}
