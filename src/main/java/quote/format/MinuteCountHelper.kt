/*
 * Computes per-market point counts for a security's minute data and caches the parts of split
 * counter ids. The field getters split an id once with StockMarketUtils.splitCounterId and store
 * all three parts in one shared map, and the second part serves as the market code.
 * calcMinuteCount and calcIntradayCount both return 28 for a special session status, derive a
 * trade day, and use isSupportedMarket to choose which configuration query to make. The Stock and
 * StockDetail extensions only unpack the id, status and timestamp, and give 0 for a null receiver.
 */
package quote.format

import app.option.ServiceLocator
import com.melritec.android.mdmarket.export.router.MarketConfigureService
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.quoteCenter.StockMarketUtils

/**
 * Keyed by counter id and holding all three split parts, so a lookup by any one getter fills the
 * cache for the other two; nothing in this file removes entries.
 */
private val triplesCache = hashMapOf<String, Triple<String, String, String>>()
/**
 * Memoizes getMarketPrefix per input string, with no eviction.
 */
private val namesCache = HashMap<String, String>()

fun String?.getCachedName(): String {
    if (this.isNullOrEmpty()) return ""
    if (namesCache.containsKey(this)) return namesCache[this] ?: ""
    val v = StockMarketUtils.getMarketPrefix(this)
    namesCache[this] = v
    return v
}

fun String?.getThirdField(): String {
    if (this.isNullOrEmpty()) return ""
    if (triplesCache.containsKey(this)) return triplesCache[this]?.third ?: ""
    val triple = StockMarketUtils.splitCounterId(this)
    // Missing indices become "", so a two-element split caches "" as its third part.
    triplesCache[this] =
        Triple(triple.getOrDefault(0, "") ?: "", triple.getOrDefault(1, "") ?: "", triple.getOrDefault(2, "") ?: "")
    return triple.getOrDefault(2, "") ?: ""
}

fun String?.getSecondField(): String {
    if (this.isNullOrEmpty()) return ""
    if (triplesCache.containsKey(this)) return triplesCache[this]?.second ?: ""
    val triple = StockMarketUtils.splitCounterId(this)
    triplesCache[this] =
        Triple(triple.getOrDefault(0, "") ?: "", triple.getOrDefault(1, "") ?: "", triple.getOrDefault(2, "") ?: "")
    return triple.getOrDefault(1, "") ?: ""
}

fun String?.getFirstField(): String {
    if (this.isNullOrEmpty()) return ""
    if (triplesCache.containsKey(this)) return triplesCache[this]?.first ?: ""
    val triple = StockMarketUtils.splitCounterId(this)
    triplesCache[this] =
        Triple(triple.getOrDefault(0, "") ?: "", triple.getOrDefault(1, "") ?: "", triple.getOrDefault(2, "") ?: "")
    return triple.getOrDefault(0, "") ?: ""
}

/**
 * Resolved once when this file's top-level state first initializes, so ServiceLocator must be
 * ready before any function here runs.
 */
private val configService = ServiceLocator.instance.configureService().get() as MarketConfigureService

fun com.melritec.common.global.entity.Stock?.getMinuteCount(): Int {
    return this?.run {
        this.counter_id.calcMinuteCount(this.trade_status, this.timestamp)
    } ?: 0
}

fun StockDetail?.getMinuteCount(): Int {
    return this?.run {
        // StockDetail carries the timestamp as text, so a value that is not a number becomes 0
        // before the trade day is derived.
        this.counter_id.calcMinuteCount(this.trade_status, this.timestamp.toLongOrZero())
    } ?: 0
}

/**
 * An explicit non-empty pTradeDay or subMarket overrides the value derived from the timestamp or
 * the id, and an empty string counts as absent.
 */
fun String?.calcMinuteCount(
    tradeStatus: Int,
    timestamp: Long,
    pTradeDay: String? = null,
    subMarket: String? = null,
): Int {
    if (this.isNullOrEmpty()) {
        return 0
    }
    val secondField = getSecondField()
    // an empty sub-market falls back to the counter id's own market
    val marketCode = subMarket?.takeIf { it.isNotEmpty() } ?: secondField
    // This check runs before any trade-day or configuration lookup, so a special session gives 28
    // even for markets the configuration knows.
    if (StockMarketUtils.isSpecialSessionStatus(tradeStatus)) {
        return 28
    }
    val tradeDay = pTradeDay?.takeIf { it.isNotEmpty() }
        ?: MarketDateUtils.getTradeDay(timestamp, this)
    val isCorSupport = configService.isSupportedMarket(marketCode, tradeDay)
    // Supported markets are asked getIndexForSymbol and others getRiseFallColor; either query can
    // return 0, which falls through to the table below.
    val minuteCount = if (isCorSupport) {
        configService.getIndexForSymbol(marketCode, tradeDay)
    } else {
        configService.getRiseFallColor(marketCode, tradeDay)
    }
    logContent("测试分时点数", "counterId:${this},小分时点数:${minuteCount}")
    // fixed per-market counts when the configuration yields none
    if (minuteCount != 0) {
        return minuteCount
    } else if (StockMarketUtils.isHongKong(marketCode)) {
        return 34
    } else if (StockMarketUtils.isUsMarket(marketCode)) {
        // Within the US branch, a code that isUszd accepts gets 78 and any other US code gets 39.
        return if (StockMarketUtils.isUszd(marketCode)) {
            78
        } else {
            39
        }
    } else if (StockMarketUtils.isSingaporeMarket(marketCode)) {
        return 44
    } else if (StockMarketUtils.isChinaMainland(marketCode)) {
        return 49
    } else if (StockMarketUtils.isOslOrHas(marketCode)) {
        return 48
    }
    // Any market not matched above, including an unrecognized code, gets 40.
    return 40
}


fun com.melritec.common.global.entity.Stock?.getIntradayCount(): Int {
    return this?.run {
        this.counter_id.calcIntradayCount(this.trade_status, this.timestamp)
    } ?: 0
}


fun StockDetail?.getIntradayCount(): Int {
    return this?.run {
        this.counter_id.calcIntradayCount(this.trade_status, this.timestamp.toLongOrZero())
    } ?: 0
}

/**
 * Unlike calcMinuteCount, there is no trade-day or sub-market override and no fallback table, so a
 * configuration result of 0 is returned as is.
 */
fun String?.calcIntradayCount(
    tradeStatus: Int,
    timestamp: Long,
): Int {
    if (this.isNullOrEmpty()) {
        return 0
    }
    val marketCode = getSecondField()
    if (StockMarketUtils.isSpecialSessionStatus(tradeStatus)) {
        return 28
    }
    val tradeDay = MarketDateUtils.getTradeDay(timestamp, this)
    val isCorSupport = configService.isSupportedMarket(marketCode, tradeDay)
    val sortOrder = if (isCorSupport) {
        configService.getSortOrder(marketCode, tradeDay)
    } else {
        configService.compareChange(marketCode, tradeDay)
    }
    logContent("测试分时点数", "counterId:${this},分时点数:${sortOrder}")
    return sortOrder
}

/**
 * A null receiver yields false rather than null; otherwise the result is whatever
 * isSupportedMarket reports for the id's market and trade day.
 */
fun StockDetail?.isMarketOpen(): Boolean? {
    if (this == null)
        return false
    val marketCode = counter_id.getSecondField()
    val tradeDay = MarketDateUtils.getTradeDay(this.timestamp.toLongOrZero(), this.counter_id)
    return configService.isSupportedMarket(marketCode, tradeDay)
}
