/*
 * Loads a ranked hot list for a key and publishes it through liveData, holding one pending call in
 * request. Each successful non-empty result replaces items, posts a MarketRankRefresh event and
 * starts a follow-count fetch for the rows' counter_id values. The pending call is cancelled when
 * the ViewModel is cleared.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback3
import com.melritec.android.mdmarket.export.entity.HotList
import com.melritec.android.mdmarket.export.entity.HotListBean
import com.melritec.common.dataCenter.StockFollowCountDataCenter
import com.melritec.core.cache.ApiCache
import com.melritec.core.network.RequestCall
import com.melritec.market.api.MarketApi2
import event2.MarketRankRefresh
import org.greenrobot.eventbus.EventBus

class StockLBHotListViewModel : ViewModel() {
    val liveData: MutableLiveData<List<HotListBean>> = MutableLiveData()
    val items: ArrayList<HotListBean> = ArrayList()
    private var request: RequestCall<HotList>? = null
    var key: String = ""

    fun loadHotList(key: String, refresh: Boolean, lifecycleOwner: LifecycleOwner){
        // A still-active earlier call is cancelled before the next one starts, so request only
        // ever refers to the latest key's call.
        if (request?.isCanceled == false) request?.cancel()
        this.key = key
        val call = MarketApi2.instance.getHotRankLists(key, true)
        request = call
        ApiCache.loadWithStrategy(3,call, object: RequestCallback3<HotList>{
            override fun onReqSuccess(isCache: Boolean, result: HotList?) {
                // A null or empty lists leaves the previous items in place and skips the event and
                // the count fetch.
                if (result?.lists != null && (result.lists?.size != 0)) {
                    items.clear()
                    result?.lists?.let { items.addAll(it) }
                    // liveData always receives the same items instance, which is mutated in place.
                    liveData.value = items
                    // updated_at falls back to 0 when missing.
                    EventBus.getDefault().post(MarketRankRefresh(result?.updated_at?:0,key))
                    // Rows with a null counter_id are left out of the count fetch.
                    StockFollowCountDataCenter.instance.fetchCounts(items.mapNotNull { it.counter_id })
                }
            }

        })
    }

    override fun onCleared() {
        super.onCleared()
        if (request?.isCanceled == false) request?.cancel()
    }
}
