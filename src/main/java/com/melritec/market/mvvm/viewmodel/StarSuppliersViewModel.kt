/*
 * Loads one page of supply-chain data through ApiCache and publishes it on a LiveData. loadData
 * picks a cache strategy, binds the request to the caller's lifecycle and hands it to
 * SuppliersCallback, which reports the view model's current page to the optional lambda before
 * posting the data to supplyChainLiveData.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback3
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvvm.entity.SupplyChainBaseData

class StarSuppliersViewModel : ViewModel() {

    /**
     * Read but never advanced here; the caller sets it before loadData, and the same value is
     * echoed back to the callback.
     */
    var page = 0
    var supplyChainLiveData = MutableLiveData<SupplyChainBaseData>()
    var isFirstLoad = true

    fun loadData(owner: LifecycleOwner?, pageSize: Int = 10, callback: ((page: Int, isSuccess: Boolean) -> Unit)? = null) {
        // cache strategy 3 only for the first load of page 0, otherwise 0
        val mode = if (isFirstLoad && page == 0) {
            3
        } else {
            0
        }
        val request = MarketApi2.instance.getAllSupplyChains(page, pageSize).bindLifecycle(owner)
        // Cleared before dispatch, so any later call, even for page 0 again, uses mode 0.
        isFirstLoad = false
        ApiCache.loadWithStrategy(mode, request, SuppliersCallback(callback, this))
    }

    class SuppliersCallback(private val callback: ((page: Int, isSuccess: Boolean) -> Unit)?, private val model: StarSuppliersViewModel) : RequestCallback3<SupplyChainBaseData> {
        override fun onReqSuccess(isFromCache: Boolean, data: SupplyChainBaseData?) {
            // Only success is handled, so the lambda is never given false from this class.
            callback?.invoke(model.page, true)
            model.supplyChainLiveData.setLiveDataValue(data)
        }
    }
}
