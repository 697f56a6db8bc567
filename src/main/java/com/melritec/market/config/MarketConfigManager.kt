/*
 * Holds the market configuration as one shared object and answers quote-screen lookups from it,
 * such as trading minutes, axis time labels, price steps, status texts and depth options. The
 * configuration comes from the server when the stored hash is out of date, and otherwise from a
 * local file or a bundled asset. Every writer of `configure` runs under the instance lock and
 * re-attaches the current `authInfo`. Most getters read the config, and when it is missing or
 * gives an empty or zero result they fall back to `StockTimesUtils` or `StockMarketUtils`
 * defaults.
 */
package com.melritec.market.config

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Base64
import app.model.ApiService
import callback.RequestCallback2
import com.melritec.android.mdmarket.export.entity.MarketConfigure
import com.melritec.common.R
import com.melritec.common.base.ActivityLifecycleAdapter
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.re.ReMarketConfig
import com.melritec.common.kotlin.extends_.joinWithSeparator
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.manager.AppLifecycleWatcher
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.AssetFileUtils
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.FileUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockTimesUtils
import com.melritec.quote.MatchInfo.PushQuoteData
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.Date
import org.json.JSONObject
import app.account.AppPreferences

class MarketConfigManager {

    /**
     * Volatile, so readers see a configuration replaced on a worker thread without taking the
     * lock. Writes go through the synchronized blocks in `loadConfigure` and
     * `fetchRemoteConfigure`.
     */
    @Volatile
    var configure: MarketConfigure? = null
        private set
    /**
     * Preference key holding the `hash_code` of the last written config file. It is sent with each
     * request and cleared whenever the local file can't be used, so the server resends the full
     * file.
     */
    val versionKey = "market_configure_version"
    val configFileName = "app_market_configure.json"
    /**
     * Kept apart from `configure` so the value survives a config reload. Each loader copies it
     * onto the new object inside the lock.
     */
    @Volatile
    private var authInfo: PushQuoteData? = null
    /**
     * False until the first `onActivityStarted`, so the start that follows `init` does not fetch a
     * second time.
     */
    private var appStarted = false
    var avgRate: String? = null
        private set
    var halfTradeDays: List<String>? = null
        private set
    var depthLevels: List<Int>? = null
        private set

    /**
     * Starts both fetches at once, then refreshes the config on each later activity start. The
     * average rate is fetched again only while it is still null or empty.
     */
    fun init(context: Context?) {
        fetchRemoteConfigure()
        fetchAvgRate()
        AppLifecycleWatcher.addActivityCallbacks(object : ActivityLifecycleAdapter() {
            override fun onActivityStarted(activity: Activity) {
                if (appStarted) {
                    fetchRemoteConfigure()
                    if (avgRate.isNullOrEmpty()) {
                        fetchAvgRate()
                    }
                }
                appStarted = true
            }
        })
    }

    /**
     * The file path must match the one `fetchRemoteConfigure` writes to. A read error or an empty
     * file clears the stored hash before falling back to the asset, so the next remote fetch asks
     * for the full file again.
     */
    private fun loadConfigure() {
        var localConfigure: String? = ""
        try {
            localConfigure = FileUtils.readFileToString(FileUtils.getOrCreateDirPath("configure") + File.separator + configFileName)
        } catch (e: Exception) {
            AppPreferences.setStringValuePrefixed(versionKey, "")
            e.printStackTrace()
        }
        if (TextUtils.isEmpty(localConfigure)) {
            AppPreferences.setStringValuePrefixed(versionKey, "")
            localConfigure = AssetFileUtils.readAssetText(configFileName)
        }
        synchronized(this) {
            configure = JsonUtils.jsonToObject<MarketConfigure>(localConfigure, MarketConfigure::class.java)
            configure?.authInfo = authInfo
        }
    }

