/*
 * Gathers option-strategy data for one counter from the market and quote APIs and publishes it
 * through LiveData or caller lambdas. loadStrategyData starts four requests at once in
 * viewModelScope, waits for all of them, then on the main thread calls back with the stock detail
 * and sets the LiveData and the financialReport property. Callback-style requests are turned into
 * suspend functions with suspendCoroutine, and a shared BooleanRef makes sure each continuation
 * resumes at most once. The single-request load methods hand their result to a lambda. The observe
 * methods register an observer only when an owner is given, and removeObservers detaches the five
 * LiveData by owner.
 */
package com.melritec.market.mvp.ui.widget.option.strategy

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.RequestCallback2
import app.warrant.detail.DataCallback
import com.melritec.common.global.entity.OptionChainDataListV4
import com.melritec.common.global.entity.OptionChainInfoByDayV4
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.launchRequest
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.withMain
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.entity.FinancialReport
import com.melritec.core.uitls.DateUtils
import com.melritec.market.api.MarketApi3
import com.melritec.market.mvp.model.StockDetailViewModel
import com.melritec.market.mvp.model.data.bean.OptionQuoteExtendData
import com.melritec.market.mvp.model.entity.OptionVolumeStats
import quote.api2.QuoteApi
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/**
 * Owns five private LiveData streams; views reach them only through the observe and remove methods
 * below.
 */
class OptionStrategyViewModel : ViewModel() {
    /**
     * Written only by loadStrategyData; receives null when the option chain request fails.
     */
    private val timelineDataLiveData = MutableLiveData<OptionChainDataListV4>()
    private val stockDetailLiveData = MutableLiveData<StockDetail>()
    /**
     * Written only by VolumeStatsCallback, so it changes each time loadVolumeStats finishes, with
     * null on failure.
     */
    private val volumeStatsLiveData = MutableLiveData<OptionVolumeStats>()
    /**
     * Written by loadStrategyData only when the financial feature flag is on; otherwise it keeps
     * whatever value it had.
     */
    private val financialReportLiveData = MutableLiveData<FinancialReport>()
    /**
     * Written only by loadStrategyData. It is true just when the option quote arrived and its
     * show_button is true.
     */
    private val showButtonLiveData = MutableLiveData<Boolean>()
    /**
     * Set by every loadStrategyData run, even when the feature flag is off, in which case it
     * becomes null while financialReportLiveData is left as it was.
     */
    var financialReport: FinancialReport? = null
        private set

    /**
     * A null owner is a no-op; observers added without an owner cannot be reached here.
     */
    fun removeObservers(owner: LifecycleOwner?) {
        if (owner != null) {
            timelineDataLiveData.removeObservers(owner)
            stockDetailLiveData.removeObservers(owner)
            volumeStatsLiveData.removeObservers(owner)
            financialReportLiveData.removeObservers(owner)
            showButtonLiveData.removeObservers(owner)
        }
    }

    fun loadOptionChainInfoByDay(
        counterId: String,
        expire_date: String?,
        standard_attr: String?,
        owner: LifecycleOwner?,
        call: (OptionChainInfoByDayV4?) -> Unit
    ) {
        // Only the lambda sees the result; no LiveData changes. On failure the lambda is never
        // invoked, so callers must not wait on it.
        MarketApi3.instance.getOptionChainListV4(counterId, expire_date, standard_attr)
            .bindLifecycle(owner).enqueue(OptionChainInfoCallback(call))
    }

    private class OptionChainInfoCallback(
        private val call: (OptionChainInfoByDayV4?) -> Unit
    ) : RequestCallback2<OptionChainInfoByDayV4> {
        override fun onReqSuccess(result: OptionChainInfoByDayV4?) {
            call(result)
        }

        override fun onReqFailed(code: Int, message: String?) {
            // failures are ignored
        }
    }

    /**
     * The Deferred completes with null on request failure, and it is cancelled along with
     * viewModelScope when the view model is cleared.
     */
    fun loadOptionQuoteAsync(
        counterId: String,
        owner: LifecycleOwner? = null
    ): Deferred<OptionQuoteExtendData?> = viewModelScope.async {
        requestOptionQuote(counterId, owner)
    }

    private suspend fun requestOptionQuote(
        counterId: String,
        owner: LifecycleOwner?
    ): OptionQuoteExtendData? = suspendCoroutine { continuation ->
        val resumed = Ref.BooleanRef()
        // The BooleanRef matters because resuming a continuation twice throws
        // IllegalStateException. If the callback fires twice, only the first call wins.
        MarketApi3.instance.getOptionExtendSupport(counterId).bindLifecycle(owner)
            .enqueue(OptionQuoteCallback(resumed, continuation))
    }

