/*
 * Backs a share-list detail screen: it loads the list's details, builds the sortable column
 * headers, fetches one quote row per stock, keeps those rows live through a quote subscription,
 * and also pages the list's articles and its yearly change logs. Data flows loadShareList →
 * detailLiveData → buildHeaders and loadStockInfo → stockItems → rebuildStockItems →
 * itemsLiveData, which then subscribes the counter ids. After that, quoteListener patches single
 * rows and reapplies the sort held in selectedHeader. Network calls run on Dispatchers.IO inside
 * viewModelScope, and LiveData is written on the main thread or through postValue. onCleared drops
 * the quote subscription.
 */
package com.melritec.libcomment.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appcontext.AppContextHolder
import com.google.gson.Gson
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFollowMeta
import com.melritec.android.mdcomment.export.entity.TopicVoteDisRunWrapper
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.common.dataCenter.StockFollowCountDataCenter
import com.melritec.common.global.entity.StockQuoteParam
import com.melritec.common.kotlin.extends_.appendItem
import com.melritec.common.kotlin.extends_.appendAll
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.insertAt
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.replaceAt
import com.melritec.common.kotlin.extends_.runOnMainThread
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteSubListener
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.ServiceLocator
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.entity.ShareListDetailEntity
import com.melritec.libcomment.entity.ShareListLogEntity
import com.melritec.libcomment.entity.ShareListLogFullEntity
import com.melritec.libcomment.entity.ShareListLogMonth
import com.melritec.libcomment.entity.ShareListLogYear
import com.melritec.libcomment.entity.ShareListStockHeader
import com.melritec.libcomment.entity.ShareListStockItem
import com.melritec.libcomment.util.FeedListUpdater
import com.melritec.common.manager.AppConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections

/**
 * Each screen value is exposed as LiveData, and the sort state, paging cursors and subscribed ids
 * live in private fields that several methods share.
 */
class ShareListDetailViewModel : ViewModel() {

    /**
     * The keys are the ShareListStockHeader.key values that buildHeaders assigns, and sortByHeader
     * switches on them to pick a comparator.
     */
    companion object {
        // 按最新价排序
        const val LAST_DONE_KEY = "last_done"

        // 按涨跌排序
        const val CHG_KEY = "chg"

        // 按今年以来涨跌排序
        const val THIS_YEAR_CHG_KEY = "this_year_chg"

        // 按资金流排序
        const val INFLOW_KEY = "inflow"

        // 按余额排序
        const val BALANCE_KEY = "balance"

        // 按换手率排序
        const val TURNOVER_RATE_KEY = "turnover_rate"

        // 按总市值排序
        const val MARKET_CAP_KEY = "market_cap"
    }

    /**
     * Read by loadArticles (which returns early when it is null), loadLogs and loadSubscription;
     * loadShareList takes its own id and does not set this field.
     */
    var shareListId: String? = null
    /**
     * Read only by buildHeaders; when true, a non-industry list gets just the price and change
     * columns.
     */
    var isSimple: Boolean = false

    /**
     * The last header passed to sortByHeader, reapplied after every quote update; it is cleared
     * when that header has no matching comparator or no sort order.
     */
    private var selectedHeader: ShareListStockHeader? = null

    /**
     * Written only through setEnabled, which skips writes that would not change the value.
     */
    val enabledLiveData = MutableLiveData<Boolean>()

    // 组合详情
    val detailLiveData = MutableLiveData<ShareListDetailEntity>()

    // 股票行情列头
    val headersLiveData = MutableLiveData<List<ShareListStockHeader>>()

    // 股票行情
    val itemsLiveData = MutableLiveData<List<ShareListStockItem>>()

    /**
     * Raw rows from getRanklistStocks keyed by counter id; sortByHeader rebuilds from this map to
     * restore the unsorted order.
     */
    var stockItems = linkedMapOf<String, ShareListStockItem>()

    val subscriptionLiveData = MutableLiveData(false)
    /**
     * Posted by updateFollowingState after each quote refresh.
     */
    val followingLiveData = MutableLiveData(false)

