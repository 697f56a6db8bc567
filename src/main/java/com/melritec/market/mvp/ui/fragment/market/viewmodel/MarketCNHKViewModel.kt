/*
 * Fetches Stock Connect data for a market screen and exposes it either through LiveData fields or
 * through callbacks supplied by the caller. Each load method passes a MarketApi2 request, bound to
 * the caller's lifecycle, to ApiCache.loadWithDefaultStrategy with a RequestCallback3 whose
 * results are flagged as cached or from the network. Rank config and deal totals are routed by the
 * traingType string to a northbound or a southbound LiveData. Index previous closes are stored in
 * mutable fields by loadStockConnectAndIndexData and read back through getPrevCloseByCode, so that
 * load must finish before those values mean anything.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.warrant.detail.CacheCallback
import callback.RequestCallback3
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankConfig
import com.melritec.market.mvvm.entity.FundsDealsTotal
import com.melritec.market.mvvm.entity.SecurityData
import com.melritec.market.mvvm.entity.StockConnectInfo
import kotlinx.coroutines.launch
import lb.quote.gateway.GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse

class MarketCNHKViewModel : ViewModel() {

    companion object {
        const val NORTHBOUND_TYPE = "northbound"
        const val SOUTHBOUND_TYPE = "southbound"
    }

    // Previous close of the SH, SZ and HSI indexes
    var shPrevClose = 0f
    var szPrevClose = 0f
    /**
     * All three stay 0f until the index field request succeeds, and any counter missing from the
     * response keeps its last value.
     */
    var hsiPrevClose = 0f

    val stockConnectInfo = MutableLiveData<StockConnectInfo>()
    val southboundDeals = MutableLiveData<FundsDealsTotal>()
    val northboundDeals = MutableLiveData<FundsDealsTotal>()

    /**
     * The Boolean is the isCache flag of the delivering response, so an observer can tell a cached
     * rank config from a network one and may see both, one after the other.
     */
    val southboundRank =  MutableLiveData<Pair<Boolean, MarketRankConfig>>()
    val northboundRank =  MutableLiveData<Pair<Boolean, MarketRankConfig>>()

    /**
     * An endTimestamp of null is sent to the API as 0L. loadFinishCall receives only network
     * results, never the cached copy.
     */
    fun loadSecurityData(
        lifecycleOwner: LifecycleOwner,
        counterIds: List<String>,
        lineType: Int, endTimestamp: Long?, lineNum: Int, dataType: Int, direction: String,
        loadFinishCall: (SecurityData)->Unit
    ) {
        ApiCache.loadWithDefaultStrategy(
            MarketApi2.instance.getConnectLines(counterIds.toTypedArray(), lineType,
                endTimestamp?:0L, lineNum, dataType).bindLifecycle(lifecycleOwner),
            LoadSecurityCallback(lifecycleOwner, loadFinishCall))
    }

    class LoadSecurityCallback(private val lifecycleOwner: LifecycleOwner,
                               private val loadFinishCall: (SecurityData) -> Unit) : RequestCallback3<SecurityData> {
        override fun onReqSuccess(isCache: Boolean, result: SecurityData) {
            super.onReqSuccess(isCache, result)
            // Only network results are delivered
            if(isCache) return
            // Launching in lifecycleScope runs the callback on the main dispatcher and skips it if
            // the owner has already been destroyed.
            lifecycleOwner.lifecycleScope.launch {
                loadFinishCall(result)
            }
        }
    }

    /**
     * Builds exactly the same request as loadSecurityData, and ReloadSecurityCallback filters and
     * delivers the result the same way.
     */
    fun reloadSecurityData(
        lifecycleOwner: LifecycleOwner,
        counterIds: List<String>,
        lineType: Int, endTimestamp: Long?, lineNum: Int, dataType: Int, direction: String,
        loadFinishCall: (SecurityData) -> Unit
    ) {
        ApiCache.loadWithDefaultStrategy(
            MarketApi2.instance.getConnectLines(counterIds.toTypedArray(), lineType,
                endTimestamp?:0L, lineNum, dataType).bindLifecycle(lifecycleOwner),
            ReloadSecurityCallback(lifecycleOwner, loadFinishCall))
    }

    class ReloadSecurityCallback(private val lifecycleOwner: LifecycleOwner,
                                 private val loadFinishCall: (SecurityData) -> Unit) :RequestCallback3<SecurityData> {
        override fun onReqSuccess(isCache: Boolean, result: SecurityData) {
            super.onReqSuccess(isCache, result)
            // Only network results are delivered
            if(isCache) return
            lifecycleOwner.lifecycleScope.launch {
                loadFinishCall(result)
            }
        }
    }

    /**
     * Any code other than the SH or SZ index code falls through to the HSI value; for example, an
     * unknown code "X" returns hsiPrevClose, which is 0f before the index load.
     */
    fun getPrevCloseByCode(code: String) : Float {
        return when (code) {
            StockConnectLineType.INDEX_SH.code -> {
                shPrevClose
            }
            StockConnectLineType.INDEX_SZ.code -> {
                szPrevClose
            }
            else -> {
                hsiPrevClose
            }
        }
    }

    fun loadRankConfig(
        lifecycleOwner: LifecycleOwner,
        traingType: String
    ) {
        ApiCache.loadWithDefaultStrategy(
            MarketApi2.instance.getConstituentConfig(traingType)
                .bindLifecycle(lifecycleOwner),
            RankConfigCallback(traingType, this)
        )
    }
    /**
     * Holds the view model directly so the result can be posted to the LiveData that matches the
     * request's traingType.
     */
    class RankConfigCallback(
        private val traingType: String,
        private val viewModel: MarketCNHKViewModel
    ) : RequestCallback3<MarketRankConfig> {
        override fun onReqSuccess(isCache: Boolean, result: MarketRankConfig) {
            super.onReqSuccess(isCache, result)
            // Only an exact match with NORTHBOUND_TYPE goes north; SOUTHBOUND_TYPE and any other
            // string both end up in southboundRank.
            if(TextUtils.equals(traingType, NORTHBOUND_TYPE)) {
                viewModel.northboundRank.setLiveDataValue(Pair(isCache, result))
            }else {
                viewModel.southboundRank.setLiveDataValue(Pair(isCache, result))
            }
        }
    }

    fun loadFundsDealsTotal(
        lifecycleOwner: LifecycleOwner,
        traingType: String
    ) {
        ApiCache.loadWithDefaultStrategy(
            MarketApi2.instance.getFundsDealsTotal(traingType)
                .bindLifecycle(lifecycleOwner),
            FundsDealsCallback(traingType, this)
        )
    }
    class FundsDealsCallback(
        private val traingType: String,
        private val viewModel: MarketCNHKViewModel
    ) : RequestCallback3<FundsDealsTotal> {
        /**
         * Unlike the rank callback, the isCache flag is dropped, so a cached total and the later
         * network total both reach observers as plain values.
         */
        override fun onReqSuccess(isCache: Boolean, result: FundsDealsTotal) {
            super.onReqSuccess(isCache, result)
            // The same routing rule as the rank config applies: anything but NORTHBOUND_TYPE
            // updates southboundDeals.
            if(TextUtils.equals(traingType, NORTHBOUND_TYPE)) {
                viewModel.northboundDeals.setLiveDataValue(result)
            }else {
                viewModel.southboundDeals.setLiveDataValue(result)
            }
        }
    }

    /**
     * Starts two independent requests, the Stock Connect flow through ApiCache and the index
     * fields through QuoteDataCenter, with no ordering between their results.
     */
    fun loadStockConnectAndIndexData(
        lifecycleOwner: LifecycleOwner
    ) {

        ApiCache.loadWithDefaultStrategy(
            MarketApi2.instance.getCurrentStockConnectFlow()
                .bindLifecycle(lifecycleOwner),
            object : RequestCallback3<StockConnectInfo?> {
                override fun onReqSuccess(isCache: Boolean, result: StockConnectInfo?) {
                    super.onReqSuccess(isCache, result)
                    // A null result is still posted, so observers of stockConnectInfo must handle
                    // null.
                    stockConnectInfo.setLiveDataValue(result)
                }
            }
        )

        // Index counter ids whose previous close is needed
        var list : MutableList<String> = mutableListOf()
        list.add("IX/SH/000001")
        list.add("IX/SZ/399001")
        list.add("IX/HK/HSI")
        QuoteDataCenter.getInstance().requestStockFields(list, object: CacheCallback<GetStocksFieldsResponse?> {
            // Cached field data is ignored, so the previous closes come only from a network
            // response.
            override fun onCached(cache: GetStocksFieldsResponse?) {

            }

            override fun onSuccess(netData: GetStocksFieldsResponse?) {
                // Guards against a null response or an empty list; each entry is then matched by
                // exact counter id, and entries with any other id are skipped.
                if(netData?.securitiesList != null && netData.securitiesList.size > 0) {
                    netData.securitiesList?.forEach { su ->
                        if(su.counterId == "IX/SH/000001") {
                            shPrevClose = NumberUtils.parseFloat(su.field.prevClose)
                        } else if(su.counterId == "IX/SZ/399001") {
                            szPrevClose = NumberUtils.parseFloat(su.field.prevClose)
                        } else if(su.counterId == "IX/HK/HSI") {
                            hsiPrevClose = NumberUtils.parseFloat(su.field.prevClose)
                        }
                    }
                }
            }

            override fun onUpdate(packageData: GetStocksFieldsResponse?) {

            }

            // Failures are ignored, leaving the previous-close fields at whatever they last held.
            override fun onResultCode(failMessage: String?, failCode: Int) {

            }
        })
    }
}
