/*
 * Loads the data for a stock detail view, such as panorama, ratings, forecasts, executives,
 * shareholders, revenue, industry ranks and the score agreement, from two service interfaces
 * obtained from HttpManager and, for one call, from SocialApi. Loaders follow one of two paths.
 * Cache-strategy loaders build an ApiCache.SimpleStrategyResultHandler that stores the latest
 * success, calls the listener from onCompleted, and pass the call to ApiCache.wrapCacheStrategy
 * with the shared cachePolicy. Coroutine loaders launch in viewModelScope on Dispatchers.IO, await
 * the call, and switch to Dispatchers.Main before updating LiveData or calling back. Where a
 * loader takes a lifecycle owner, it is bound to the call before the call reaches the cache layer.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.TopicStockTrendData
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.cache.ApiCache
import com.melritec.core.network.HttpManager
import com.melritec.market.api.MarketApi2
import com.melritec.market.api.MarketApi3
import com.melritec.market.config.MarketPreferences
import com.melritec.market.mvp.model.entity.InstitutionalViewEntity
import com.melritec.market.mvvm.entity.CompanyImgTxtData
import com.melritec.market.mvvm.entity.CompanyInvestRelationBean
import com.melritec.market.mvvm.entity.CompanyOneWordData
import com.melritec.market.mvvm.entity.CompanySeniorExecutiveChildData
import com.melritec.market.mvvm.entity.CompanySeniorExecutiveChildDataV2
import com.melritec.market.mvvm.entity.CompanyShareHolderBean
import com.melritec.market.mvvm.entity.ConceptTagInfo
import com.melritec.market.mvvm.entity.ConceptsInfo
import com.melritec.market.mvvm.entity.IndustryBriefInfo
import com.melritec.market.mvvm.entity.IndustryIndicatorList
import com.melritec.market.mvvm.entity.PanoramaBean
import com.melritec.market.mvvm.entity.RecommendStockListData
import com.melritec.market.mvvm.entity.StockETFDecInfo
import com.melritec.market.mvvm.entity.StockFundBaseInfoData
import com.melritec.market.mvvm.entity.StockGradeRankLatestData
import com.melritec.market.mvvm.entity.StockGradeRankListData
import com.melritec.market.mvvm.entity.StockHistoryIncomeData
import com.melritec.market.mvvm.entity.StockHistoryIncomeDataV2
import com.melritec.market.mvvm.entity.StockHistoryRatingData
import com.melritec.market.mvvm.entity.StockIPOBaseInfoData
import com.melritec.market.mvvm.entity.StockIndustryListBean
import com.melritec.market.mvvm.entity.StockLabelData
import com.melritec.market.mvvm.entity.StockOperatingStatementData
import com.melritec.market.mvvm.entity.StockPerformanceForecastBean
import com.melritec.market.mvvm.entity.StockPerformanceForecastData
import com.melritec.market.mvvm.entity.StockRatingIndicatorEntry
import com.melritec.market.mvvm.entity.StockRelatedConcept
import com.melritec.market.mvvm.entity.StockRelatedConceptList
import com.melritec.market.mvvm.entity.StockRevenue
import com.melritec.market.mvvm.entity.StockScoreAgreementData
import com.melritec.market.mvvm.entity.StockScoreAgreementUpdate
import com.melritec.market.mvvm.entity.StockScoreDetailData
import com.melritec.market.mvvm.entity.StockScoreIndustryRatingData
import com.melritec.market.mvvm.entity.StockTopNewsData
import com.melritec.market.mvvm.entity.StockValuationIndustryRankData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps no stock id of its own. Every loader takes its ids as arguments, so one instance can serve
 * requests for several counters. The only state shared across calls is the LiveData fields and
 * cachePolicy.
 */
class StockDetailDataViewModel : ViewModel() {


    /**
     * Both services are fetched once, when the ViewModel is built, and reused by the loaders
     * below. The exceptions are loadConceptTags and loadIndustryIndicatorsForCounter, which ask
     * HttpManager for a MarketApi3 on every call, and loadTopicStockTrend, which uses
     * SocialApi.instance.
     */
    private val marketApi: MarketApi2 = HttpManager.getInstance().getService(MarketApi2::class.java)
    private val stockApi: MarketApi3 = HttpManager.getInstance().getService(MarketApi3::class.java)

    /**
     * Nullable, so writers must use a safe call. loadCompanyOneWord stores its result here only
     * for a non-null body, and the store is skipped entirely if this field has been set to null.
     */
    var oneWordLiveData: MutableLiveData<CompanyOneWordData>? = MutableLiveData()

    /**
     * Written by loadIpoBaseInfo on the main thread just before its listener runs. A null body
     * leaves the previous value in place.
     */
    var ipoBaseInfoLiveData = MutableLiveData<StockIPOBaseInfoData>()

    /**
     * Updated by loadFundBaseInfo only when the body is non-null. On a null body errorCallback
     * runs instead and this keeps its old value.
     */
    var fundBaseInfoLiveData = MutableLiveData<StockFundBaseInfoData>()

    /**
     * Set by loadCompanyImgTxt before its listener. Nothing is posted when the response body is
     * null.
     */
    var imgTxtLiveData = MutableLiveData<CompanyImgTxtData>()

