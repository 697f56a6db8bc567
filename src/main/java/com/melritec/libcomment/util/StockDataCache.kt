package com.melritec.libcomment.util

import app.community.api.SocialApi
import com.melritec.android.mdcomment.export.entity.TopicStockPriceLine
import com.melritec.android.mdcomment.export.entity.TopicStockTrendMention
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.isSuccessWithData
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import quote.api2.QuoteApi

/**
 * Keeps the stock details, one-year price lines and topic mentions that the topic stock views
 * load, so a recycled card or a reopened page draws without a new request.
 */
class StockDataCache private constructor() {

    private val details = ConcurrentHashMap<String, StockDetail>()
    private val priceLines = ConcurrentHashMap<String, TopicStockPriceLine>()
    private val trendMentions = ConcurrentHashMap<String, TopicStockTrendMention>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Blocking: call off the main thread. */
    fun getStockDetail(counterId: String, withCache: Boolean): StockDetail? {
        if (withCache) details[counterId]?.let { return it }
        val detail = runCatching {
            val response = QuoteApi.api.getStockDetail(counterId).execute()
            if (response.isSuccessWithData()) response.body else null
        }.getOrNull()
        detail?.let { details[counterId] = it }
        return detail
    }

    /** Blocking: the price line of the last 365 days, from epoch seconds. */
    fun getPriceLine(counterId: String, withCache: Boolean): TopicStockPriceLine? {
        if (withCache) priceLines[counterId]?.let { return it }
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -365)
        val priceLine = runCatching {
            val response = SocialApi.api.getPriceLine(counterId, "1000", calendar.time.time / 1000).execute()
            if (response.isSuccessWithData()) response.body else null
        }.getOrNull()
        priceLine?.let { priceLines[counterId] = it }
        return priceLine
    }

    /** Blocking: the posts of a member or topic that mention the stock. */
    fun getTrendMention(targetType: String, targetId: String, counterId: String, withCache: Boolean): TopicStockTrendMention? {
        val key = "$targetType/$targetId/$counterId"
        if (withCache) trendMentions[key]?.let { return it }
        val trendMention = runCatching {
            val response = SocialApi.api.getMentionSecurities(targetType, targetId, counterId).execute()
            if (response.isSuccessWithData()) response.body else null
        }.getOrNull()
        trendMention?.let { trendMentions[key] = it }
        return trendMention
    }

    /**
     * Loads the detail, the price line and (with a target) the target's mentions of the stock off
     * the main thread and hands them to callback on it.
     */
    fun fetchTrendData(targetType: String?, targetId: String?, counterId: String?, callback: ((TopicStockInfo?) -> Unit)? = null) {
        if (counterId.isNullOrEmpty()) {
            callback?.invoke(null)
            return
        }
        scope.launch {
            val info = withContext(Dispatchers.IO) {
                val trendMention = if (targetType.isNullOrEmpty() || targetId.isNullOrEmpty()) null
                else getTrendMention(targetType, targetId, counterId, true)
                TopicStockInfo(targetType, targetId, counterId, getStockDetail(counterId, true), getPriceLine(counterId, true), trendMention)
            }
            callback?.invoke(info)
        }
    }

    companion object {
        private val sharedInstance: StockDataCache by lazy { StockDataCache() }

        @JvmStatic
        fun getInstance(): StockDataCache = sharedInstance
    }
}
