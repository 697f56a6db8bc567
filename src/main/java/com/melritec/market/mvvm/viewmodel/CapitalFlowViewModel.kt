/*
 * Holds a stock's capital-flow data in three LiveData streams: daily kline entries, minute entries
 * and a detail object. Each loader either runs a live request on viewModelScope when forceRefresh
 * is true, or otherwise hands the same request to ApiCache.loadCacheOnly and reads the answer
 * through a callback. The live path updates LiveData on the main thread, and only when the
 * response succeeds with data. loadAggregate fills all three streams from one response, so
 * observers of klineList and minuteList get updates from either the single loaders or the
 * aggregate one.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.RequestCallback2
import callback.RequestCallback3
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.launchRequest
import com.melritec.common.kotlin.extends_.setListValue
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.withMain
import com.melritec.core.cache.ApiCache
import com.melritec.core.network.HttpManager
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvvm.entity.StockFlowAggregate
import com.melritec.market.mvvm.entity.StockFlowDetail
import com.melritec.market.mvvm.entity.StockFlowInfo

/**
 * 资金流向
 */
class CapitalFlowViewModel : ViewModel() {
    /**
     * One service instance from the HttpManager singleton serves every request this view model
     * makes.
     */
    private val api: MarketApi2 = HttpManager.getInstance().getService(MarketApi2::class.java)

    var klineList: MutableLiveData<ArrayList<StockFlowInfo>> = MutableLiveData()
    var detail: MutableLiveData<StockFlowDetail> = MutableLiveData()
    var minuteList: MutableLiveData<ArrayList<StockFlowInfo>> = MutableLiveData()

    init {
        // Both lists start as empty ArrayLists, so observers have a non-null value before any
        // load.
        klineList.value = ArrayList()
        minuteList.value = ArrayList()
    }

    /**
     * 日线资金流
     * @param symbol String?
     * @param forceRefresh Boolean
     */
    fun loadKlineList(symbol: String?, forceRefresh: Boolean = false) {
        if (forceRefresh) {
            viewModelScope.launchRequest {
                // execute() runs the request synchronously inside the coroutine started by
                // launchRequest.
                val response = api.getFlowKline(symbol, 20).execute()
                // LiveData is updated only after switching to the main thread.
                withMain {
                    // A failed response, or one without data, leaves the current list unchanged.
                    if (response.isSuccessWithData()) {
                        klineList.setListValue(response.body?.list, true)
                    }
                }
            }
        } else {
            // The call object is not executed here; it is passed to ApiCache.loadCacheOnly with
            // the same arguments as the live branch.
            val observable = api.getFlowKline(symbol, 20)
            ApiCache.loadCacheOnly(observable, object : RequestCallback3<FPageResult<StockFlowInfo>> {
                override fun onReqSuccess(result: FPageResult<StockFlowInfo>?) {
                }

                // Only this two-argument overload updates the list; a null result changes nothing.
                override fun onReqSuccess(isCache: Boolean, result: FPageResult<StockFlowInfo>?) {
                    result?.let {
                        klineList.setListValue(it.list, true)
                    }
                }

                // A failure leaves klineList holding its previous value.
                override fun onReqFailed(code: Int, message: String?) {
                }
            })
        }
    }

    /**
     * 详情数据
     * @param symbol String?
     * @param forceRefresh Boolean
     */
    fun loadDetail(symbol: String?, forceRefresh: Boolean = false) {
    }

    /**
     * 分时资金流
     * @param symbol String?
     * @param forceRefresh Boolean
     */
    fun loadMinuteList(symbol: String?, forceRefresh: Boolean = false) {
        if (forceRefresh) {
            viewModelScope.launchRequest {
                val response = api.getFlowMinutes(symbol).execute()
                withMain {
                    if (response.isSuccessWithData()) {
                        minuteList.setListValue(response.body?.list, true)
                    }
                }
            }
        } else {
            val observable = api.getFlowMinutes(symbol)
            ApiCache.loadCacheOnly(observable, object : RequestCallback3<FPageResult<StockFlowInfo>> {
                override fun onReqSuccess(result: FPageResult<StockFlowInfo>?) {
                }

                override fun onReqSuccess(isCache: Boolean, result: FPageResult<StockFlowInfo>?) {
                    // Runs the interface's default handling before updating minuteList.
                    super.onReqSuccess(isCache, result)
                    result?.let {
                        minuteList.setListValue(it.list, true)
                    }
                }
            })
        }
    }

    /**
     * 聚合数据
     * @param symbol String?
     * @param forceRefresh Boolean
     */
    fun loadAggregate(symbol: String?, forceRefresh: Boolean) {
        if (forceRefresh) {
            viewModelScope.launchRequest {
                // One request returns the detail, the kline list and the minute list together.
                val response = api.getFlowAggregate(symbol, 20).execute()
                withMain {
                    if (response.isSuccessWithData()) {
                        val aggreate = response.body
                        // Safe calls pass null to each setter when a nested part of the response
                        // is missing; the three streams are set in the order detail, kline,
                        // minute.
                        detail.setLiveDataValue(aggreate?.detail)
                        klineList.setListValue(aggreate?.kline?.flowklines, true)
                        minuteList.setListValue(aggreate?.minute?.flowminutes, true)
                    }
                }
            }
        } else {
            val observable = api.getFlowAggregate(symbol, 20)
            ApiCache.loadCacheOnly(observable, object : RequestCallback3<StockFlowAggregate> {
                // This callback overrides only the two-argument success method and relies on the
                // interface defaults for the rest.
                override fun onReqSuccess(isCache: Boolean, result: StockFlowAggregate?) {
                    result?.let {
                        detail.setLiveDataValue(it.detail)
                        klineList.setListValue(it.kline?.flowklines, true)
                        minuteList.setListValue(it.minute?.flowminutes, true)
                    }
                }
            })
        }
    }
}