    /**
     * Builds labels for the whole day by chaining the pre, regular and post sessions into one key
     * space. Pre-trading writes from list position 0, while trading and post-trading start at
     * position 1, because `putAxisLabels` shifts their keys onto the previous session's last key.
     */
    private fun fillTimelineLabels(
        tradeInfosMap: Map<String, List<MarketConfigure.AxisInfo>>?,
        timelineLabels: android.util.SparseArray<String>, isUsMarket: Boolean
    ) {
        // 美股：盘前最后一个标签追加太阳图，盘中最后一个标签追加月亮图
        val pre_trading = tradeInfosMap?.get("pre_trading")
        putAxisLabels(if (isUsMarket) copyAxisWithImage(pre_trading, R.mipmap.market_sun_img, false) else pre_trading, timelineLabels, 0)
        val trading = tradeInfosMap?.get("trading")
        putAxisLabels(if (isUsMarket) copyAxisWithImage(trading, R.mipmap.market_moon_img, false) else trading, timelineLabels, 1)
        val post_trading = tradeInfosMap?.get("post_trading")
        putAxisLabels(post_trading, timelineLabels, 1)
    }

    /**
     * Returns an empty list for null or empty input, so `putAxisLabels` then writes nothing.
     * Otherwise it copies the entries and appends "img" plus the resource id to the first value
     * (when `isFirst`) or the last value.
     */
    private fun copyAxisWithImage(
        tradeInfoStatus: List<MarketConfigure.AxisInfo>?,
        imgId: Int,
        isFirst: Boolean
    ): ArrayList<MarketConfigure.AxisInfo> {
        val list = ArrayList<MarketConfigure.AxisInfo>() // 使用副本，避免修改原配置中的数据
        if (tradeInfoStatus != null && tradeInfoStatus.isNotEmpty()) {
            copyAxisInfos(list, tradeInfoStatus)
            list[if (isFirst) 0 else list.size - 1].value = list[if (isFirst) 0 else list.size - 1].value + "img" + imgId
        }
        return list
    }

    /**
     * @param startRange 从tradeInfos的该下标开始写入；timelineLabels中已有数据时，key在其最后一个key的基础上偏移
     */
    private fun putAxisLabels(tradeInfos: List<MarketConfigure.AxisInfo>?, timelineLabels: android.util.SparseArray<String>, startRange: Int) {
        if (tradeInfos != null) {
            val offset = if (timelineLabels.size() > 0) timelineLabels.keyAt(timelineLabels.size() - 1) - 1 else 0
            for (i in startRange until tradeInfos.size) {
                val tradeInfo = tradeInfos[i]
                timelineLabels.put(tradeInfo.index + offset, tradeInfo.value)
            }
        }
    }

    /**
     * Picks one session's labels: 3 is post-trading, 2 is pre-trading (for US markets a copy with
     * an image tag on the first label), and any other value is regular trading. Labels are written
     * from position 0 with no offset when `timelineLabels` starts empty.
     */
    private fun fillSessionLabels(
        tradeInfosMap: Map<String, List<MarketConfigure.AxisInfo>>?,
        timelineLabels: android.util.SparseArray<String>, isUsMarket: Boolean,
        tradeSession: Int
    ) {
        val tradeInfos = when (tradeSession) {
            3 -> tradeInfosMap?.get("post_trading")
            2 -> {
                val preTrading = tradeInfosMap?.get("pre_trading")
                // 美股盘前：第一个标签追加月亮图
                if (isUsMarket)
                    copyAxisWithImage(preTrading, R.mipmap.market_moon_img, true)
                else
                    preTrading
            }
            else -> tradeInfosMap?.get("trading") // 默认取盘中数据
        }
        putAxisLabels(tradeInfos, timelineLabels, 0)
    }

    /**
     * Adds the `count` of each entry. A null list gives 0, which the callers treat as "use the
     * fallback".
     */
    private fun sumCounts(tradeInfos: List<MarketConfigure.TradeInfo>?): Int {
        var sum = 0
        if (tradeInfos == null) {
            return sum
        }
        for (tradeInfo in tradeInfos) {
            sum += tradeInfo.count
        }
        return sum
    }