    /**
     * Set by loadSeniorExecutivesByIds, and so also by loadSeniorExecutives. A null body or a null
     * stock_list posts an empty list rather than keeping the old one.
     */
    var seniorExecutivesLiveData = MutableLiveData<List<CompanySeniorExecutiveChildData>>()

    /**
     * loadShareHolders posts share_holder_list here, or an empty list when the body or that list
     * is null.
     */
    var shareHoldersLiveData = MutableLiveData<List<CompanyShareHolderBean>>()

    var scoreDetailLiveData: MutableLiveData<StockScoreDetailData>? =
            MutableLiveData<StockScoreDetailData>()
    var scoreIndustryRatingLiveData: MutableLiveData<StockScoreIndustryRatingData>? =
            MutableLiveData<StockScoreIndustryRatingData>()

    /**
     * Starts with an empty ArrayList, so an observer that reads value before any update sees an
     * empty list, not null.
     */
    var industryListLiveData: MutableLiveData<ArrayList<StockIndustryListBean>> =
            MutableLiveData<ArrayList<StockIndustryListBean>>().apply {
                value = ArrayList<StockIndustryListBean>()
            }

    /**
     * Written by loadSeniorExecutivesV2 from professional_list, or with an empty list when the
     * body or list is null.
     */
    var seniorExecutivesV2LiveData = MutableLiveData<List<CompanySeniorExecutiveChildDataV2>>()

    /**
     * loadShareHoldersV2 posts here. Because this is separate from shareHoldersLiveData, the two
     * shareholder loaders never overwrite each other's value.
     */
    var shareHolderListLiveData = MutableLiveData<List<CompanyShareHolderBean>>()

    var gradeRankListLiveData = MutableLiveData<StockGradeRankListData>()

    /**
     * Set by loadValuationIndustryRank only when the body is non-null, and always before that
     * method's listener runs.
     */
    var valuationRankLiveData = MutableLiveData<StockValuationIndustryRankData>()

    /**
     * Policy passed to ApiCache.wrapCacheStrategy by every cache-strategy loader except
     * loadEtfDecInfo, which passes a literal 4. Each loader reads this var when it is called, so a
     * change affects only loads started afterwards.
     */
    var cachePolicy: Int = 3

    /**
     * Loads the panorama for one counter through the cache strategy and reports it from
     * onCompleted. The listener receives the stored data together with the isFromNet flag that
     * onCompleted was given. If no success stored data, the listener is not called and
     * errorCallback is left to the handler's base class.
     */
    fun loadPanorama(
        counterId: String?,
        listener: (panorama: PanoramaBean, fromNet: Boolean) -> Unit,
        errorCallback: () -> Unit,
        lifecycle: LifecycleOwner?
    ) {
        // Captured by the handler below. It holds the data from the most recent onStrategySuccess
        // so that onCompleted can deliver it, and it stays null if no success arrives.
        var resultData: PanoramaBean? = null
        val resultHandler = object : ApiCache.SimpleStrategyResultHandler<PanoramaBean>(errorCallback) {
            override fun onStrategySuccess(key: String, data: PanoramaBean, fromNet: Boolean) {
                resultData = data
                super.onStrategySuccess(key, data, fromNet)
            }

            override fun onStrategyFailure(key: String, errorMsg: String) {
                super.onStrategyFailure(key, errorMsg)
            }

            // The fromNet flag passed to the listener comes from this callback, not from the
            // fromNet that arrived with the stored data.
            override fun onCompleted(isFromNet: Boolean) {
                super.onCompleted(isFromNet)
                resultData?.let {
                    listener(it, isFromNet)
                }
            }
        }
        // Only the call object is created here. The request is driven by ApiCache once the call is
        // passed to wrapCacheStrategy below.
        val networkCall = stockApi.getPanorama(counterId)
        if (lifecycle != null) {
            // The lifecycle is bound before wrapCacheStrategy receives the call, so the binding is
            // already in place when the cache layer takes over.
            networkCall.bindLifecycle(lifecycle)
        }
        ApiCache.wrapCacheStrategy(cachePolicy, networkCall, resultHandler)
    }