    // resumes the continuation only once; failures resume with null
    private class OptionQuoteCallback(
        private val resumed: Ref.BooleanRef,
        private val continuation: Continuation<OptionQuoteExtendData?>
    ) : RequestCallback2<OptionQuoteExtendData> {
        override fun onReqSuccess(result: OptionQuoteExtendData?) {
            if (!resumed.element) {
                resumed.element = true
                continuation.resume(result)
            }
        }

        override fun onReqFailed(code: Int, msg: String?) {
            if (!resumed.element) {
                resumed.element = true
                continuation.resume(null)
            }
        }
    }

    fun loadVolumeStats(
        counterId: String,
        owner: LifecycleOwner?,
        call: (OptionVolumeStats?) -> Unit
    ) {
        // The callback keeps a reference to this view model so it can post the result into
        // volumeStatsLiveData.
        MarketApi3.instance.getOptionVolumeStats(counterId).bindLifecycle(owner)
            .enqueue(VolumeStatsCallback(call, this))
    }

    private class VolumeStatsCallback(
        private val call: (OptionVolumeStats?) -> Unit,
        private val model: OptionStrategyViewModel
    ) : RequestCallback2<OptionVolumeStats> {
        /**
         * The lambda runs before the LiveData update, so the caller sees the value first.
         */
        override fun onReqSuccess(result: OptionVolumeStats?) {
            call(result)
            model.volumeStatsLiveData.setLiveDataValue(result)
        }

        override fun onReqFailed(code: Int, message: String?) {
            // On failure both the lambda and the observers get null, which clears any earlier
            // stats rather than keeping them.
            call(null)
            model.volumeStatsLiveData.setLiveDataValue(null)
        }
    }

    /**
     * Bridges QuoteDataCenter's callback into a suspend call. Failure surfaces as a null
     * StockDetail, not as an exception.
     */
    private suspend fun requestStockDetail(mCounterId: String): StockDetail? =
        suspendCoroutine { continuation ->
            val resumed = Ref.BooleanRef()
            QuoteDataCenter.getInstance().getStockDetail(
                mCounterId,
                StockDetailCallback(resumed, continuation)
            )
        }

    private class StockDetailCallback(
        private val resumed: Ref.BooleanRef,
        private val continuation: Continuation<StockDetail?>
    ) : DataCallback<StockDetail>() {
        override fun onResultCode(failMessage: String?, failCode: Int) {
            // The superclass hook runs before resuming, so any handling in DataCallback happens
            // first.
            super.onResultCode(failMessage, failCode)
            if (!resumed.element) {
                resumed.element = true
                continuation.resume(null)
            }
        }

        override fun onSuccess(netData: StockDetail?) {
            super.onSuccess(netData)
            if (!resumed.element) {
                resumed.element = true
                continuation.resume(netData)
            }
        }
    }

    /**
     * Unlike loadStrategyData, this neither stores the report in financialReport nor posts it to
     * financialReportLiveData.
     */
    fun loadFinancialReport(
        size: String,
        counterId: String,
        start_date: String,
        owner: LifecycleOwner?,
        call: (FinancialReport?) -> Unit
    ) {
        QuoteApi.api.fetchFinancialReportDate(size, counterId, start_date)
            .bindLifecycle(owner).enqueue(FinancialReportCallback(call))
    }

    /**
     * Here counterId may be null, unlike loadFinancialReport. A failed request yields a non-null
     * empty report (see FinancialReportContinuationCallback), so callers get null only when the
     * server reports success with no body.
     */
    private suspend fun requestFinancialReport(
        size: String,
        counterId: String?,
        start_date: String,
        owner: LifecycleOwner?
    ): FinancialReport? = suspendCoroutine { continuation ->
        val resumed = Ref.BooleanRef()
        QuoteApi.api.fetchFinancialReportDate(size, counterId, start_date)
            .bindLifecycle(owner).enqueue(
                FinancialReportContinuationCallback(resumed, continuation)
            )
    }

    /**
     * Resumes with null on failure, which loadStrategyData passes straight into
     * timelineDataLiveData.
     */
    private suspend fun requestOptionChain(
        counterId: String,
        date: String?,
        standard_attr: String,
        owner: LifecycleOwner?
    ): OptionChainDataListV4? = suspendCoroutine { continuation ->
        val resumed = Ref.BooleanRef()
        MarketApi3.instance.getOptionChainDateListV4(counterId, date, standard_attr).bindLifecycle(owner)
            .enqueue(OptionChainDataCallback(resumed, continuation))
    }

    /**
     * With a null owner the observer is silently not registered. The same holds for each observe
     * method below.
     */
    fun observeFinancialReport(owner: LifecycleOwner?, observer: Observer<FinancialReport?>) {
        owner?.let { financialReportLiveData.observe(it, observer) }
    }

    fun observeVolumeStats(owner: LifecycleOwner?, observer: Observer<OptionVolumeStats?>) {
        owner?.let { volumeStatsLiveData.observe(it, observer) }
    }

    fun observeStockDetail(owner: LifecycleOwner?, observer: Observer<StockDetail?>) {
        owner?.let { stockDetailLiveData.observe(it, observer) }
    }