    fun getExchangeCode(key: Int): String {
        val result = configure?.getExchangeCode(key)
        return result ?: ""
    }

    /**
     * Makes new `AxisInfo` objects, so later edits to `value` do not reach the shared
     * configuration.
     */
    private fun copyAxisInfos(tradeInfos: ArrayList<MarketConfigure.AxisInfo>, tradeInfoStatus: List<MarketConfigure.AxisInfo>) {
        tradeInfoStatus.forEach { t ->
            tradeInfos.add(MarketConfigure.AxisInfo().apply {
                index = t.index
                value = t.value
            })
        }
    }

    /**
     * 获取一天的总分钟数
     */
    fun getAllDayMinutes(market: String?, subMarket: String?, tradeStatus: Int): Int {
        // Only the all-day "trading" entries are summed. A missing config, a thrown exception or a
        // total of 0 all return `computeStep(0, market, tradeStatus)`.
        var result = 0
        try {
            val tradedayConfig = getTradedayConfig(market, subMarket)
                ?: throw Exception("No Suitable Configure with market $market submarket $subMarket")
            tradedayConfig.all_day?.get("trading")?.forEach { t ->
                result += t.count
            }
        } catch (ex: Exception) {
            return StockTimesUtils.computeStep(0, market, tradeStatus)
        }

        return if (result != 0) result else StockTimesUtils.computeStep(0, market, tradeStatus)
    }

    /**
     * 获取半日的总分钟数
     */
    fun getHalfDayMinutes(market: String?, subMarket: String?, tradeStatus: Int, tradeSession: Int): Int {
        // Same as `getAllDayMinutes` but uses the `half_day` map, and its fallback also takes
        // `tradeSession`.
        var result = 0
        try {
            val tradedayConfig = getTradedayConfig(market, subMarket)
                ?: throw Exception("No Suitable Configure with market $market submarket $subMarket")
            tradedayConfig.half_day?.get("trading")?.forEach { t ->
                result += t.count
            }
        } catch (ex: Exception) {
            return StockTimesUtils.computeStepWithCount(0, market, tradeStatus, tradeSession)
        }

        return if (result != 0) result else StockTimesUtils.computeStepWithCount(0, market, tradeStatus, tradeSession)
    }

    fun getInterestRate(): Float {
        // Defaults to 0.01 until a configuration has been loaded.
        return if (configure == null) {
            0.01f
        } else {
            configure!!.interestRate
        }
    }

    fun getLevelPriority(key: Int): Int {
        return configure?.getLevelPriority(key) ?: 0
    }