    private val logService = ServiceLocator.getVolcengineService()

    // 记录当前订阅行情的counterId
    private val subscribedCounterIds = mutableSetOf<String>()

    private val quoteListener = object : QuoteSubListener {
        override fun getSubQuoteList(): Set<String> = subscribedCounterIds

        override fun onRefresh3() {

        }

        // Patches the first row whose counter_id matches, then republishes the list and reapplies
        // the current sort. If no cached stock exists for the id, it returns without publishing
        // anything.
        override fun onSymbolUpdated(counterId: String) {
            if (subscribedCounterIds.contains(counterId)) {
                var items = itemsLiveData.value
                for (index in 0 until (items?.size ?: 0)) {
                    val item = items?.getOrNull(index) ?: continue
                    if (item.counter_id == counterId) {
                        val stock = QuoteDataCenter.getInstance().getCachedStock(counterId)
                                ?: return
                        // A Gson round trip makes the replaced row a separate object from the one
                        // in the previous list; if serialization throws, the original item is
                        // reused and mutated in place.
                        val clone = try {
                            val gson = Gson()
                            gson.fromJson(
                                gson.toJson(
                                    item
                                ), ShareListStockItem::class.java
                            )!!
                        } catch (e: Exception) {
                            item
                        }
                        clone.last_done = stock.last_done
                        clone.chg =
                            "${StockMarketUtils.getScaledChange(stock.prev_close, stock.last_done)}"
                        val lastDone = clone.last_done?.toDoubleOrDefault() ?: 0.0
                        val marketCode = StockMarketUtils.getMarketCode(item.counter_id)
                        // The price is recomputed here as well, so a price sort sees the new
                        // quote.
                        clone.sort_last_done = lastDone.toUsd(marketCode)
                        items = items?.replaceAt(index, clone)
                        break
                    }
                }
                // This is published even when no row matched, in which case the list is unchanged.
                itemsLiveData.value = items
                selectedHeader?.run {
                    sortByHeader(this)
                }
            }
        }

        // When the quote center clears its data, the snapshot for every subscribed id is fetched
        // again.
        override fun onClear() {
            refreshQuotes()
        }

    }

    /**
     * postValue can be called from any thread, so this works whatever thread the fetch callback
     * runs on. The result is true only when the config reports HK market level zero and the
     * refreshed ids include an HK stock.
     */
    private fun updateFollowingState(containsHk: Boolean) {
        followingLiveData.postValue(
            AppConfigManager.getInstance().isHkMarketLevelZero && containsHk
        )
    }

    /**
     * Builds one StockQuoteParam per non-empty subscribed id, each with last_line_no 0 and index
     * 0. The HK check only sets the flag: for example, one HK non-index stock plus one index gives
     * two params and isContainsHk = true.
     */
    fun refreshQuotes() {
        if (subscribedCounterIds.isNotEmpty()) {
            val stocks = ArrayList<StockQuoteParam>()
            var isContainsHk = false
            subscribedCounterIds.forEach {
                if (TextUtils.isEmpty(it)) return@forEach
                StockQuoteParam().apply {
                    counter_id = it
                    last_line_no = 0
                    stocks.add(this)
                    if (StockMarketUtils.isHkCounter(it)
                        && !StockMarketUtils.isIndexOrBoard(it)
                    ) {
                        isContainsHk = true
                        index = 0
                    } else {
                        index = 0
                    }
                }
            }
            QuoteDataCenter.getInstance().fetchStockQuotes(
                stocks
            ) {
                updateFollowingState(isContainsHk)
            }
        }
    }

    /**
     * The article paging cursor: its tail_mark is the offset for the next page, and it resets to a
     * default meta when a response has no next_params.
     */
    private var followMeta = TopicActivityFollowMeta()

    val articlesLiveData = MutableLiveData<List<Article>>(emptyList())

    val hasMoreLiveData = MutableLiveData(false)