    /**
     * Fetches the rating-indicator history for counter_id and the optional report outside the
     * cache layer. The response is handled on Main: a non-null body goes to listener and a null
     * body to errorCallback.
     */
    fun loadRatingIndicator(
            counter_id: String?,
            report: String? = null,
            listener: (indicatorBaen: StockRatingIndicatorEntry) -> Unit, errorCallback: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val call = stockApi.getRatingIndicatorsHistory(counter_id, report)
            // Suspends the IO coroutine until the reply arrives. Because the coroutine runs in
            // viewModelScope, it is cancelled when the ViewModel is cleared, and then neither
            // callback runs.
            val response = call.await()
            withContext(Dispatchers.Main) {
                val data = response.body
                if (data != null) {
                    listener(data)
                } else {
                    errorCallback()
                }
            }
        }
    }

    /**
     * Pages recommendations using lastId and size, which default to 0 and 10, through the cache
     * strategy. As in loadPanorama, the last stored success is reported once from onCompleted
     * along with onCompleted's isFromNet.
     */
    fun loadRecommendStocks(
            counter_id: String?,
            lastId: Int = 0,
            size: Int = 10,
            listener: (recommendStockList: RecommendStockListData, fromNet: Boolean) -> Unit,
            errorCallback: () -> Unit,
            lifecycle: LifecycleOwner?
    ) {
        var resultData: RecommendStockListData? = null
        val resultHandler =
                object : ApiCache.SimpleStrategyResultHandler<RecommendStockListData>(errorCallback) {
                    override fun onStrategySuccess(
                            key: String,
                            data: RecommendStockListData,
                            fromNet: Boolean
                    ) {
                        resultData = data
                        super.onStrategySuccess(key, data, fromNet)
                    }

                    override fun onStrategyFailure(key: String, errorMsg: String) {
                        super.onStrategyFailure(key, errorMsg)
                    }

                    override fun onCompleted(isFromNet: Boolean) {
                        super.onCompleted(isFromNet)
                        resultData?.let { data ->
                            listener(data, isFromNet)
                        }
                    }
                }


        val networkCall =
                stockApi.getInvestStyleRecommend(counter_id, lastId, size)

        if (lifecycle != null) {
            networkCall.bindLifecycle(lifecycle)
        }

        ApiCache.wrapCacheStrategy(cachePolicy, networkCall, resultHandler)
    }

    /**
     * Reports whether score content is locked, and may do so more than once. If the account
     * service is available, it reports (true, 0, null) once and sends no request. Otherwise it
     * reports the cached agreement, if there is one, synchronously on the caller's thread, and
     * then reports again from the network on Main. Example: a cached state exists and the request
     * returns a null body, so the listener first receives the cached values and then (true, 0,
     * null).
     */
    fun loadScoreAgreement(listener: (lock: Boolean, type: Int, data: StockScoreAgreementData?) -> Unit) {
        // The same service instance is used for the early availability check, for the level sent
        // with the request, and for the final lock test.
        val accountService = RouterTable.router().account().get() as AccountService

        if (accountService.isAvailable()) {
            // Returning here means that, for an available account, neither the cached agreement
            // nor the request is used.
            listener(true, 0, null)
            return
        }

        // deliver the locally cached agreement state before the request returns
        MarketPreferences.getAccountLbFinancialScoreCheck()?.apply {
            // Inside apply, lock, type and data are properties of the cached object returned by
            // MarketPreferences, not of this ViewModel.
            listener(lock, type, data)
        }

        viewModelScope.launch(Dispatchers.IO) {
            val responseCall =
                    stockApi.getAgreement(accountService.getLevel())
            val result = responseCall.await()
            // Like the other loaders, this result is delivered on the Main dispatcher, so the
            // listener may touch views or set LiveData with setValue.
            withContext(Dispatchers.Main) {
                val data = result.body
                // The content is locked when no body came back or when the account service has
                // become available since the call started. On this path type is always 0, whatever
                // the body contains.
                listener(data == null || accountService.isAvailable(), 0, data)
            }
        }
    }

    /**
     * Wraps the single id in an array for loadSeniorExecutivesByIds. Through toString, a null
     * counterIds becomes the string "null".
     */
    fun loadSeniorExecutives(
            counterIds: String?,
            listener: (executives: List<CompanySeniorExecutiveChildData>) -> Unit
    ) {
        loadSeniorExecutivesByIds(arrayOf(counterIds.toString()), listener)
    }

    /**
     * Requests executives for several ids in one call. It posts stock_list, or an empty list when
     * the body or the list is null, to seniorExecutivesLiveData and then calls listener. A null
     * body therefore still produces a callback.
     */
    fun loadSeniorExecutivesByIds(
            counterIds: Array<String>,
            listener: (executives: List<CompanySeniorExecutiveChildData>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val responseCall =
                    stockApi.getSeniorExecutives(counterIds)
            val result = responseCall.await()
            withContext(Dispatchers.Main) {
                val list = result.body?.stock_list.orEmpty()
                seniorExecutivesLiveData.value = list
                listener(list)
            }
        }
    }

    /**
     * Follows the same flow as loadSeniorExecutivesByIds for one id, using getCompanyProfessionals
     * and writing professional_list into the V2 LiveData.
     */
    fun loadSeniorExecutivesV2(
            counterIds: String?,
            listener: (executives: List<CompanySeniorExecutiveChildDataV2>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val responseCall =
                    stockApi.getCompanyProfessionals(counterIds)
            val result = responseCall.await()

            withContext(Dispatchers.Main) {
                val list = result.body?.professional_list.orEmpty()
                seniorExecutivesV2LiveData.value = list
                listener(list)
            }
        }
    }

    /**
     * Uses the coroutine path with no cache strategy. A non-null body goes to listener and a null
     * body to errorCallback, both on Main, and no LiveData is updated.
     */
    fun loadRelatedConcept(
            counter_id: String?,
            listener: (relatedConcepts: StockRelatedConcept) -> Unit,
            errorCallback: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val responseCall =
                    stockApi.getStockBelongedIndustry(counter_id)
            val result = responseCall.await()
            withContext(Dispatchers.Main) {
                val data = result.body
                if (data != null) {
                    listener(data)
                } else {
                    errorCallback()
                }
            }
        }
    }

    /**
     * Loads by concept_index rather than by a counter id, using MarketApi2 through the cache
     * strategy. successCallBack receives only the data, without any fromNet flag.
     */
    fun loadConceptsInfo(
        concept_index: String?,
        successCallBack: (conceptList: ConceptsInfo) -> Unit,
        errorCallback: () -> Unit,
        lifecycle: LifecycleOwner?
    ) {
        var resultData: ConceptsInfo? = null
        val resultHandler = object : ApiCache.SimpleStrategyResultHandler<ConceptsInfo>(errorCallback) {

            override fun onStrategySuccess(key: String, data: ConceptsInfo, fromNet: Boolean) {
                resultData = data
                super.onStrategySuccess(key, data, fromNet)
            }

            override fun onStrategyFailure(key: String, errorMsg: String) {
                super.onStrategyFailure(key, errorMsg)
            }

            override fun onCompleted(isFromNet: Boolean) {
                super.onCompleted(isFromNet)
                resultData?.let { data ->
                    successCallBack(data)
                }
            }
        }


        val networkCall =
            marketApi.getConceptInfo(concept_index)

        if (lifecycle != null) {
            networkCall.bindLifecycle(lifecycle)
        }

        ApiCache.wrapCacheStrategy(cachePolicy, networkCall, resultHandler)
    }


    /**
     * Loads security ratings through the cache strategy. The listener runs only from onCompleted,
     * and only when a success has stored data.
     */
    fun loadScoreDetail(
            counterId: String?,
            listener: (stockScore: StockScoreDetailData) -> Unit,
            errorCallback: () -> Unit, lifecycle: LifecycleOwner?
    ) {
        var resultData: StockScoreDetailData? = null
        val resultHandler = object : ApiCache.SimpleStrategyResultHandler<StockScoreDetailData>(errorCallback) {
            override fun onStrategySuccess(key: String, data: StockScoreDetailData, fromNet: Boolean) {
                resultData = data
                super.onStrategySuccess(key, data, fromNet)
            }

            override fun onStrategyFailure(key: String, errorMsg: String) {
                super.onStrategyFailure(key, errorMsg)
            }

            override fun onCompleted(isFromNet: Boolean) {
                super.onCompleted(isFromNet)
                resultData?.let { data ->
                    listener(data)
                }
            }
        }


        val networkCall =
                stockApi.getSecurityRatings(counterId).bindLifecycle(lifecycle)
        if (lifecycle != null) {
            networkCall.bindLifecycle(lifecycle)
        }

        ApiCache.wrapCacheStrategy(cachePolicy, networkCall, resultHandler)

    }

    /**
     * Pages industry ratings using page and size (size defaults to 20). The listener's isEmpty
     * argument is false on every call from this method, and the listener is not called at all when
     * no data was stored.
     */
    fun loadScoreIndustryRating(
            counterId: String?,
            page: Int,
            size: Int = 20,
            listener: (isEmpty: Boolean, industryRating: StockScoreIndustryRatingData) -> Unit,
            errorCallback: () -> Unit, lifecycle: LifecycleOwner?
    ) {
        var resultData: StockScoreIndustryRatingData? = null
        val resultHandler = object : ApiCache.SimpleStrategyResultHandler<StockScoreIndustryRatingData>(errorCallback) {
            override fun onStrategySuccess(key: String, data: StockScoreIndustryRatingData, fromNet: Boolean) {
                resultData = data
                super.onStrategySuccess(key, data, fromNet)
            }

            override fun onStrategyFailure(key: String, errorMsg: String) {
                super.onStrategyFailure(key, errorMsg)
            }

            override fun onCompleted(isFromNet: Boolean) {
                super.onCompleted(isFromNet)
                resultData?.let { data ->
                    listener(false, data)
                }
            }
        }


        val networkCall =
                stockApi.getSecurityIndustryRatings(counterId, page, size)

        if (lifecycle != null) {
            networkCall.bindLifecycle(lifecycle)
        }

        ApiCache.wrapCacheStrategy(cachePolicy, networkCall, resultHandler)
    }

    /**
     * Unlike the loaders above, this handler overrides onSuccess rather than onStrategySuccess,
     * and the lifecycle is bound before the handler is built. The listener still runs only from
     * onCompleted, with the stored revenue.
     */
    fun loadRevenue(
        counterId: String?,
        lifecycle: LifecycleOwner?,
        listener: (revenue: StockRevenue) -> Unit,
        errorCallback: () -> Unit
    ) {
        val responseCall =
            stockApi.getRevenue(counterId)
        if (lifecycle != null) {
            responseCall.bindLifecycle(lifecycle)
        }
        var resultData: StockRevenue? = null
        val resultHandler = object : ApiCache.SimpleStrategyResultHandler<StockRevenue>(errorCallback) {
            // super.onSuccess is not called, so this override only captures the data.
            override fun onSuccess(key: String, data: StockRevenue) {
                resultData = data
            }

            override fun onCompleted(isFromNet: Boolean) {
                super.onCompleted(isFromNet)
                resultData?.let {
                    listener(it)
                }
            }
        }
        ApiCache.wrapCacheStrategy(cachePolicy, responseCall, resultHandler)
    }

    /**
     * Loads forecast EPS data through the cache strategy and reports only its items list.
     */
    fun loadPerformanceForecast(
            counter_id: String?,
            listener: (list: List<StockPerformanceForecastBean>) -> Unit,
            errorCallback: () -> Unit,
            lifecycle: LifecycleOwner?
    ) {
        var resultData: StockPerformanceForecastData? = null
        val resultHandler = object : ApiCache.SimpleStrategyResultHandler<StockPerformanceForecastData>(errorCallback) {
            override fun onStrategySuccess(key: String, data: StockPerformanceForecastData, fromNet: Boolean) {
                resultData = data
                super.onStrategySuccess(key, data, fromNet)
            }

            override fun onStrategyFailure(key: String, errorMsg: String) {
                super.onStrategyFailure(key, errorMsg)
            }

            override fun onCompleted(isFromNet: Boolean) {
                super.onCompleted(isFromNet)
                // The listener receives a new list made by toMutableList, so it may modify the
                // list without affecting the stored response object. A null items field becomes an
                // empty list.
                resultData?.let { data ->
                    listener(data.items.orEmpty().toMutableList())
                }
            }
        }


        val networkCall = stockApi.getForecastEps(counter_id)
        if (lifecycle != null) {
            networkCall.bindLifecycle(lifecycle)
        }

        ApiCache.wrapCacheStrategy(cachePolicy, networkCall, resultHandler)
    }

    fun loadFundBaseInfo(
        counterId: String?,
        listener: (fundBaseInfo: StockFundBaseInfoData) -> Unit,
        errorCallback: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val responseCall =
                stockApi.getEtfInfo(counterId)
            val result = responseCall.await()
            withContext(Dispatchers.Main) {
                val data = result.body
                if (data != null) {
                    fundBaseInfoLiveData.value = data
                    listener(data)
                } else {
                    errorCallback()
                }
            }
        }
    }

    /**
     * Passes the literal policy 4 instead of cachePolicy and takes no lifecycle owner. The
     * listener is called directly from onStrategySuccess, after super, so it runs once for each
     * success the cache layer reports, and onCompleted is not overridden.
     */
    fun loadEtfDecInfo(
        counterId: String?,
        listener: (decStatement: StockETFDecInfo) -> Unit,
        errorCallback: () -> Unit
    ) {
        ApiCache.wrapCacheStrategy(
            4,
            stockApi.getEtfPanorama(counterId),
            object : ApiCache.SimpleStrategyResultHandler<StockETFDecInfo>(errorCallback) {
                override fun onStrategySuccess(key: String, data: StockETFDecInfo, fromNet: Boolean) {
                    super.onStrategySuccess(key, data, fromNet)
                    listener(data)
                }
            }
        )
    }

    /**
     * Loads the latest institution rating through the cache strategy. Delivery follows the same
     * store-then-complete pattern as loadPanorama, without passing a fromNet flag.
     */
    fun loadGradeRankLatest(
            counter_id: String?,
            listener: (gradeRankLatest: StockGradeRankLatestData) -> Unit,
            errorCallback: () -> Unit,
            lifecycle: LifecycleOwner?
    ) {
        var resultData: StockGradeRankLatestData? = null
        val resultHandler = object : ApiCache.SimpleStrategyResultHandler<StockGradeRankLatestData>(errorCallback) {
            override fun onStrategySuccess(key: String, data: StockGradeRankLatestData, fromNet: Boolean) {
                resultData = data
                super.onStrategySuccess(key, data, fromNet)
            }

            override fun onStrategyFailure(key: String, errorMsg: String) {
                super.onStrategyFailure(key, errorMsg)
            }

            override fun onCompleted(isFromNet: Boolean) {
                super.onCompleted(isFromNet)
                resultData?.let { data ->
                    listener(data)
                }
            }
        }


        val networkCall = stockApi.getInstitutionRatingLatest(counter_id)
        if (lifecycle != null) {
            networkCall.bindLifecycle(lifecycle)
        }

        ApiCache.wrapCacheStrategy(cachePolicy, networkCall, resultHandler)
    }

    /**
     * Pages the institution rating rank from MarketApi2, with page and size defaulting to 1 and
     * 20. The result goes only to the listener; gradeRankListLiveData is not written here.
     */
    fun loadGradeRankList(
            counter_id: String?,
            page: Int = 1,
            size: Int = 20,
            listener: (gradeRankList: StockGradeRankListData) -> Unit,
            errorCallback: () -> Unit,
            lifecycle: LifecycleOwner?
    ) {
        var resultData: StockGradeRankListData? = null
        val resultHandler = object : ApiCache.SimpleStrategyResultHandler<StockGradeRankListData>(errorCallback) {
            override fun onStrategySuccess(key: String, data: StockGradeRankListData, fromNet: Boolean) {
                resultData = data
                super.onStrategySuccess(key, data, fromNet)
            }

            override fun onStrategyFailure(key: String, errorMsg: String) {
                super.onStrategyFailure(key, errorMsg)
            }

            override fun onCompleted(isFromNet: Boolean) {
                super.onCompleted(isFromNet)
                resultData?.let { data ->
                    listener(data)
                }
            }
        }


        val networkCall =
                marketApi.getInstitutionRatingRank(counter_id, page, size)

        if (lifecycle != null) {
            networkCall.bindLifecycle(lifecycle)
        }

        ApiCache.wrapCacheStrategy(cachePolicy, networkCall, resultHandler)
    }

    /**
     * Once the reply arrives, the listener receives a list and a date string even if parts are
     * missing. A null body, list or date becomes an empty list or an empty string, and the list is
     * posted to shareHoldersLiveData before the listener runs.
     */
    fun loadShareHolders(
        counterId: String?,
        listener: (shareHolders: List<CompanyShareHolderBean>, shareDate: String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val responseCall = stockApi.getShareHolderByStock(counterId)
            val result = responseCall.await()
            withContext(Dispatchers.Main) {
                val data = result.body
                val list = data?.share_holder_list.orEmpty()
                shareHoldersLiveData.value = list
                listener(list, data?.date.orEmpty())
            }
        }
    }

    /**
     * Variant of loadShareHolders that reads shareholder_list into shareHolderListLiveData and
     * applies the same empty defaults.
     */
    fun loadShareHoldersV2(
            counterId: String?,
            listener: (shareHolders: List<CompanyShareHolderBean>, shareDate: String) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val responseCall = stockApi.getCompanyShareholdersV2(counterId)
            val result = responseCall.await()
            withContext(Dispatchers.Main) {
                val data = result.body
                val list = data?.shareholder_list.orEmpty()
                shareHolderListLiveData.value = list
                listener(list, data?.date.orEmpty())
            }
        }
    }

    /**
     * A null body leaves both the LiveData and the listener untouched, and this method has no
     * error callback.
     */
    fun loadIpoBaseInfo(counterId: String?, listener: (baseInfoData: StockIPOBaseInfoData) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val responseCall =
                    stockApi.getIpoBasicInfo(counterId)
            val result = responseCall.await()
            withContext(Dispatchers.Main) {
                result.body?.let {
                    ipoBaseInfoLiveData.value = it
                    listener(it)
                }
            }
        }
    }

    /**
     * Requests the operating statement using the report and latest flags through the cache
     * strategy. No lifecycle owner is accepted, so this call is never bound to one.
     */
    fun loadOperatingStatementLatest(
        counter_id: String?,
        report: String? = null,
        latest: Boolean = false,
        listener: (operatingStatement: StockOperatingStatementData) -> Unit,
        errorCallback: () -> Unit
    ) {
        // Captured in onSuccess and delivered in onCompleted, in the same way as loadRevenue.
        var resultData: StockOperatingStatementData? = null
        val responseCall =
            stockApi.getOperatingListLatest(counter_id, report, latest)
        val resultHandler = object :
            ApiCache.SimpleStrategyResultHandler<StockOperatingStatementData>(errorCallback) {
            override fun onSuccess(key: String, data: StockOperatingStatementData) {
                resultData = data
            }

            override fun onCompleted(isFromNet: Boolean) {
                super.onCompleted(isFromNet)
                resultData?.let {
                    listener(it)
                }
            }
        }
        ApiCache.wrapCacheStrategy(cachePolicy, responseCall, resultHandler)
    }

    /**
     * Uses the same handler pattern as loadOperatingStatementLatest. It calls getOperatingList
     * without the latest flag and binds an optional lifecycle owner after the handler is built.
     */
    fun loadOperatingStatement(
        counter_id: String?,
        report: String? = null,
        listener: (operatingStatement: StockOperatingStatementData) -> Unit,
        errorCallback: () -> Unit,
        lifecycle: LifecycleOwner?
    ) {
        var resultData: StockOperatingStatementData? = null
        val resultHandler =
            object : ApiCache.SimpleStrategyResultHandler<StockOperatingStatementData>(errorCallback) {
                override fun onSuccess(key: String, data: StockOperatingStatementData) {
                    resultData = data
                }

                override fun onCompleted(isFromNet: Boolean) {
                    super.onCompleted(isFromNet)
                    resultData?.let {
                        listener(it)
                    }
                }
            }
        val networkCall = stockApi.getOperatingList(counter_id, report)

        if (lifecycle != null) {
            networkCall.bindLifecycle(lifecycle)
        }

        ApiCache.wrapCacheStrategy(cachePolicy, networkCall, resultHandler)
    }

    /**
     * Posts a non-null body to imgTxtLiveData and then passes it to the listener. A null body
     * produces no callback.
     */
    fun loadCompanyImgTxt(
        counterId: String?,
        listener: (companyImgTxt: CompanyImgTxtData) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val responseCall =
                stockApi.getTickerImgTxt(counterId)
            val result = responseCall.await()
            withContext(Dispatchers.Main) {
                result.body?.let {
                    imgTxtLiveData.value = it
                    listener(it)
                }
            }
        }
    }

    /**
     * Passes count, which defaults to 6, with the request. The listener runs even for a null body,
     * receiving an empty list, an empty interval and a total of 0.
     */
    fun loadInvestRelations(
            counterId: String?,
            count: Int = 6,
            listener: (investRelations: List<CompanyInvestRelationBean>, interval: String, total: Int) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val responseCall = stockApi.getCompanyInvestRelations(counterId, count)
            val result = responseCall.await()
            withContext(Dispatchers.Main) {
                val data = result.body
                listener(data?.invest_securities.orEmpty(), data?.interval.orEmpty(), data?.total ?: 0)
            }
        }
    }

    /**
     * Here super.onSuccess runs before the data is stored, unlike loadRevenue and the
     * operating-statement loaders, which do not call super. Delivery still happens only in
     * onCompleted.
     */
    fun loadInstitutionalView(counter_id: String?, listener: (entity: InstitutionalViewEntity) -> Unit, errorCallback: () -> Unit, lifecycle: LifecycleOwner?) {
        var resultData: InstitutionalViewEntity? = null
        val resultHandler = object : ApiCache.SimpleStrategyResultHandler<InstitutionalViewEntity>(errorCallback) {
            override fun onSuccess(key: String, data: InstitutionalViewEntity) {
                super.onSuccess(key, data)
                resultData = data
            }

            override fun onCompleted(isFromNet: Boolean) {
                super.onCompleted(isFromNet)
                resultData?.let { data ->
                    listener(data)
                }
            }
        }
        val networkCall =
                stockApi.getInstitutionalViews(counter_id)

        if (lifecycle != null) {
            networkCall.bindLifecycle(lifecycle)
        }
        ApiCache.wrapCacheStrategy(cachePolicy, networkCall, resultHandler)
    }

    /**
     * A non-null body goes to listener and a null body to errorCallback, both on Main. Nothing is
     * written to LiveData.
     */
    fun loadRelatedConceptList(counter_id: String?, listener: (StockRelatedConceptList) -> Unit, errorCallback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val responseCall =
                    stockApi.getRelatedConcepts(counter_id)
            val result = responseCall.await()
            withContext(Dispatchers.Main) {
                val data = result.body
                if (data != null) {
                    listener(data)
                } else {
                    errorCallback()
                }
            }
        }
    }

    /**
     * A non-null body is stored in oneWordLiveData, which is skipped if that field is null, before
     * listener is called. A null body calls errorCallback.
     */
    fun loadCompanyOneWord(
        counterId: String?,
        listener: (companyOneWord: CompanyOneWordData) -> Unit,
        errorCallback: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val responseCall =
                stockApi.getBasicInfo(counterId, "")
            val result = responseCall.await()
            withContext(Dispatchers.Main) {
                val data = result.body
                if (data != null) {
                    oneWordLiveData?.value = data
                    listener(data)
                } else {
                    errorCallback()
                }
            }
        }
    }

    /**
     * location defaults to "StockDetail" and is passed through unchanged, including a null. Only a
     * non-null body reaches the listener.
     */
    fun loadStockLabels(
            counterIds: String?,
            location: String? = "StockDetail",
            listener: (data: StockLabelData) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val responseCall =
                    stockApi.getStockLabels(counterIds, location)
            val result = responseCall.await()
            withContext(Dispatchers.Main) {
                result.body?.let {
                    listener(it)
                }
            }
        }
    }

    /**
     * Gets a new MarketApi3 from HttpManager instead of using the stockApi field, then delivers a
     * non-null body on Main.
     */
    fun loadConceptTags(
            counterIds: String?,
            listener: (data: ConceptTagInfo) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = HttpManager.getInstance().getService(MarketApi3::class.java)
                    .getConceptTags(counterIds)
                    .await()
            withContext(Dispatchers.Main) {
                result.body?.let {
                    listener(it)
                }
            }
        }
    }

    /**
     * Fetches history revenues outside the cache layer. A null body is routed to errorCallback.
     */
    fun loadHistoryIncome(counterId: String?, listener: (incomes: StockHistoryIncomeData) -> Unit, errorCallback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val responseCall =
                    stockApi.getHistoryRevenues(counterId)
            val result = responseCall.await()
            withContext(Dispatchers.Main) {
                val data = result.body
                if (data != null) {
                    listener(data)
                } else {
                    errorCallback()
                }
            }
        }
    }

    /**
     * enableCache(true) is set on the call before await, so this coroutine loader turns on the
     * call's own cache switch. Only a non-null body reaches the listener.
     */
    fun loadTopNews(counterIds: String?, omitActions: String?, listener: (news: StockTopNewsData) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val responseCall =
                    stockApi.getPinnedActivities(counterIds, omitActions)
            val result = responseCall.enableCache(true).await()
            withContext(Dispatchers.Main) {
                result.body?.let {
                    listener(it)
                }
            }
        }
    }

    /**
     * Loads history revenues for a date range through the cache strategy. start_date and end_date
     * are passed straight to getHistoryRevenuesV3, nulls included.
     */
    fun loadHistoryIncomeV2(
            counterId: String?,
            listener: (incomes: StockHistoryIncomeDataV2) -> Unit,
            errorCallback: () -> Unit,
            lifecycle: LifecycleOwner?,
            start_date: String?,
            end_date: String?
    ) {
        var resultData: StockHistoryIncomeDataV2? = null
        val resultHandler = object : ApiCache.SimpleStrategyResultHandler<StockHistoryIncomeDataV2>(errorCallback) {
            override fun onStrategySuccess(key: String, data: StockHistoryIncomeDataV2, fromNet: Boolean) {
                resultData = data
                super.onStrategySuccess(key, data, fromNet)
            }

            override fun onStrategyFailure(key: String, errorMsg: String) {
                super.onStrategyFailure(key, errorMsg)
            }

            override fun onCompleted(isFromNet: Boolean) {
                super.onCompleted(isFromNet)
                resultData?.let { data ->
                    listener(data)
                }
            }
        }


        val networkCall = stockApi.getHistoryRevenuesV3(counterId, start_date, end_date)
        if (lifecycle != null) {
            networkCall.bindLifecycle(lifecycle)
        }

        ApiCache.wrapCacheStrategy(cachePolicy, networkCall, resultHandler)
    }

    /**
     * Pages valuation ranks, with page and size defaulting to 1 and 20. A non-null body is posted
     * to valuationRankLiveData before the listener runs, and a null body triggers errorCallback.
     */
    fun loadValuationIndustryRank(
            counter_id: String?,
            type: String?,
            page: Int = 1,
            size: Int = 20,
            listener: (valuationRank: StockValuationIndustryRankData) -> Unit,
            errorCallback: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val responseCall =
                    stockApi.getValuationInIndustry(
                            counter_id, type, page, size)
            val result = responseCall.await()
            withContext(Dispatchers.Main) {
                val data = result.body
                if (data != null) {
                    valuationRankLiveData.value = data
                    listener(data)
                } else {
                    errorCallback()
                }
            }
        }
    }

    /**
     * Loads the rating history through the cache strategy, using the same store-then-complete
     * delivery as loadScoreDetail.
     */
    fun loadHistoryRating(
            counter_id: String?,
            listener: (ratings: StockHistoryRatingData) -> Unit,
            errorCallback: () -> Unit,
            lifecycle: LifecycleOwner?
    ) {
        var resultData: StockHistoryRatingData? = null
        val resultHandler = object : ApiCache.SimpleStrategyResultHandler<StockHistoryRatingData>(errorCallback) {
            override fun onStrategySuccess(key: String, data: StockHistoryRatingData, fromNet: Boolean) {
                resultData = data
                super.onStrategySuccess(key, data, fromNet)
            }

            override fun onStrategyFailure(key: String, errorMsg: String) {
                super.onStrategyFailure(key, errorMsg)
            }

            override fun onCompleted(isFromNet: Boolean) {
                super.onCompleted(isFromNet)
                resultData?.let { data ->
                    listener(data)
                }
            }
        }


        val networkCall =
                stockApi.getSecurityRatingHistory(counter_id)

        if (lifecycle != null) {
            networkCall.bindLifecycle(lifecycle)
        }
        ApiCache.wrapCacheStrategy(cachePolicy, networkCall, resultHandler)
    }

    /**
     * Passes the body, possibly null, to an optional callback, so the callback itself must handle
     * a missing result. The request still runs when the callback is null.
     */
    fun loadIndustryBrief(counterId: String?, callback: ((IndustryBriefInfo?) -> Unit)?) {
        viewModelScope.launch(Dispatchers.IO) {
            val responseCall = stockApi.getIndustryIntro(counterId)
            val result = responseCall.await()
            withContext(Dispatchers.Main) {
                callback?.invoke(result.body)
            }
        }
    }

    /**
     * Uses SocialApi.instance rather than the market services. A null body produces no callback.
     */
    fun loadTopicStockTrend(counterId: String?, listener: (TopicStockTrendData) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = SocialApi.instance
                    .getTopicViewsCount(counterId)
                    .await()
            withContext(Dispatchers.Main) {
                result.body?.let {
                    listener(it)
                }
            }
        }
    }

    /**
     * Places counterIds in either the first or the second id argument, depending on
     * StockMarketUtils.isStockType, passes an empty string in the other, and uses a fixed page
     * size of 10. Example: when isStockType returns true the call receives (counterIds, "",
     * currency, code, page, 10), and when it returns false it receives ("", counterIds, currency,
     * code, page, 10).
     */
    fun loadIndustryIndicators(counterIds: String?, currency: String, code: String, page: Int, callback: ((IndustryIndicatorList?) -> Unit)?) {
        // Evaluated on the calling thread before the launch, so the coroutine only performs the
        // request.
        val isStock = StockMarketUtils.isStockType(counterIds)
        viewModelScope.launch(Dispatchers.IO) {
            val responseCall = stockApi.getRankingIndicatorDetailsInIndustry(
                    if (isStock) counterIds else "", if (!isStock) counterIds else "", currency, code, page, 10)
            val result = responseCall.await()
            withContext(Dispatchers.Main) {
                callback?.invoke(result.body)
            }
        }
    }

    /**
     * Sends the same request as loadIndustryIndicators, fixed to page 1 and allowing nullable
     * currency and code, through a freshly fetched MarketApi3.
     */
    fun loadIndustryIndicatorsForCounter(counterId: String?, currency: String?, code: String?, callback: ((IndustryIndicatorList?) -> Unit)?) {
        val isStock = StockMarketUtils.isStockType(counterId)
        viewModelScope.launch(Dispatchers.IO) {
            val result = HttpManager.getInstance().getService(MarketApi3::class.java)
                    .getRankingIndicatorDetailsInIndustry(if (isStock) counterId else "", if (!isStock) counterId else "", currency, code, 1, 10)
                    .await()
            withContext(Dispatchers.Main) {
                callback?.invoke(result.body)
            }
        }
    }

    /**
     * Sends the account level and the flag true to updateAgreement. The account service is looked
     * up inside the IO coroutine, and a null body produces no callback.
     */
    fun loadScoreAgreementUpdate(listener: (updateAgreement: StockScoreAgreementUpdate) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val accountService = RouterTable.router().account().get() as AccountService
            val responseCall =
                    stockApi.updateAgreement(accountService.getLevel(), true)
            val result = responseCall.await()
            withContext(Dispatchers.Main) {
                result.body?.let {
                    listener(it)
                }
            }
        }
    }
}