    fun readGitInfo(context: Context): String? {
        // Reads the raw resource line by line and ends each line with a newline. `useLines` closes
        // the reader, and an `IOException` returns whatever was read before it.
        val gitInfo = context.getResources().openRawResource(com.melritec.market.R.raw.git_info)
        val br = BufferedReader(InputStreamReader(gitInfo))
        val read = StringBuilder()
        var line: String
        try {
            br.useLines {
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    line = iterator.next()
                    read.append(line).append("\n")
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return read.toString()
    }

    fun getPriceStep(market: String?, price: String?, priceType: String?, isBuy: Boolean?): Float {
        // -0.01 is the fallback for a missing config, an empty market or price type, or a market
        // with no `quote_rule`. A null `isBuy` is passed on as false.
        if (configure == null || TextUtils.isEmpty(market) || TextUtils.isEmpty(priceType)) {
            return -0.01f
        }
        return configure?.quote_rule?.get(market)?.getStep(NumberUtils.parsePrice(price).toFloat(), priceType, isBuy ?: false) ?: -0.01f
    }

    fun getQuoteCmdCode(key: String): Int {
        return configure?.getQuoteCmdCode(key) ?: -1
    }

    fun getQuoteSourceAbbr(key: Int): String {
        val abbr = configure?.getQuoteSourceAbbr(key)
        return abbr ?: ""
    }

    fun getLanguageTitleByCounter(counterId: String?):String{
        val counterMarket = StockMarketUtils.getMarketCode(counterId)
        return getLanguageTitle(counterMarket)
    }

    /**
     * The market code is normalized before the region lookup. Each missing level (config, region
     * map, key, timezone) returns "" rather than null.
     */
    fun getLanguageTitle(market:String?):String{
        val key = StockMarketUtils.normalizeMarket(market)
        if (configure == null) return ""
        if (configure!!.region == null) return ""
        if (!configure!!.region!!.containsKey(key)) return ""
        configure?.region?.get(key)?.timezone?.run {
            return MarketConfigure.getLanguageByMap(this["title_map"])
        }
        return ""
    }

    fun getMinuteTimeLabels2(
        market: String?,
        subMarket: String?,
        tradeStatus: Int,
        tradeDay: String?,
        tradeSession: Int
    ): android.util.SparseArray<String> {
        // The half-day axis replaces the normal one when `tradeDay` is in the config's half-day
        // list. Session 100 chains all three sessions, and any other value selects one session. An
        // exception or an empty result falls back to `buildTradingSessions`.
        val timelineLabels = android.util.SparseArray<String>()
        try {
            val tradedayConfig = getTradedayConfig(market, subMarket)
                ?: throw Exception("No Suitable Configure with market $market submarket $subMarket")
            var axisData = tradedayConfig.axisData
            val isHalfDay = isHalfTradeDay(tradedayConfig, tradeDay)
            if (isHalfDay) {
                axisData = tradedayConfig.halfday_axisData
            }
            val axisInfoMap = axisData.getValueMap()
            val isUsMarket = StockMarketUtils.isUsMarket(market)
            // 100：全天所有时段
            if (100 == tradeSession) {
                fillTimelineLabels(axisInfoMap, timelineLabels, isUsMarket)
            } else {
                fillSessionLabels(axisInfoMap, timelineLabels, isUsMarket, tradeSession)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // 数据异常时使用默认时间标签兜底
            return StockMarketUtils.buildTradingSessions(market, tradeStatus, tradeSession)
        }

        return if (timelineLabels.size() != 0) timelineLabels else StockMarketUtils.buildTradingSessions(
            market,
            tradeStatus,
            tradeSession
        )
    }

    /**
     * Lookup order: subMarket key first, then "CN" for mainland China markets, then the market
     * key. Example: market "US" with subMarket "" tries "" first, skips "CN", then returns the
     * "US" entry. Null is returned only when both arguments are empty or no key matches.
     */
    fun getTradedayConfig(market: String?, subMarket: String?): MarketConfigure.TradedayConfig? {
        if (TextUtils.isEmpty(market) && TextUtils.isEmpty(subMarket)) {
            return null
        }
        if (configure?.getTradedayConfigMap()?.get(subMarket) != null) {
            return configure?.getTradedayConfigMap()?.get(subMarket)
        }

        // A股市场回退到CN的配置
        if (StockMarketUtils.isChinaMainland(market) && configure?.getTradedayConfigMap()?.get("CN") != null) {
            return configure?.getTradedayConfigMap()?.get("CN")
        }

        if (configure?.getTradedayConfigMap()?.get(market) != null) {
            return configure?.getTradedayConfigMap()?.get(market)
        }
        return null
    }

    /**
     * With no config, the text comes from the status string resource. A sub-status that passes
     * `isSubTradeStatus` uses the configured sub text and falls back only to the configured main
     * text, which may be null. Otherwise the configured main text is used, and when it is empty
     * the resource string is used.
     */
    fun getStatusText(context: Context, tradeStatus: Int, subStatus: Int): String? {
        return if (configure == null) {
            context.resources.getString(CommonConst.getTradeStatusRes(tradeStatus))
        } else {
            if (CommonConst.isSubTradeStatus(subStatus)) { // 细分状态码生效
                val subStatus = configure?.getSubStatusString(tradeStatus.toString(), subStatus.toString())
                if (!TextUtils.isEmpty(subStatus)) { // 如果匹配不到对应的细分状态码，则使用主状态码
                    subStatus
                } else {
                    configure?.getMainStatusString(tradeStatus.toString())
                }
            } else {
                val status = configure?.getMainStatusString(tradeStatus.toString())
                if (!TextUtils.isEmpty(status)) {
                    status
                } else {
                    context.resources.getString(CommonConst.getTradeStatusRes(tradeStatus))
                }
            }
        }
    }

    /**
     * 根据交易日获取总分钟数
     *
     * @param tradeSession 交易时段：2 盘前；3 盘后；100 全天；其他 盘中
     */
    fun getMinuteCountByDay(
        market: String?, subMarket: String?,
        tradeStatus: Int, tradeDay: String?,
        tradeSession: Int
    ): Int {
        // A half trade day swaps in the `half_day` map before summing. Example with session 100
        // and counts of 10 for pre, 20 for trading and 30 for post: 10 + 20 + 30 = 60. A total of
        // 0 or any exception returns `computeStepWithCount` instead.
        val result = try {
            val tradedayConfig = getTradedayConfig(market, subMarket)
                ?: throw Exception("No Suitable Configure with market $market submarket $subMarket")
            var allDay: MutableMap<String, List<MarketConfigure.TradeInfo>?>? = tradedayConfig.all_day
            if (isHalfTradeDay(tradedayConfig, tradeDay)) {
                allDay = tradedayConfig.half_day
            }
            if (100 == tradeSession) {
                sumCounts(allDay?.get("pre_trading")) + sumCounts(allDay?.get("trading")) + sumCounts(
                    allDay?.get("post_trading")
                )
            } else {
                val tradeInfo = when (tradeSession) {
                    3 -> allDay?.get("post_trading")
                    2 -> allDay?.get("pre_trading")
                    else -> allDay?.get("trading") // 默认取盘中数据
                }
                sumCounts(tradeInfo)
            }
        } catch (ex: Exception) {
            // 数据异常时兜底
            return StockTimesUtils.computeStepWithCount(0, market, tradeStatus, tradeSession)
        }
        return if (result != 0) result else StockTimesUtils.computeStepWithCount(0, market, tradeStatus, tradeSession)
    }


    /**
     * 美股根据交易状态计算盘前或盘后的分钟数
     *
     * @param tradeDay 交易日
     */
    fun getUsMinuteCount(tradeStatus: Int, tradeDay: String?): Int {
        // Sums the post-trading counts, or the pre-trading counts when `isPreMarketStatus` holds,
        // taken from the half-day or all-day map that applies. A missing map leaves the list null,
        // so the sum is 0 and `getSessionEndMinute` is returned.
        val result = try {
            val tradedayConfig = getTradedayConfig("US", "")
                ?: throw Exception("No Suitable Configure with market us tradeStatus is $tradeStatus")
            var key = "post_trading"
            var tradeInfos: MutableList<MarketConfigure.TradeInfo>? = null
            if (isHalfTradeDay(tradedayConfig, tradeDay)) {
                tradedayConfig.half_day?.let { halfDay ->
                    if (StockMarketUtils.isPreMarketStatus(tradeStatus)) {
                        key = "pre_trading"
                    }
                    tradeInfos = halfDay[key]
                }
            } else {
                tradedayConfig.all_day?.let { allDay ->
                    if (StockMarketUtils.isPreMarketStatus(tradeStatus)) {
                        key = "pre_trading"
                    }
                    tradeInfos = allDay[key]
                }
            }
            sumCounts(tradeInfos)
        } catch (ex: Exception) {
            return StockMarketUtils.getSessionEndMinute(tradeStatus)
        }

        return if (result != 0) result else StockMarketUtils.getSessionEndMinute(tradeStatus)
    }

    fun getUsMinuteTimeLabels(tradeStatus: Int, tradeDay: String?): android.util.SparseArray<String> {
        // Chooses the session the same way as `getUsMinuteCount`, then writes start labels at key
        // 1 and end labels at key `count`.
        val timelineLabels = android.util.SparseArray<String>()

        try {
            val tradedayConfig = getTradedayConfig("US", "")
                ?: throw Exception("No Suitable Configure with market us tradeStatus is $tradeStatus")
            var key = "post_trading"
            var tradeInfos: List<MarketConfigure.TradeInfo>? = null
            if (isHalfTradeDay(tradedayConfig, tradeDay)) {
                tradedayConfig.half_day?.let {
                    if (StockMarketUtils.isPreMarketStatus(tradeStatus)) {
                        key = "pre_trading"
                    }
                    tradeInfos = it[key]
                }
            } else {
                tradedayConfig.all_day?.let {
                    if (StockMarketUtils.isPreMarketStatus(tradeStatus)) {
                        key = "pre_trading"
                    }
                    tradeInfos = it[key]
                }
            }

            // Every entry writes key 1, so with several entries only the last one's start label
            // stays at key 1. Each end label goes to its own count key unless two counts are
            // equal.
            tradeInfos?.let {
                for (t in it) {
                    timelineLabels.put(1, DateUtils.formatTime(t.start))
                    timelineLabels.put(t.count, DateUtils.formatTime(t.end))
                }
            }
        } catch (ex: Exception) {
            // 数据异常时使用默认时间标签兜底
            return StockMarketUtils.getSessionTimes(tradeStatus)
        }

        return if (timelineLabels.size() != 0) timelineLabels else StockMarketUtils.getSessionTimes(tradeStatus)
    }

    fun getTradingMinutes(
        market: String?,
        subMarket: String?,
        tradeStatus: Int,
        tradeSession: Int
    ): Int {
        // Sums only the all-day "trading" entries, whatever `tradeSession` is or whether the day
        // is a half trade day. `tradeSession` is used only in the fallback.
        val result = try {
            val tradedayConfig = getTradedayConfig(market, subMarket)
                ?: throw Exception("No Suitable Configure with market $market submarket $subMarket")
            val allDay = tradedayConfig.all_day
            sumCounts(allDay?.get("trading"))
        } catch (ex: Exception) {
            return StockTimesUtils.computeStepWithCount(0, market, tradeStatus, tradeSession)
        }

        return if (result != 0) result else StockTimesUtils.computeStepWithCount(0, market, tradeStatus, tradeSession)
    }

    /**
     * The value is stored even when no config exists yet, and the next loader copies it on.
     * Holding the lock keeps a reload from replacing `configure` between the check and the
     * assignment.
     */
    fun setAuthInfo(authInfo: PushQuoteData) {
        synchronized(this) {
            this.authInfo = authInfo
            configure ?: return
            configure!!.authInfo = authInfo
        }
    }

    /**
     * Year and month come from the current date. On success `avgRate` is set from "avg_rate`
     * before the optional callback runs. On failure the call only logs, and `avgRate` keeps its
     * old value.
     */
    fun fetchAvgRate(callback: (() -> Unit)? = null) {
        val date = Date()
        ApiService.api.getBondYieldRate(DateUtils.getYear(date), DateUtils.getMonth(date)).subscribe(object :
            RequestCallback2<String?> {
            override fun onReqSuccess(result: String?) {
                logContent("测试美债", result.toString())
                val json = JSONObject(result ?: "")
                avgRate = json.getString("avg_rate")
                callback?.invoke()
            }

            override fun onReqFailed(code: Int, message: String?) {
                logContent("测试美债", message.toString())
            }
        })
    }

    fun fetchRemoteConfigure() {
        // The stored hash is sent so the server can report `has_update`, and it is empty after
        // `loadConfigure` has cleared it.
        val code = AppPreferences.getStringPrefixed(versionKey, "")
        ApiService.api.getQuoteAppConfig(code).subscribe(object : RequestCallback2<ReMarketConfig> {
            override fun onReqSuccess(result: ReMarketConfig) {
                // Decoding, the file write and parsing run on the computation executor rather than
                // on the callback thread.
                TaskExecutor.COMPUTATION.submit {
                    if (!TextUtils.isEmpty(result.file_data) && result.has_update) {
                        // The hash is stored only after the bytes are written. If decoding or
                        // writing throws, the previous version stays and the next request asks
                        // for the file again.
                        val bytes = Base64.decode(result.file_data.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                        FileUtils.writeBytes(
                            bytes,
                            FileUtils.getOrCreateDirPath("configure") + File.separator + configFileName
                        )
                        AppPreferences.setStringValuePrefixed(versionKey, result.hash_code)
                        // The config is parsed from the bytes just decoded rather than read back
                        // from the file.
                        synchronized(this@MarketConfigManager) {
                            configure = JsonUtils.jsonToObject<MarketConfigure>(
                                String(bytes, Charsets.UTF_8),
                                MarketConfigure::class.java
                            )
                            configure?.authInfo = authInfo
                        }
                    } else {
                        // No new data arrived, so the existing local file or the asset is used.
                        loadConfigure()
                    }
                }
            }

            override fun onReqFailed(code: Int, message: String) {
                LogUtils2.i("jamie", "onReqFailed message is $message")
                // Unlike the success path, this load runs on the callback's thread.
                loadConfigure()
            }
        })
    }

    fun fetchHolidays() {
        // On success, each date's "-" becomes "." in `halfTradeDays`, and `depthLevels` holds the
        // same entries with the dots removed, parsed by `parseIntOrZero`. On failure both lists
        // keep their old values.
        ApiService.api.marketHolidays.subscribe(object : RequestCallback2<String?> {
            override fun onReqSuccess(result: String?) {
                val json = JSONObject(result ?: "")
                val jsonArray = json.getJSONArray("holidays")
                halfTradeDays = (0 until jsonArray.length()).map { jsonArray.getString(it).replace("-", ".") }
                depthLevels = halfTradeDays?.map { it.replace(".", "").parseIntOrZero() }
                logContent("测试美股期权节假日", halfTradeDays.joinWithSeparator())
            }

            override fun onReqFailed(code: Int, message: String?) {}
        })
    }

    /**
     * Exact string match against the config's `half_trade_days`. A null config or a null list
     * gives false.
     */
    fun isHalfTradeDay(tradedayConfig: MarketConfigure.TradedayConfig?, tradeDay: String?): Boolean {
        if (tradedayConfig == null) {
            return false
        }
        tradedayConfig.half_trade_days?.forEach { day ->
            if (TextUtils.equals(tradeDay, day)) {
                return true
            }
        }

        return false
    }


    /**
     * Only 5, 10, 20 and 40 are kept, in the configured order. A null or empty array gives all
     * four. A configured array that has none of them gives an empty list.
     */
    fun getDepthOptions(subMarket:String?):MutableList<Int>{
        val depthOptions = mutableListOf<Int>()
        val depthArray = getInstance().getDepthSelectArray(subMarket)
        if(CollectionUtils.isEmpty(depthArray)){
            depthOptions.add(5)
            depthOptions.add(10)
            depthOptions.add(20)
            depthOptions.add(40)
        }else{
            depthArray!!.forEach {
                if(it == 5 || it == 10 || it == 20 || it == 40){
                    depthOptions.add(it)
                }
            }
        }
        return depthOptions
    }

    /**
     * A per-subMarket array takes priority over the default one. The result is null when no config
     * or default exists.
     */
    fun getDepthSelectArray(subMarket:String?):MutableList<Int>?{
        if(configure?.quote_level_config?.depth_select_array?.containsKey(subMarket) == true) {
            return configure?.quote_level_config?.depth_select_array!!.get(subMarket)
        }
        return configure?.quote_level_config?.depth_select_array_default
    }

    companion object {

        private var instance: MarketConfigManager? = null

        /**
         * Creates the instance on first use, and every later call returns the same object.
         */
        private fun ensureInstance(): MarketConfigManager? {
            if (instance == null) {
                instance = MarketConfigManager()
            }
            return instance
        }

        fun getInstance(): MarketConfigManager {
            return ensureInstance()!!
        }
    }
}
