/*
 * Loads a counter's financial statement indicators for one report type and kind, pads or trims
 * each account's values to five periods, fetches K-line data from the earliest period, and
 * publishes both through LiveData. Data arrives in one of two ways: by observing a shared
 * financial LiveData (observeFinancial) or by a direct API request (loadFinancial). Both paths run
 * loadFinancialData, which formats on the IO dispatcher and awaits the K-line callback. It then
 * applies the results on the main thread and stores them in an in-memory cache keyed by counter,
 * report and kind. The setters of position and showKLine re-derive the selected indicator and the
 * visible K-line from the last applied data.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.global.entity.StockKLine
import com.melritec.common.global.entity.FSuspendApiResult
import com.melritec.common.global.entity.awaitResult
import com.melritec.common.kotlin.extends_.launchTask
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.uitls.DateUtils
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.data.CombineChartDataCenter
import com.melritec.market.mvp.ui.utils.StatementChartLoader
import com.melritec.market.mvvm.entity.StockDetailFinancialData
import com.melritec.market.mvvm.entity.StockDetailFinancialValue
import java.util.Calendar
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class StockDetailFinancialModel : ViewModel() {
    /**
     * Keyed by buildCacheKey, e.g. counterId "A1", report "saf", kind "k" gives "A1_saf_k"; it is
     * written only inside Dispatchers.Main blocks.
     */
    private val cache = HashMap<String, CacheData>()
    /**
     * Last value received from financialLiveData, compared by identity so a redelivered object is
     * not processed again.
     */
    private var lastFinancial: Any? = null
    var kLineData: List<StockKLine>? = null
        private set
    var report: String? = null

    val indicatorsLiveData = MutableLiveData<List<StockDetailFinancialData>>()
    val selectedIndicatorLiveData = MutableLiveData<StockDetailFinancialData?>()
    val kLineLiveData = MutableLiveData<List<StockKLine>?>()

    var position: Int = 0
        set(value) {
            field = value
            updateSelectedData()
        }

    var showKLine: Boolean = false
        set(value) {
            field = value
            // Publishes the stored K-line only while the flag is true; false publishes null but
            // keeps kLineData.
            kLineLiveData.setLiveDataValue(kLineData?.takeIf { value })
        }

    // Pads the list to five entries (each derived from the current last one) or trims it to five.
    private fun <T> List<T>?.fitToFiveColumns(factory: (T) -> T): List<T>? {
        if (this == null) return null
        val list = this.toMutableList()
        if (list.size < 5) {
            for (i in list.size until 5) {
                // An empty list has nothing to copy from, so it stays empty. Each copy is built
                // from the entry added just before it, so periods step back one year at a time:
                // three values ending at 2021 grow to five ending at 2019.
                val item = list.lastOrNull() ?: break
                val copy = factory(item)
                list.add(copy)
            }
        } else if (list.size > 5) {
            return list.subList(0, 5)
        }
        return list
    }

    private fun formatIndicators(report: String?, indicators: List<StockDetailFinancialData>?) {
        indicators ?: return
        for (indicator in indicators) {
            val accounts = indicator.accounts ?: continue
            for (account in accounts) {
                // Mutates each account in place, so its values become five entries in the reverse
                // of their incoming order.
                account.values = account.values.fitToFiveColumns { item ->
                    val fpEnd = item.fp_end?.let { shiftYearBack(it) }
                    // A padded entry carries only a period label and fp_end. fp_end is stored in
                    // seconds, while shiftYearBack returns milliseconds; the next padding step
                    // scales it back up.
                    StockDetailFinancialValue(
                        period = formatPeriod(fpEnd, report),
                        fp_end = fpEnd?.div(1000)
                    )
                }?.reversed()?.toMutableList()
            }
        }
    }

    private fun buildCacheKey(counterId: String, report: String, kind: String): String =
        "${counterId}_${report}_$kind"

    private fun shiftYearBack(time: Long?): Long? {
        var millis = time ?: return null
        // Accepts seconds or milliseconds; seconds are scaled to milliseconds before the calendar
        // arithmetic.
        if (DateUtils.isSecondTimestamp(millis)) {
            millis *= 1000
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        calendar.add(Calendar.YEAR, -1)
        return calendar.time.time
    }

    private fun formatPeriod(time: Long?, report: String?): String? {
        val value = time ?: return null
        val rpt = report ?: return null
        // For example, report "saf" appends ".H1" to the formatted date; any other unlisted report
        // code gets no suffix.
        val suffix = when (rpt) {
            "q1", "qf" -> ".Q1"
            "saf" -> ".H1"
            "3q" -> ".3Q"
            else -> ""
        }
        return DateUtils.formatReportDate(value) + suffix
    }

    private suspend fun loadFinancialData(
        counterId: String,
        report: String?,
        kind: String,
        indicators: List<StockDetailFinancialData>?
    ) = withContext(Dispatchers.IO) {
        // A null report skips everything: no LiveData update and no cache entry.
        report ?: return@withContext
        // Read before formatIndicators reverses the values, so this is the last entry in incoming
        // order of the first non-empty indicator's first account; its fp_end becomes the K-line
        // start.
        val startTime = indicators
            ?.firstOrNull { !it.accounts.isNullOrEmpty() }
            ?.accounts
            ?.firstOrNull()
            ?.values
            ?.lastOrNull()
            ?.fp_end
            ?.let { DateUtils.formatDateTime(it) }
        formatIndicators(report, indicators)
        val kLines = fetchKLine(counterId, startTime)
        // LiveData, kLineData and the HashMap cache are updated together on the main thread.
        withContext(Dispatchers.Main) {
            applyKLineData(kLines, indicators)
            cache[buildCacheKey(counterId, report, kind)] = CacheData(kLines, indicators)
        }
    }

    private fun isEmptyIndicator(indicator: StockDetailFinancialData?): Boolean {
        // True for a null indicator, one without accounts, or one where every value has empty
        // value, yoy and ratio text.
        indicator?.accounts?.forEach { account ->
            account.values?.forEach { value ->
                if (!value.value.isNullOrEmpty() || !value.yoy.isNullOrEmpty() || !value.ratio.isNullOrEmpty()) {
                    return false
                }
            }
        }
        return true
    }

    private suspend fun fetchKLine(counterId: String, firstTime: String?): List<StockKLine>? {
        // Without a start time no request is made and the K-line result is null.
        if (firstTime.isNullOrEmpty()) return null
        return suspendCancellableCoroutine { cont ->
            val kLineCallBack = object : StatementChartLoader.KLineCallback {
                override fun onResult(result: FPageResult<StockKLine>) {
                    // A callback arriving after the coroutine is cancelled is dropped instead of
                    // resuming it.
                    if (!cont.isActive) return
                    val patched = CombineChartDataCenter.getInstance().patchKline(result, firstTime)
                    cont.resume(patched)
                }
            }
            CombineChartDataCenter.getInstance().getKLine(counterId, firstTime, kLineCallBack)
        }
    }

    private fun applyKLineData(kLines: List<StockKLine>?, indicators: List<StockDetailFinancialData>?) {
        kLineData = kLines
        // Copies each account's percent onto each of its values before publishing.
        indicators?.forEach { indicator ->
            indicator.accounts?.forEach { account ->
                account.values?.forEach { value ->
                    value.percent = account.percent
                }
            }
        }
        indicatorsLiveData.setLiveDataValue(indicators)
        showKLine = showKLine // Refresh display logic
        updateSelectedData()
    }

    private fun updateSelectedData() {
        val rawData = indicatorsLiveData.value?.safeGet(position)
        // An empty indicator is published with accounts cleared so the view gets it without rows;
        // a null indicator stays null.
        val displayData = if (isEmptyIndicator(rawData)) rawData?.copy(accounts = null) else rawData
        selectedIndicatorLiveData.setLiveDataValue(displayData)
    }

    fun observeFinancial(counterId: String, kind: String, owner: LifecycleOwner,
        viewModel: StockDetailFinancialTotalModel) {
        viewModel.financialLiveData.observe(owner) { financial ->
            if (financial == null) {
                lastFinancial = null
                selectedIndicatorLiveData.setLiveDataValue(null)
                return@observe
            }
            // The same value was already formatted in place and loaded; the LiveData still hold it.
            if (financial === lastFinancial) return@observe
            lastFinancial = financial
            val indicators = financial.list?.get(kind)?.indicators
            report = financial.report
            viewModelScope.launchTask {
                loadFinancialData(counterId, report, kind, indicators)
            }
        }
    }

    fun loadFinancial(counterId: String, report: String, kind: String) {
        this.report = report
        // A cache hit applies the stored data synchronously and issues no request.
        cache[buildCacheKey(counterId, report, kind)]?.let { cacheData ->
            applyKLineData(cacheData.kLineResult, cacheData.indicators)
            return
        }
        viewModelScope.launchTask {
            // Any result other than Success yields null financial data.
            val financial = (MarketApi2.instance.getFinancialReports(counterId, report, kind)
                .awaitResult() as? FSuspendApiResult.Success)?.data

            val companyData = financial?.list?.get(kind)
            val indicators = companyData?.indicators
            // Runs even with null indicators so the LiveData are still refreshed; startTime is
            // then null, so no K-line is fetched.
            loadFinancialData(counterId, report, kind, indicators)
            if (financial == null) {
                // loadFinancialData has just cached an empty entry for the failed request;
                // removing it lets the next call with the same key retry.
                withContext(Dispatchers.Main) { cache.remove(buildCacheKey(counterId, report, kind)) }
            }
        }
    }
}
