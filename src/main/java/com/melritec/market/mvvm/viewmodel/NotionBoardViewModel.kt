/*
 * Backs a concept board screen by loading an index's detail into LiveData counts and text, and by
 * loading price-contrast series for a concept and its comparison security, keyed by period.
 * bindConceptInfo starts the index-detail load and stores the two previous closes, which
 * loadContrast reads when period is -1. For that period the minute quotes of both securities are
 * fetched in parallel and padded onto a one-minute grid from the session open up to the current or
 * closing minute. Other periods come from the contrast endpoint, and each successful result is
 * cached per period and pushed to contrastList on the main thread.
 */
package com.melritec.market.mvvm.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ll.chart.compat.ChartNumberFormat
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.quoteCenter.QuoteLatencyChecker
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.chart.dynamic.PriceContrast
import com.melritec.common.uiLib.chart.dynamic.PricePoint
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.api.QuoteApi
import com.melritec.market.mvvm.entity.ConceptsInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotionBoardViewModel : PolymericStockViewModel() {
    var conceptIndex: MutableLiveData<String>? = MutableLiveData()
    /**
     * Signed percent text that loadIndexDetail builds from the detail's prev_close and last_done.
     */
    var changeRate: MutableLiveData<String>? = MutableLiveData()
    /**
     * Formatted inflow text. It gets a leading "+" only when the value is above zero, and it
     * becomes an empty string when the response has no inflow.
     */
    var inflow: MutableLiveData<String>? = MutableLiveData()

    /**
     * The counts here and in the next two fields are parsed with parseIntOrZero from the index
     * detail's rise, fall and flatline fields.
     */
    var riseCount: MutableLiveData<Int>? = MutableLiveData()
    var fallCount: MutableLiveData<Int>? = MutableLiveData()
    var flatlineCount: MutableLiveData<Int>? = MutableLiveData()
    /**
     * bindConceptInfo resets this to 0 each time new concept info is bound.
     */
    var periodIndex: MutableLiveData<Int>? = MutableLiveData()
    /** The date line the board shows under its name (the binding's tvDate); set from the index detail's timestamp. */
    var currentDate: MutableLiveData<String>? = MutableLiveData()

    /**
     * Holds one entry per period, created only after a successful load, so a failed request is
     * never cached and is retried on the next call. A hit makes loadContrast answer synchronously,
     * with no network call.
     */
    private var contrastCache = HashMap<Int, MutableLiveData<ArrayList<PriceContrast>>>(4)

    /**
     * The series on display. It is always set from the cache entry of the period that was loaded
     * most recently on the main thread.
     */
    var contrastList: MutableLiveData<ArrayList<PriceContrast>> = MutableLiveData()

    /**
     * 对比对象
     */
    var contrastName: MutableLiveData<String>? = MutableLiveData()
    var contrastIndex: MutableLiveData<String>? = MutableLiveData()

    /**
     * Starting prices used when the minute series for period -1 is padded; both are set in
     * bindConceptInfo.
     */
    var conceptPrevClose = MutableLiveData<Float?>()
    var contrastPrevClose = MutableLiveData<Float?>()

    /**
     * Makes a blocking execute() call, so it must stay off the main thread; loadContrast calls it
     * inside IO coroutines. The request passes the account level read from AccountService. A
     * missing body or list gives an empty list, which alignMinutes returns unchanged.
     */
    private fun fetchMinutes(id: String, prevClose: Float?): List<PricePoint?>? {

        val level = (RouterTable.openAccountService().provider().get() as AccountService).level
        val minuteResponse =
            QuoteApi.api.getMinuteQuotes(1, id, "", level).execute()
        var pointList = ArrayList<PricePoint>()
        minuteResponse?.body?.list?.let { minutesList ->
            minutesList.forEach { minute ->
                pointList.add(PricePoint(minute))
            }
        }

        return alignMinutes(pointList, id, prevClose)
    }

    /**
     * Works in whole minutes (seconds divided by 60) and emits one point per grid minute. A grid
     * minute takes the next raw point once it reaches that point's minute; otherwise it repeats
     * the last price. Example for a mainland market at 9:33 with raw points at 9:30 and 9:32: 9:30
     * takes the first point, 9:31 repeats it, 9:32 takes the second, and 9:33 repeats that, giving
     * four points.
     */
    private fun alignMinutes(
        mMinutes: ArrayList<PricePoint>,
        id: String,
        prevClose: Float?,
    ): List<PricePoint?>? {
        val mamList: MutableList<PricePoint?>? = ArrayList()
        val market = StockMarketUtils.getMarketCode(id)

        // An empty raw series comes back as is, so no padded points appear even during trading
        // hours.
        if (CollectionUtils.isEmpty(mMinutes)) {
            return mMinutes
        }

        val minutes = mMinutes
        // Session bounds are computed on the day of the first raw point, not on the day of the
        // current clock.
        val startMinuteTime = minutes[0].getTimestamp()

        var targetTimestamp: Long
        val endTimestamp: Long
        val pauseStart: Long
        val pauseEnd: Long
        // Each branch sets the open, close and lunch pause in market time: 9:00–17:00 with a
        // 12:00–13:00 pause for Singapore, 9:30–15:00 with 11:30–13:00 for mainland China, and
        // 9:30–16:00 with 12:00–13:00 for all other markets.
        if (StockMarketUtils.isSingaporeMarket(market)) {
            targetTimestamp =
                StockMarketUtils.getMarketTimestamp(startMinuteTime, 9, 0, market) / 60
            endTimestamp = StockMarketUtils.getMarketTimestamp(startMinuteTime, 17, 0, market) / 60
            pauseStart = StockMarketUtils.getMarketTimestamp(startMinuteTime, 12, 0, market) / 60
            pauseEnd = StockMarketUtils.getMarketTimestamp(startMinuteTime, 13, 0, market) / 60
        } else if (StockMarketUtils.isChinaMainland(market)) {
            targetTimestamp =
                StockMarketUtils.getMarketTimestamp(startMinuteTime, 9, 30, market) / 60
            endTimestamp = StockMarketUtils.getMarketTimestamp(startMinuteTime, 15, 0, market) / 60
            pauseStart = StockMarketUtils.getMarketTimestamp(startMinuteTime, 11, 30, market) / 60
            pauseEnd = StockMarketUtils.getMarketTimestamp(startMinuteTime, 13, 0, market) / 60
        } else {
            targetTimestamp =
                StockMarketUtils.getMarketTimestamp(startMinuteTime, 9, 30, market) / 60
            endTimestamp = StockMarketUtils.getMarketTimestamp(startMinuteTime, 16, 0, market) / 60
            pauseStart = StockMarketUtils.getMarketTimestamp(startMinuteTime, 12, 0, market) / 60
            pauseEnd = StockMarketUtils.getMarketTimestamp(startMinuteTime, 13, 0, market) / 60
        }

        // 当前市场最后时间戳，收盘时结束时间戳，两者中较早的一个
        val lastMinuteTime: Long =
            if (QuoteLatencyChecker.getInstance().isDelayedWithDetail(id, null)) {
                (StockMarketUtils.getMarketNowSeconds(market) - (15 * 60)) / 60
            } else {
                StockMarketUtils.getMarketNowSeconds(market) / 60
            }
        // For a delayed quote, market now is moved back 15 minutes so no minutes are padded past
        // the data delivered; the grid then ends at the earlier of that minute and the close.
        val nowTimestamp = Math.min(lastMinuteTime, endTimestamp)

        // 前一个分时点
        var previousMinuteItem: PricePoint = PricePoint(prevClose.toString(), targetTimestamp * 60)

        // All other markets also get pause bounds, but their grid fills straight through the
        // pause.
        val needInspectMeridiun =
            (StockMarketUtils.isSingaporeMarket(market) || StockMarketUtils.isHongKong(market) || StockMarketUtils.isChinaMainland(
                market,
            )) // 只有新加坡、港股和A股需要检查交易时间段。
        // i indexes the next raw point. previousMinuteItem starts at the open carrying prevClose,
        // so minutes before the first raw point repeat the previous close.
        var i = 0
        while (targetTimestamp <= nowTimestamp) {
            // 检查是否在午休时间，午休时间内不补点
            val isInMeridiun = targetTimestamp > pauseStart && targetTimestamp < pauseEnd
            // The strict comparisons keep the boundary minutes: on a mainland market 11:30 and
            // 13:00 get points, while 11:31 through 12:59 are skipped.
            if (!(needInspectMeridiun && isInMeridiun)) {
                // Each grid minute consumes at most one raw point, and only once the grid has
                // reached that point's minute; the emitted point keeps the grid timestamp, not the
                // raw one.
                if (i < mMinutes.size && targetTimestamp >= mMinutes[i].getTimestamp() / 60) { // 下一接口数据
                    val minuteItem: PricePoint = mMinutes[i]
                    previousMinuteItem = PricePoint()
                    previousMinuteItem.setTimestamp(targetTimestamp * 60)
                    previousMinuteItem.setPrice(minuteItem.getPrice())
                    mamList?.add(previousMinuteItem)
                    i++
                } else { // 与上一个相同
                    val sameMinuteItem = PricePoint()
                    sameMinuteItem.setTimestamp(targetTimestamp * 60)
                    sameMinuteItem.setPrice(previousMinuteItem.getPrice())
                    mamList?.add(sameMinuteItem)
                    previousMinuteItem = sameMinuteItem
                }
            }

            // Ends the loop once the last allowed minute has been emitted.
            if (targetTimestamp == nowTimestamp) {
                break
            }
            targetTimestamp++
        }
        return mamList
    }

    /**
     * Starts the index-detail load before the previous closes are stored; that load does not read
     * them.
     */
    override fun bindConceptInfo(info: ConceptsInfo?) {
        super.bindConceptInfo(info)
        loadIndexDetail(info?.concept_index)
        contrastIndex?.value = info?.contrast_index
        contrastName?.value = info?.contrast?.name
        periodIndex?.value = 0

        conceptPrevClose.value = info?.concept?.prev_close?.toFloat()
        contrastPrevClose.value = info?.contrast?.prev_close?.toFloat()
    }

    /**
     * Period -1 means the intraday minute comparison built here; any other value goes to
     * getPriceContrast. Securities are read by position, index 0 for the concept and index 1 for
     * the contrast, and the resulting list keeps that order.
     */
    fun loadContrast(securities: Array<String?>, period: Int) {
        contrastCache[period]?.let {
            contrastList.value = it.value
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            if (period != -1) {
                val response =
                    marketApi.getPriceContrast(securities, period).await()
                withContext(Dispatchers.Main) {
                    if (response.isSuccessWithData()) {
                        // Creates the cache entry on the first success; later successes for the
                        // same period overwrite its value.
                        if (contrastCache[period] == null) {
                            contrastCache.put(period, MutableLiveData())
                        }
                        contrastCache[period]?.value = response.body?.list as ArrayList<PriceContrast>
                        contrastList.value = contrastCache[period]?.value
                    }
                }
            } else {
                // Both minute fetches run at the same time in the IO scope. A null security gives
                // a null point list instead of dropping the entry, so this branch always produces
                // two PriceContrast items.
                val currentDeferred = async {
                    securities[0]?.let { fetchMinutes(it, conceptPrevClose.value) }
                }

                val contrastDeferred = async {
                    // Holds back the second blocking request by 10 ms.
                    delay(10)
                    securities[1]?.let { fetchMinutes(it, contrastPrevClose.value) }
                }

                val currentResult = PriceContrast(securities[0], currentDeferred.await())
                val contrastResult = PriceContrast(securities[1], contrastDeferred.await())

                withContext(Dispatchers.Main) {
                    val resultList: ArrayList<PriceContrast> = arrayListOf(currentResult, contrastResult)

                    if (contrastCache[period] == null) {
                        contrastCache.put(period, MutableLiveData())
                    }
                    contrastCache[period]?.value = resultList
                    contrastList.value = contrastCache[period]?.value
                }
            }

        }
    }

    fun loadIndexDetail(id: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null id launches a coroutine that returns at once and publishes nothing.
            if (id == null) return@launch
            val response =
                marketDataApi.getIndexDetail(id).await()
            withContext(Dispatchers.Main) {
                if (response.isSuccessWithData()) {
                    riseCount?.value = response.body?.rise?.parseIntOrZero()
                    fallCount?.value = response.body?.fall?.parseIntOrZero()
                    flatlineCount?.value = response.body?.flatline?.parseIntOrZero()
                    if (!TextUtils.isEmpty(response.body?.inflow)) {
                        val inflowValue = response.body?.inflow?.toDoubleOrDefault()
                        val cFormatValue =
                            inflowValue?.let {
                                ChartNumberFormat.formatByLocale(
                                    it,
                                    true,
                                )
                            }
                        if (inflowValue != null) {
                            inflow?.value =
                                if (inflowValue > 0.0) {
                                    "+$cFormatValue"
                                } else {
                                    cFormatValue
                                }
                        }
                    } else {
                        inflow?.value = ""
                    }

                    // The timestamp is in seconds and is multiplied by 1000 to get milliseconds,
                    // then formatted in the zone of the index's market. A missing timestamp sets
                    // the date to null.
                    this@NotionBoardViewModel.currentDate?.value =
                        response.body?.timestamp?.let {
                            MarketDateUtils.formatDateInZone(
                                it.toLongOrZero() * 1000,
                                StockMarketUtils.getMarketCode(id),
                                "yyyy.MM.dd HH:mm",
                                true,
                            )
                        }

                    val changeRate =
                        StockMarketUtils.getScaledChange(response.body?.prev_close, response.body?.last_done)
                    this@NotionBoardViewModel.changeRate?.value =
                        StockMarketUtils.formatSignedPercent2(changeRate)
                }
            }
        }
    }
}
