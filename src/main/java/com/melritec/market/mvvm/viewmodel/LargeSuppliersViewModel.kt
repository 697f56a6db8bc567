/*
 * Keeps the filter, sort and paging state for a screened list of supply-chain stocks and publishes
 * tab data and the accumulated list through LiveData. Callers set currentMarket, sortField,
 * orderType, filterCount and indicatorsBody, then call fetchSuppliers. It requests page pageIndex
 * on the IO dispatcher, then on Main it dismisses the fragment's progress, reports to the
 * callback, and on success either replaces the list (page 1) or appends to it before advancing
 * pageIndex. To restart from the top, pageIndex must be set back to 1 first.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.RequestCallback3
import com.melritec.common.base.FBaseFragment
import com.melritec.common.kotlin.extends_.isRealSuccessFul
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi3
import com.melritec.market.mvp.model.FilterIndicatorsBody
import com.melritec.market.mvp.model.entity.FilterIndicatorGroup
import com.melritec.market.mvp.model.entity.StockFilter
import com.melritec.market.mvvm.entity.LargeMarketSupply
import com.melritec.market.mvvm.entity.SuppliersTabData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LargeSuppliersViewModel : ViewModel() {
    var indicatorsBody : List<FilterIndicatorsBody>? = null
    var stockFilters : List<StockFilter>? = null
    var indicatorGroups : List<FilterIndicatorGroup>? = null
    var filterEnabled : Boolean? = null
    var noMoreData = false
    var currentMarket : String? = ""

    var sortField : String = ""
    var filterCount : Int = 0
    var pageSize : Int = 10
    var pageIndex : Int = 1
    var orderType : Int = 0
    val suppliersLiveData = MutableLiveData<ArrayList<LargeMarketSupply>?>(null)
    val tabDataLiveData = MutableLiveData<SuppliersTabData>()

    /**
     * Starts at 1, or 2 when filterCount is positive, then adds the number of indicator bodies:
     * filterCount 3 with 2 bodies gives "4", and no filters gives "1".
     */
    fun getFilterSummary() : CharSequence?{
        return (if (filterCount > 0) 2 else 1).let {
            if ((indicatorsBody?.size ?: 0) > 0) {
                it + (indicatorsBody?.size ?: 0)
            } else it
        }.toString()
    }
    /**
     * Returns true exactly when getFilterSummary would return more than "1".
     */
    fun hasActiveFilters(): Boolean {
        return filterCount > 0 || (indicatorsBody?.size ?: 0) > 0
    }

    fun loadSuppliersTab(lifecycleOwner: LifecycleOwner) {
        ApiCache.loadWithStrategy(
            2,
            MarketApi3.instance.supplyChainsTopConfig.bindLifecycle(lifecycleOwner),
            object : RequestCallback3<SuppliersTabData?> {
                override fun onReqSuccess(isInitCache: Boolean, data: SuppliersTabData?) {
                    tabDataLiveData.setLiveDataValue(data)
                }
            }
        )
    }

    fun fetchSuppliers(fragment: FBaseFragment<*>, callback: ((Int, Boolean) -> Unit)? = null) {
        // The request runs off the main thread, and all LiveData and fragment work happens inside
        // the Main block.
        viewModelScope.launch(Dispatchers.IO) {
            val request = MarketApi3.instance
                .screenLargeMarketSupplyChainStocks(
                    pageIndex,
                    pageSize,
                    orderType,
                    sortField,
                    currentMarket,
                    filterCount,
                    indicatorsBody?.takeIf { (it.size ) > 0 }
                )
            val result = request.await()
            withContext(Dispatchers.Main) {
                fragment.dismissProgress()
                // The callback gets the page just requested, before the increment, and it runs on
                // failure too.
                callback?.invoke(pageIndex,result.isSuccessWithData())
                if (result.isRealSuccessFul()) {
                    val list = result.body?.list as ArrayList<LargeMarketSupply>
                    // With pageSize 10 and 7 items returned, noMoreData becomes true.
                    noMoreData = list.size < pageSize

                    // The list is changed in place, and in-place changes don't notify LiveData
                    // observers on their own, so refreshLiveData follows.
                    if (suppliersLiveData.value == null) {
                        suppliersLiveData.value = ArrayList()
                    }
                    if (pageIndex == 1) {
                        suppliersLiveData.value?.clear()
                        suppliersLiveData.value?.addAll(list)
                    } else {
                        suppliersLiveData.value?.addAll(list)
                    }
                    suppliersLiveData.refreshLiveData()
                    // pageIndex advances only on success, so a failed page is requested again on
                    // the next call.
                    pageIndex++
                }
            }
        }
    }
}
