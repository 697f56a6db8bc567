/*
 * Loads data for a virtual-assets screen: a hot securities list, a rank list sorted by indicator
 * and order, and paged articles under the "virtual_assets" slug. Results are posted into LiveData
 * fields that the UI observes. indicator and order start as chg and desc and feed loadRank.
 * toggleOrder flips order. Article paging keeps a nextPage cursor from each response. That cursor
 * is sent with the following non-first request, so loadArticles(true) must run before any
 * loadArticles(false).
 */
package com.melritec.market.mvvm.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback2
import callback.RequestCallback3
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedNextPage
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.market.api.FictitiousAssetsApi
import com.melritec.market.mvvm.entity.FictitiousAssetsList
import com.melritec.market.mvvm.entity.FictitiousAssetsRankList

class FictitiousAssetsViewModel : ViewModel() {
    var assetsList = MutableLiveData<FictitiousAssetsList>()
    var indicator = MutableLiveData<String>()
    // desc 或 asc
    var order = MutableLiveData<String>()
    var rankList = MutableLiveData<FictitiousAssetsRankList>()
    val articles = MutableLiveData<List<Article>>()
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Paging parameters returned by the latest article response, replaced on each success.
     */
    private var nextPage: TopicActivityFeaturedNextPage? = null

    init {
        indicator.value = INDICATOR_CHG
        order.value = ORDER_DESC
    }

    companion object {
        const val INDICATOR_LAST_DONE = "last_done"
        const val INDICATOR_CHG = "chg"
        const val ORDER_DESC = "desc"
        const val ORDER_ASC = "asc"
    }


    /**
     * Both success overloads (with and without the cache flag) post the list; a null result leaves
     * assetsList unchanged.
     */
    fun loadAssets() {
        ApiCache.loadWithDefaultStrategy(FictitiousAssetsApi.getApi3().getHotSecuritiesList(), object : RequestCallback3<FictitiousAssetsList?> {
            override fun onReqSuccess(isCache: Boolean, result: FictitiousAssetsList?) {
                result?.let { assetsList.postValue(it) }
            }

            override fun onReqSuccess(t: FictitiousAssetsList?) {
                t?.let { assetsList.postValue(it) }
            }
        })
    }

    /**
     * Sorts by the current indicator and order values; limit and offset default to 0.
     */
    fun loadRank(limit:Int = 0,offset:Int = 0) {
        ApiCache.loadWithDefaultStrategy(FictitiousAssetsApi.getApi3().getRankList(indicator.value, order.value,limit,offset), object : RequestCallback3<FictitiousAssetsRankList?> {
            override fun onReqSuccess(isCache: Boolean, result: FictitiousAssetsRankList?) {
                result?.let {
                    rankList.postValue(it)
                }
            }

            override fun onReqSuccess(t: FictitiousAssetsRankList?) {
                t?.let {
                    rankList.postValue(it)
                }
            }

            // A failure is only logged, so rankList keeps its previous value.
            override fun onReqFailed(code: Int, message: String?) {
                super.onReqFailed(code, message)
                LogUtils2.i("robin", "getVAHKRank fail code $code message $message")
            }
        })
    }

    /**
     * Takes explicit sort parameters and hands the result to call instead of rankList, leaving
     * indicator and order untouched.
     */
    fun loadSortedRank(indicator:String,order:String,limit:Int,offset:Int,call:(rankList: FictitiousAssetsRankList)->Unit){
        ApiCache.loadWithDefaultStrategy(FictitiousAssetsApi.getApi3().getRankList(indicator, order,limit,offset),RankCallback(call))
    }

    /**
     * A nested, non-inner class, so it keeps only the supplied lambda and no reference to the view
     * model.
     */
    class RankCallback(private val call:(rankList: FictitiousAssetsRankList)->Unit) :
        RequestCallback3<FictitiousAssetsRankList?> {
        override fun onReqSuccess(isCache: Boolean, result: FictitiousAssetsRankList?) {
            result?.let {
               call(it)
            }
        }

        override fun onReqSuccess(t: FictitiousAssetsRankList?) {
            t?.let {
                call(it)
            }
        }

        override fun onReqFailed(code: Int, message: String?) {
            super.onReqFailed(code, message)
            LogUtils2.i("robin", "getVAHKRank fail code $code message $message")
        }
    }

    fun loadArticles(isFirst: Boolean) {
        var map: MutableMap<String, Any>? = null
        if (!isFirst) {
            // The cursor object is converted to JSON and back into a map so its fields can be sent
            // as request parameters; a first load sends none. Each page asks for 20 articles.
            map = JsonUtils.jsonToHashMap(JsonUtils.objectToJson(nextPage))
        }
        SocialApi.instance.getSlugPostArticles("virtual_assets", null, false, null, null, 20, map, null, null, null, null, null)
            .enqueue(object : RequestCallback2<TopicActivityFeaturedWrapper>{
                override fun onReqSuccess(t: TopicActivityFeaturedWrapper?) {
                    this@FictitiousAssetsViewModel.nextPage = t?.next_params
                    // True when this page had articles, so false tells the UI there is nothing
                    // more to load.
                    loadingState.setLiveDataValue(!t?.articles.isNullOrEmpty())
                    if (isFirst) {
                        articles.setLiveDataValue(t?.articles)
                    } else {
                        // A later page is appended to a copy of the current list, and the copy
                        // then replaces the value.
                        val list = articles.value?.toMutableList()
                        list?.addAll(t?.articles ?: arrayListOf())
                        articles.setLiveDataValue(list)
                    }
                }

                override fun onReqFailed(code: Int, message: String) {
                    // A failure leaves nextPage and loadingState as they were.
                    articles.refreshLiveData()
                }
            })
    }

    /**
     * Any value other than desc, including null, becomes desc. Because postValue applies later on
     * the main thread, order.value read right after this call may still hold the old value.
     */
    fun toggleOrder() {
        if (TextUtils.equals(order.value,ORDER_DESC)){
            order.postValue(ORDER_ASC)
        }else{
            order.postValue(ORDER_DESC)
        }
    }
}