    fun observeShowButton(owner: LifecycleOwner?, observer: Observer<Boolean>) {
        owner?.let { showButtonLiveData.observe(it, observer) }
    }

    fun observeTimelineData(owner: LifecycleOwner?, observer: Observer<OptionChainDataListV4?>) {
        owner?.let { timelineDataLiveData.observe(it, observer) }
    }

    /**
     * Removes by observer identity whatever the owner. Only the stock detail, show button and
     * timeline streams have such removers.
     */
    fun removeStockDetailObserver(observer: Observer<StockDetail>) {
        stockDetailLiveData.removeObserver(observer)
    }

    fun removeShowButtonObserver(observer: Observer<Boolean>) {
        showButtonLiveData.removeObserver(observer)
    }

    fun removeTimelineDataObserver(observer: Observer<OptionChainDataListV4>) {
        timelineDataLiveData.removeObserver(observer)
    }

    private class FinancialReportCallback(
        private val call: (FinancialReport?) -> Unit
    ) : RequestCallback2<FinancialReport> {
        override fun onReqSuccess(result: FinancialReport?) {
            call(result)
        }

        override fun onReqFailed(code: Int, message: String?) {
            // failures are ignored
        }
    }

    // on failure resumes with an empty report instead of null
    private class FinancialReportContinuationCallback(
        private val resumed: Ref.BooleanRef,
        private val continuation: Continuation<FinancialReport?>
    ) : RequestCallback2<FinancialReport> {
        override fun onReqSuccess(result: FinancialReport?) {
            if (!resumed.element) {
                resumed.element = true
                continuation.resume(result)
            }
        }

        override fun onReqFailed(code: Int, msg: String?) {
            if (!resumed.element) {
                resumed.element = true
                continuation.resume(FinancialReport(arrayListOf(), "0"))
            }
        }
    }

    /**
     * The lambda gets only the stock detail; everything else arrives through LiveData or the
     * financialReport property.
     */
    fun loadStrategyData(
        counterId: String,
        date: String,
        standard_attr: String,
        stockDetailViewModel: StockDetailViewModel,
        owner: LifecycleOwner?,
        call: (StockDetail?) -> Unit
    ) {
        viewModelScope.launchRequest {
            // The flag is read once and used twice: to skip the report request and to decide
            // whether financialReportLiveData is written.
            val supportFinanceReport = AppConfigManager.getInstance().isFeatureEnabled("option.financial")
            // Each async child starts right away, so the four requests run at the same time and
            // the total wait is about that of the slowest one.
            val timelineDeferred = async { requestOptionChain(counterId, date, standard_attr, owner) }
            val financialReportDeferred = async {
                if (!supportFinanceReport) {
                    null
                } else {
                    val start = DateUtils.getCurrentDate()
                    requestFinancialReport("1000", counterId, start!!, owner)
                }
            }
            // The stock detail comes from the other view model rather than from
            // requestStockDetail.
            val stockDetailDeferred = async { stockDetailViewModel.queryStockDetail() }
            val optionQuoteDeferred = async {
                // When options are disabled in prefs, no quote request is made and
                // showButtonLiveData ends up false.
                if (!OptionStrategyPrefs.isOptionEnabled()) {
                    null
                } else {
                    requestOptionQuote(counterId, owner)
                }
            }

            // The await order only fixes when results are read. All four must finish before
            // anything is published.
            val optionQuote = optionQuoteDeferred.await()
            val timelineRes = timelineDeferred.await()
            val financialRes = financialReportDeferred.await()
            val stockDetail = stockDetailDeferred.await()

            // LiveData writes and the caller lambda run on the main thread, after every result is
            // in.
            withMain {
                call(stockDetail)
                financialReport = financialRes
                // For example, a null quote (disabled or failed) gives false, show_button false
                // gives false, and only show_button true gives true.
                showButtonLiveData.setLiveDataValue(optionQuote?.show_button == true)
                stockDetailLiveData.setLiveDataValue(stockDetail)
                timelineDataLiveData.setLiveDataValue(timelineRes)
                // Skipping the write when the flag is off leaves observers on the previous report,
                // unlike the financialReport property, which was just set to null.
                if (supportFinanceReport) {
                    financialReportLiveData.setLiveDataValue(financialRes)
                }
            }
        }
    }

    /**
     * Shares the once-only resume pattern with the other continuation callbacks, so a second
     * callback from the request is dropped.
     */
    private class OptionChainDataCallback(
        private val resumed: Ref.BooleanRef,
        private val continuation: Continuation<OptionChainDataListV4?>
    ) : RequestCallback2<OptionChainDataListV4> {
        override fun onReqSuccess(result: OptionChainDataListV4?) {
            if (!resumed.element) {
                resumed.element = true
                continuation.resume(result)
            }
        }

        override fun onReqFailed(code: Int, message: String?) {
            if (!resumed.element) {
                resumed.element = true
                continuation.resume(null)
            }
        }
    }
}