    /**
     * Requests 20 articles per page, using an empty offset for the first page. For example, with
     * total 45, holding 20 or 40 articles leaves hasMore true, and reaching 45 sets it false.
     */
    fun loadArticles(
        isLoadMore: Boolean = false
    ) = viewModelScope.launch(Dispatchers.IO) {
        val shareListId = shareListId ?: return@launch
        val offsetId = if (isLoadMore) {
            followMeta.tail_mark
        } else {
            null
        }
        val response = SocialApi.instance
            .getTopicArticleList(
                "Sharelist",
                shareListId,
                0,
                false,
                20,
                offsetId ?: ""
            ).await()
        val articleWrapperResult = response.body
        if (response.isSuccessWithData() && articleWrapperResult != null) {
            followMeta = articleWrapperResult.next_params ?: TopicActivityFollowMeta()
            // A load-more appends the new page to the articles already held, while a first load
            // replaces them.
            val articles = if (isLoadMore) {
                (articlesLiveData.value ?: arrayListOf())
                    .appendAll(articleWrapperResult.articles ?: emptyList())
            } else {
                articleWrapperResult.articles ?: emptyList()
            }
            articlesLiveData.postValue(articles.toMutableList().markShareListArticles())
            // More pages are reported while the server total exceeds the number of articles
            // held.
            hasMoreLiveData.postValue(articleWrapperResult.total > articles.size)
        } else {
            // On failure the current list is re-emitted, so observers still receive a value.
            articlesLiveData.postValue(articlesLiveData.value)
        }
    }

    /**
     * 股票变化日志
     */
    val logYearsLiveData = MutableLiveData<List<ShareListLogYear>>()

