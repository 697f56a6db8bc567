/*
 * Requests market temperature readings and temperature history through ApiCache with strategy 1
 * and publishes the results to LiveData. Results for single markets accumulate in one map keyed by
 * market, so successive loadMarketData calls build it up and republish it. Readings for several
 * markets and the history go to their own LiveData. On failure the loaders refresh their LiveData
 * instead of setting a new value, and only the single-market path also clears the loading flag. A
 * null market, or a null or empty market array, returns without a request.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback3
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvvm.entity.TemperatureHistoryWrap
import com.melritec.market.mvvm.entity.TemperatureMarketDataItem
import com.melritec.market.mvvm.entity.TemperatureMarketDataWrap

class TemperatureViewModel : ViewModel() {

    companion object {
        const val TEMPERATURE_KEY = "market_temperature_key"
    }


    private val marketDataLiveData = MutableLiveData<Map<String, TemperatureMarketDataItem?>>()

    /**
     * Shared by all loadMarketData calls; entries are only overwritten, never removed.
     */
    private val marketDataMap = mutableMapOf<String, TemperatureMarketDataItem?>()

    private val loadingLiveData = MutableLiveData<Boolean>()

    private val marketDataListLiveData = MutableLiveData<List<TemperatureMarketDataItem>>()

    private val historyLiveData = MutableLiveData<TemperatureHistoryWrap>()

    val marketData: MutableLiveData<Map<String, TemperatureMarketDataItem?>>
        get() = marketDataLiveData

    val loading: MutableLiveData<Boolean>
        get() = loadingLiveData

    val history: MutableLiveData<TemperatureHistoryWrap>
        get() = historyLiveData

    val marketDataList: MutableLiveData<List<TemperatureMarketDataItem>>
        get() = marketDataListLiveData

    fun loadMarketData(market: String?) {
        if (market == null) {
            return
        }
        ApiCache.loadWithStrategy(1,
                MarketApi2.instance.getMarketTemperature(arrayOf(market)),
                object : RequestCallback3<TemperatureMarketDataWrap> {

                    override fun onReqSuccess(isCache: Boolean, result: TemperatureMarketDataWrap?) {
                        // Only the first item is kept, and an empty or null list stores null under
                        // this market.
                        marketDataMap[market] = result?.list?.firstOrNull()
                        // The same map instance is published on every success, now holding every
                        // market loaded so far.
                        marketData.setLiveDataValue(marketDataMap)
                        // Loading is cleared only for an empty result; a success with items leaves
                        // it unchanged.
                        if (result?.list.isNullOrEmpty()) {
                            loading.setLiveDataValue(false)
                        }
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                        marketDataLiveData.refreshLiveData()
                        loading.setLiveDataValue(false)
                    }

                })
    }

    fun loadHistory(market: String?, start_date: String?, end_date: String?) {
        if (market == null) {
            return
        }
        ApiCache.loadWithStrategy(1,
                MarketApi2.instance.getHistTemperature(market, start_date, end_date),
                object : RequestCallback3<TemperatureHistoryWrap> {

                    override fun onReqSuccess(isCache: Boolean, result: TemperatureHistoryWrap?) {
                        // A null result is published as is.
                        history.setLiveDataValue(result)
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                        history.refreshLiveData()
                    }

                })
    }

    fun loadMarketDataList(markets: Array<String>?) {
        if (markets.isNullOrEmpty()) {
            return
        }
        ApiCache.loadWithStrategy(1,
                MarketApi2.instance.getMarketTemperature(markets),
                object : RequestCallback3<TemperatureMarketDataWrap> {

                    override fun onReqSuccess(isCache: Boolean, result: TemperatureMarketDataWrap?) {
                        // A null list from the response is published as is, replacing any earlier
                        // list.
                        marketDataList.setLiveDataValue(result?.list)
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                        marketDataListLiveData.refreshLiveData()
                    }

                })
    }

}