    /**
     * The year cursor for logs: null requests the newest year, and each response's previous_year
     * becomes the next request.
     */
    private var previousYear: String? = null
    /**
     * Keeps loading older years automatically until five years are held or the end is reported. A
     * failed response stops the chain without changing logEndLiveData.
     */
    fun loadLogs(
        isLoadMore: Boolean = false
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isLoadMore) {
                previousYear = null
            }
            val response = community.CommunityApi.api
                .getSharelistLogs(shareListId, previousYear).await()
            val detailResult = response.body
            if (response.isSuccessWithData() && detailResult != null) {
                runOnMainThread {
                    previousYear = detailResult.previous_year
                    // The end is reported only when previous_year equals the empty string exactly;
                    // TextUtils.equals treats a null value as not equal.
                    logEndLiveData.value = TextUtils.equals(previousYear, "")
                    val yearLog = buildLogYear(detailResult)
                    val logYears =
                        if (isLoadMore) {
                            (logYearsLiveData.value ?: arrayListOf())
                                .appendItem(yearLog)
                        } else {
                            mutableListOf(yearLog)
                        }
                    logYearsLiveData.value = logYears
                    // A recursive call with isLoadMore = true appends the next year; for example,
                    // two prior years that are not at the end trigger a third request.
                    if (logEndLiveData.value != true && logYears.size < 5) {
                        loadLogs(true)
                    }
                }
            }
        }
    }

    val logEndLiveData = MutableLiveData(false)

    /**
     * Sorts the year's logs newest first in place, then groups them by formatted year-month in
     * first-seen order, so months also run newest first. Logs with a null log_time are left out of
     * every month. The last field is the newest log's time.
     */
    private fun buildLogYear(yearLog: ShareListLogFullEntity): ShareListLogYear {
        yearLog.logs?.let { Collections.sort(it, LogTimeComparator()) }
        val monthLogs: MutableMap<String, MutableList<ShareListLogEntity>> =
            LinkedHashMap<String, MutableList<ShareListLogEntity>>()
        yearLog.logs?.forEach { log ->
            log.log_time?.let { logTime ->
                val time = logTime.toLongOrZero()
                val timeText = DateUtils.formatYearMonth(time)
                val logs = monthLogs[timeText]
                if (logs == null) {
                    monthLogs[timeText] = mutableListOf(log)
                } else {
                    logs.add(log)
                }
            }
        }
        val logMonths = arrayListOf<ShareListLogMonth>()
        monthLogs.entries.forEach { month ->
            logMonths.add(ShareListLogMonth(month.value))
        }
        return ShareListLogYear(
            logMonths,
            yearLog.add_count,
            yearLog.remove_count,
            yearLog.previous_year,
            yearLog.logs?.getOrNull(0)?.log_time
        )
    }

    /**
     * Orders logs by descending log_time, with a null time counted as 0; if either entry is null,
     * the pair compares as equal. For example, times 100 and 200 give 200 - 100 > 0, so 1 is
     * returned and the 200 entry sorts first.
     */
    private class LogTimeComparator : Comparator<ShareListLogEntity?> {
        override fun compare(o1: ShareListLogEntity?, o2: ShareListLogEntity?): Int {
            return if (o1 != null && o2 != null) {
                val result = (o2.log_time?.toLongOrZero() ?: 0L) -
                        (o1.log_time?.toLongOrZero() ?: 0L)
                when {
                    result == 0L -> 0
                    result < 0L -> -1
                    else -> 1
                }
            } else {
                0
            }
        }
    }

    /**
     * 订阅股票行情
     * @param add 需要订阅的股票
     */
    private fun subscribeQuotes(
        add: Set<String>
    ) {
        if (add.isNotEmpty()) {
            logService.e("QuoteScribeLog", "ShareListDetailViewModel subscribeStockQuotation")
            QuoteDataCenter.getInstance().addStockListener(quoteListener)
            QuoteDataCenter.getInstance().subscribeQuoteListIds(
                *add.toTypedArray()
            )
        }
    }

    /**用于销毁的时候取消订阅行情使用 */
    private fun unsubscribeQuotes(
        refresh: Set<String>
    ) {
        if (refresh.isNullOrEmpty().not()) {
            logService.e("QuoteScribeLog", "ShareListDetailViewModel unSubscribeStockQuotation")
            QuoteDataCenter.getInstance().removeStockListener(quoteListener)
            QuoteDataCenter.getInstance().unsubscribeStockQuoteIds(
                *refresh.toTypedArray()
            )
        }
    }

    /**
     * 收集股票ID
     */
    private fun collectCounterIds(detailEntity: ShareListDetailEntity): ArrayList<String> {
        val counterIds = arrayListOf<String>()
        detailEntity.sharelist?.stocks?.forEach { stock ->
            counterIds.add(stock.counter_id)
        }
        return counterIds
    }

    /**
     * Mutates the receiver in place, replacing each article targeted at a Sharelist with a copy
     * whose stocks are null, and returns the same list.
     */
    private fun MutableList<Article>.markShareListArticles(): List<Article> {
        forEachIndexed { index, article ->
            if (article.target?.type == "Sharelist") {
                set(index, article.copy(stocks = null))
            }
        }
        return this
    }

    /**
     * 重载行情信息
     */
    private fun rebuildStockItems(
        items: LinkedHashMap<String, ShareListStockItem>
    ) {
        val stockItems = ArrayList<ShareListStockItem>()
        detailLiveData.value?.sharelist?.stocks?.forEach { stock ->
            val marketCode = StockMarketUtils.getMarketCode(stock.counter_id)
            val item = items[stock.counter_id] ?: ShareListStockItem()
            item.name = stock.name
            item.counter_id = stock.counter_id
            val lastDone = item.last_done?.toDoubleOrDefault() ?: 0.0
            item.sort_last_done = lastDone.toUsd(marketCode)
            val inflow = item.inflow?.toDoubleOrDefault() ?: 0.0
            item.sort_inflow = inflow.toUsd(marketCode)
            val balance = item.balance?.toDoubleOrDefault() ?: 0.0
            item.sort_balance = balance.toUsd(marketCode)
            val marketCap = item.market_cap?.toDoubleOrDefault() ?: 0.0
            item.sort_market_cap = marketCap.toUsd(marketCode)
            stockItems.add(item)
            subscribedCounterIds.add(stock.counter_id)
        }
        itemsLiveData.value = stockItems
        subscribeQuotes(subscribedCounterIds)
        refreshQuotes()
        StockFollowCountDataCenter.instance
            .fetchCounts(stockItems.map { it.counter_id })
    }

    /**
     * 获取组合详情
     */
    fun loadShareList(shareListId: String, simple: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = community.CommunityApi.api
                .getSharelistDetail(
                    shareListId,
                    true,
                    true,
                    !simple,
                    true,
                ).await()

            withContext(Dispatchers.Main) {
                if (response.isSuccessWithData()) {
                    response.body?.let {
                        detailLiveData.value = it
                        subscriptionLiveData.value = it.scopes?.subscription ?: false
                        buildHeaders()
                        // 加载股票行情信息
                        loadStockInfo()
                    }
                }
            }
        }
    }

    /**
     * Copies the year list and that year's month list, and swaps in a copy of the target month
     * with the new flag. An out-of-range index or a null monthLogs leaves the data as it was, but
     * the year list is still republished.
     */
    fun toggleLogMonth(
        index: Int,
        logIndex: Int,
        isExpanded: Boolean
    ) {
        logYearsLiveData.value = logYearsLiveData.value?.toMutableList()?.also {
            for (yi in it.indices) {
                if (index == yi) {
                    it[yi].monthLogs?.toMutableList()?.also { months ->
                        for (mi in months.indices) {
                            if (logIndex == mi) {
                                months[mi] = months[mi].copy(isExpanded = isExpanded)
                            }
                        }
                        it[yi] = it[yi].copy(monthLogs = months)
                    }
                }
            }
        }
    }

    /**
     * Returns at once if the detail has not loaded. The counter ids are sent as a JSON array, and
     * a successful map replaces stockItems before the rows are rebuilt.
     */
    fun loadStockInfo() {
        val stocks = detailLiveData.value?.let { collectCounterIds(it) } ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val stockItemsResult = community.CommunityApi.api
                .getRanklistStocks(JsonUtils.objectToJson(stocks)).await()
            withContext(Dispatchers.Main) {
                if (stockItemsResult.isSuccessWithData()) {
                    stockItemsResult.body?.values?.let {
                        stockItems = it
                        rebuildStockItems(it)
                    }
                }
            }
        }
    }

    /**
     * Only the chosen header keeps its sortOrder, and every other header is copied with sortOrder
     * null. Sorting works on a copy of the current rows. For example, CHG_KEY with a non-null
     * order sorts by change, while the same key with a null order clears selectedHeader and
     * restores the detail order from stockItems.
     */
    fun sortByHeader(shareListStockHeader: ShareListStockHeader) {
        selectedHeader = shareListStockHeader
        val headers = arrayListOf<ShareListStockHeader>()
        headersLiveData.value?.forEach {
            if (it.key == shareListStockHeader.key) {
                headers.add(shareListStockHeader)
            } else {
                headers.add(it.copy(sortOrder = null))
            }
        }
        headersLiveData.value = headers
        val key = shareListStockHeader.key ?: ""
        val order = shareListStockHeader.sortOrder
        val comparator: Comparator<in ShareListStockItem>? = when (key) {
            LAST_DONE_KEY -> {
                ShareListLastDoneComparator(order)
            }

            CHG_KEY -> {
                ShareListChgComparator(order)
            }

            THIS_YEAR_CHG_KEY -> {
                ShareListStockComparator(order)
            }

            INFLOW_KEY -> {
                ShareListInflowComparator(order)
            }

            BALANCE_KEY -> {
                SortBalanceComparator(order)
            }

            TURNOVER_RATE_KEY -> {
                ShareListTurnoverRateComparator(order)
            }

            MARKET_CAP_KEY -> {
                ShareListMarketCapComparator(order)
            }

            else -> null
        }
        if (comparator != null && order != null) {
            val items = arrayListOf<ShareListStockItem>()
            itemsLiveData.value?.let { items.addAll(it) }
            Collections.sort(items, comparator)
            itemsLiveData.value = items
        } else {
            selectedHeader = null
            rebuildStockItems(stockItems)
        }
    }

    /**
     * Posts the list returned by FeedListUpdater, leaving articles unchanged when no list is held.
     */
    fun updateVote(topicVoteDisRunWrapper: TopicVoteDisRunWrapper) {
        val list = articlesLiveData.value ?: return
        articlesLiveData.postValue(
            FeedListUpdater.updateArticleVotes(list, topicVoteDisRunWrapper)
        )
    }

    fun updateArticleLiked(id: String, liked: Boolean, likeCount: Int?) {
        val list = articlesLiveData.value ?: return
        articlesLiveData.postValue(FeedListUpdater.setArticleLiked(list, id, liked, likeCount))
    }

    /**
     * The quote center holds quoteListener, so it is removed and every id shown is unsubscribed
     * when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        unsubscribeQuotes(subscribedCounterIds)
    }

    /**
     * 订阅
     */
    fun loadSubscription() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = community.CommunityApi.api
                .subscribeSharelist(shareListId).await()

            withContext(Dispatchers.Main) {
                if (response.isSuccessWithData() && response.body != null) {
                    subscriptionLiveData.value = subscriptionLiveData.value != true
                }
            }
        }
    }

    /**
     * Prepends the article and then clears stocks on share-list articles, the same as for loaded
     * pages.
     */
    fun addArticle(article: Article) {
        val list = articlesLiveData.value ?: arrayListOf()
        val newList = list.insertAt(0, article).toMutableList().markShareListArticles()
        articlesLiveData.setLiveDataValue(newList)
    }

    /**
     * Removes only the first article with a matching id and does nothing when none matches.
     */
    fun removeArticle(articleId: String) {
        val list = articlesLiveData.value ?: emptyList()
        val i = list.indexOfFirst { it.id == articleId }
        if (i < 0) {
            return
        }
        val newList = list.toMutableList()
        newList.removeAt(i)
        articlesLiveData.setLiveDataValue(newList)
    }

    fun setEnabled(enable: Boolean) {
        if (enabledLiveData.value != enable) {
            enabledLiveData.value = enable
        }
    }

    /**
     * Industry lists get price and market cap (keys 0 and 1). Other lists get price and change,
     * plus year-to-date, capital flow, balance, turnover rate and market cap (indices 2 to 6)
     * unless isSimple is set. Every header starts with a null sortOrder.
     */
    fun buildHeaders() {
        val resources = AppContextHolder.getResources()
        val headers = arrayListOf<ShareListStockHeader>()
        headers.add(
            ShareListStockHeader(
                0,
                LAST_DONE_KEY,
                resources.getString(R.string.comment_share_list_stock_price),
                null
            )
        )
        if (detailLiveData.value?.sharelist?.isIndustry() == true) {
            headers.add(
                ShareListStockHeader(
                    1,
                    MARKET_CAP_KEY,
                    resources.getString(R.string.comment_share_list_stock_market_cap),
                    null
                )
            )
        } else {
            headers.add(
                ShareListStockHeader(
                    1,
                    CHG_KEY,
                    resources.getString(R.string.comment_share_list_stock_chg),
                    null
                )
            )
            if (!isSimple) {
                headers.add(
                    ShareListStockHeader(
                        2,
                        THIS_YEAR_CHG_KEY,
                        resources.getString(R.string.comment_share_list_stock_ytd),
                        null
                    )
                )
                headers.add(
                    ShareListStockHeader(
                        3,
                        INFLOW_KEY,
                        resources.getString(R.string.comment_share_list_stock_capital_flow),
                        null
                    )
                )
                headers.add(
                    ShareListStockHeader(
                        4,
                        BALANCE_KEY,
                        resources.getString(R.string.comment_share_list_stock_balance),
                        null
                    )
                )
                headers.add(
                    ShareListStockHeader(
                        5,
                        TURNOVER_RATE_KEY,
                        resources.getString(R.string.comment_share_list_stock_turnover_rate),
                        null
                    )
                )
                headers.add(
                    ShareListStockHeader(
                        6,
                        MARKET_CAP_KEY,
                        resources.getString(R.string.comment_share_list_stock_market_cap),
                        null
                    )
                )
            }
        }
        headersLiveData.value = headers
    }
}
