/*
 * Draws one watch-list row for a stock or an option through a layer chosen by display mode.
 * Callers push data with updateStock, updateStockWithoutRate, updateOption or setNullPlaceholder.
 * Each of these rebuilds the header column list and stores the quote. It then either re-lays out
 * the layers, when the measured width no longer fits the columns, or rebuilds them. The layer
 * reads quotes, headers and formatted text back through layerCallback, which getLayerBuilder
 * attaches before handing over the layer's draw action. Changes made by setHorizontal and
 * setSupportScroll only reach the headers at the next update call.
 */
package com.melritec.watchlist.ui.widget.draw

import com.melritec.watchlist.ui.widget.draw.layer.QuoteSummaryLayer
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.melritec.android.mdaccount.export.entity.WatchHeaderData
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.sortByComparator
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.logMessage
import com.melritec.watchlist.export.widget.draw.BaseDrawLayerView
import com.melritec.watchlist.export.widget.draw.DrawDsl
import com.melritec.watchlist.ui.widget.draw.layer.WatchListCellLayer
import com.melritec.watchlist.ui.widget.draw.layer.WatchListLayerHost
import com.melritec.watchlist.utils.WatchHeaderFormatter
import lb.quote.gateway.GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse
import lb.quote.gateway.OptionFieldsResponseOuterClass.OptionFieldsResponse

@SuppressLint("DrawAllocation")
class WatchListDrawItemView(context: Context, attributeSet: AttributeSet?) :
    BaseDrawLayerView(context, attributeSet) {
    /**
     * Looked up through the router once per view; the cast throws if the navigation result is not
     * an AccountService.
     */
    private val accountService =
        (RouterTable.openAccountService().build().navigation() as AccountService)
    private var security: GetStocksFieldsResponse.Security? = null
    private var optionSecurity: OptionFieldsResponse.Security? = null
    private var rate = 0.0
    private var horizontal = false
    private var isAIMode = false
    private var startIndex = 0
    private var supportScroll = true
    private val headerList = ArrayList<WatchListHeaderData?>()
    /**
     * Selects the header group: "general" uses stock formatting and the account's id list, any
     * other value uses option formatting and region codes, and "options" also turns on edit mode.
     */
    var type = "general"
    private var counterId = ""
    /**
     * One layer per mode, created on first use and reused afterwards, so switching modes back and
     * forth keeps each mode's own layer instance.
     */
    private val modeLayerCache =
        HashMap<WatchListMode, WatchListCellLayer>()
    private val placeholder = "--"
    private var textWidth = intDpToPx(80)
    private var stockChgClick: (() -> Unit)? = null

    /**
     * The mode is recomputed on every call from the account signature and the horizontal flag, so
     * a changed account setting selects a different cached layer on the next call; newInstance
     * needs a public no-arg constructor on the layer class.
     */
    private fun getModeLayer(): WatchListCellLayer =
        modeLayerCache.getOrPut(getWatchListMode()) {
            getWatchListMode().modeLayer.newInstance()
        }

    /**
     * Horizontal overrides the signature; a signature matching none of the three mode names falls
     * back to MODE_CLICK.
     */
    private fun getWatchListMode(): WatchListMode {
        val signature: String = accountService.getSignature()
        return when {
            horizontal -> {
                //横屏永远使用滑动模式
                WatchListMode.MODE_SCROLLER_MORE
            }

            signature == WatchListMode.MODE_SCROLLER_MORE.modeName -> {
                WatchListMode.MODE_SCROLLER_MORE
            }

            signature == WatchListMode.MODE_COLUMN_MORE.modeName -> {
                WatchListMode.MODE_COLUMN_MORE
            }

            signature == WatchListMode.MODE_ZOOM_MORE.modeName -> {
                WatchListMode.MODE_ZOOM_MORE
            }
            else -> {
                WatchListMode.MODE_CLICK
            }
        }
    }

    /**
     * Keeps the enabled headers of the current group and ranks each one by its key's position in
     * the account's list, with unlisted keys ranked 100. For example, with the account list [b, a]
     * and enabled keys a, b, c, the ranks are a=1, b=0, c=100, giving the order b, a, c.
     */
    private fun reloadSortedHeaders() {
        val headerData = if (type == "general") {
            accountService.getIdList()
        } else {
            accountService.getRegionCodes()
        }
        val sortList = WatchHeaderData.mAllData.filter {
            it.group == type && it.enable
        }.toMutableList().apply {
            sortByComparator { o1, o2 ->
                val a = if (headerData.contains(o1.key))
                    headerData.indexOf(o1.key)
                else 100
                val b = if (headerData.contains(o2.key))
                    headerData.indexOf(o2.key)
                else 100
                return@sortByComparator a.compareTo(b)
            }
        }.run {
            return@run map {
                return@map it.key
            }
        }
        // Entries before startIndex are skipped; a key missing from mDataMap adds null, which
        // formatHeader draws as the placeholder.
        headerList.clear()
        for (index in startIndex..sortList.lastIndex) {
            headerList.add(
                WatchHeaderData.mDataMap[sortList[index] + "|" + type]
            )
        }
    }

    /**
     * Horizontal rows show every enabled header of the group in the account's order. Otherwise the
     * list follows the account's codes directly or, without scroll support, holds only the first
     * code plus the tab header from WatchHeaderFormatter.
     */
    private fun rebuildHeaders() {
        headerList.clear()
        if (horizontal) {
            reloadSortedHeaders()
            return
        }
        val codes = if (type == "general") {
            accountService.getIdList()
        } else {
            accountService.getRegionCodes()
        }
        if (supportScroll) {
            for (index in startIndex..codes.lastIndex) {
                headerList.add(WatchHeaderData.mDataMap[codes[index] + "|" + type])
            }
        } else {
            headerList.add(WatchHeaderData.mDataMap[codes[0] + "|" + type])
            headerList.add(WatchHeaderFormatter.getHeaderDataForTab(type))
        }
    }

    // Re-lays out the layers when the measured width no longer matches the column count
    private fun refreshIfSizeChanged(): Boolean {
        logMessage(
            "测试组件大小",
            "measuredWidth=$measuredWidth, realWidth=${headerList.size * intDpToPx(92).toInt()}"
        )
        // With 4 headers the expected width is 4 × 92dp in pixels; any other measured width
        // triggers refreshLayerRect and tells callers to invalidate instead of calling
        // rebuildLayer.
        if (measuredWidth != headerList.size * intDpToPx(92).toInt()) {
            refreshLayerRect()
            return true
        }
        return false
    }


    /**
     * Read-only view of this row's state for the active layer; every getter reads the fields live,
     * so it reflects the latest update.
     */
    private val layerCallback = object : WatchListLayerHost {
        override fun getStockSecurity(): GetStocksFieldsResponse.Security? {
            return security
        }

        override fun getOptionSecurity(): OptionFieldsResponse.Security? {
            return optionSecurity
        }

        override fun getCounterId(): String {
            // Prefers the stock's own counter id and falls back to the id passed in by the last
            // update call.
            return security?.counterId ?: counterId
        }

        // General rows format with the stock and exchange rate, other groups with the option; a
        // null formatter result falls back to the header's own default placeholder.
        override fun formatHeader(header: WatchListHeaderData?): String {
            if (header == null) {
                return placeholder
            }
            return if (type == "general") {
                WatchHeaderFormatter.getStockText(
                    context,
                    header,
                    security,
                    rate
                ) ?: header.defaultPlaceHolder
            } else {
                WatchHeaderFormatter.getOptionText(
                    context,
                    header,
                    optionSecurity
                ) ?: header.defaultPlaceHolder
            }
        }

        override fun getHeaderItems(): List<WatchListHeaderData?> = headerList

        override fun isPinned(): Boolean = isAIMode

        // Formats the quote-change header for the current group, falling back to the "--"
        // placeholder instead of a header default.
        override fun getGroupName(): String {
            return if (type == "general") {
                WatchHeaderFormatter.getStockText(
                    context,
                    WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE,
                    security,
                    rate
                ) ?: placeholder
            } else {
                WatchHeaderFormatter.getOptionText(
                    context,
                    WatchListHeaderData.HEADER_DATA_OPTIONS_QUOTE_CHANGE,
                    optionSecurity
                )
                    ?: placeholder
            }
        }

        // Does nothing until setStockChgClick has supplied a callback.
        override fun reload() {
            stockChgClick?.invoke()
        }

        override fun isEditMode(): Boolean = type == "options"
    }

    /**
     * The bridge is set on every call, so whichever cached layer the current mode selects reads
     * this view's state before its draw action is returned.
     */
    override fun getLayerBuilder(): DrawDsl.ContainerBuilder.() -> Unit {
        getModeLayer().apply {
            setBridge(layerCallback)
            return drawAction
        }
    }

    /** Whether the row's layer in the current mode draws the ADR / HK line under the quote. */
    fun canShowAdr(): Boolean = getModeLayer() is QuoteSummaryLayer

    fun setLayerHeight(height: Float) {
        // Skips rebuilding when the height is unchanged.
        if (mLayerHeight == height) return
        mLayerHeight = height
        rebuildLayer()
        refreshLayerRect()
    }

    fun setTextWidth(width: Float) {
        this.textWidth = width
    }

    fun updateStock(
        counterId: String,
        stock: GetStocksFieldsResponse.Security?,
        rate: Double
    ) {
        // Headers are rebuilt first so that the width check below counts the new columns.
        rebuildHeaders()
        this.rate = rate
        security = stock
        this.counterId = counterId
        if (refreshIfSizeChanged()) {
            invalidate()
        } else {
            rebuildLayer()
        }
    }

    fun updateStockWithoutRate(stock: GetStocksFieldsResponse.Security?, counterId: String) {
        rebuildHeaders()
        // Clears any rate left over from an earlier updateStock call, so stock text is formatted
        // with a rate of 0.0.
        rate = 0.0
        security = stock
        this.counterId = counterId
        if (refreshIfSizeChanged()) {
            invalidate()
        } else {
            rebuildLayer()
        }
    }

    /**
     * Only stored here; it affects the mode on the next getModeLayer call and the headers on the
     * next update call.
     */
    fun setHorizontal(horizontal: Boolean) {
        this.horizontal = horizontal
    }

    fun setIsPortAiMode(isAIMode: Boolean) {
        this.isAIMode = isAIMode
    }

    /**
     * Clears the stock so that formatted text falls back to placeholders, while the counter id is
     * kept so that getCounterId still returns it.
     */
    fun setNullPlaceholder(counterId: String) {
        rebuildHeaders()
        rate = 0.0
        security = null
        this.counterId = counterId
        if (refreshIfSizeChanged()) {
            invalidate()
        } else {
            rebuildLayer()
        }
    }

    fun setStockChgClick(call: () -> Unit) {
        stockChgClick = call
    }

    fun setSupportScroll(pSupportScroll: Boolean) {
        supportScroll = pSupportScroll
    }

    /**
     * Unlike the stock updates, this keeps any previous stock and rate and replaces only the
     * option data.
     */
    fun updateOption(counterId: String, optionData: OptionFieldsResponse.Security?) {
        optionSecurity = optionData
        this.counterId = counterId
        rebuildHeaders()
        if (refreshIfSizeChanged()) {
            invalidate()
        } else {
            rebuildLayer()
        }
    }

    fun isSpecialStatus(): Boolean {
        // Returns false when no stock is set. A status-207 stock counts as special; a US counter
        // also counts when it has a non-empty market price and is in pre-market or post-market
        // status. A missing field reads as status 0.
        this.security?.let {
            val status = it.field?.tradeStatus ?: 0
            val status207 = it.field?.tradeStatus ?: 0
            if (StockMarketUtils.isStatus207(status207)) {
                return true
            }
            val cur: String? = this.security?.field?.marketPrice
            // isUsCounter receives the stock's own counter id, not the id stored by the last
            // update call.
            if (StockMarketUtils.isUsCounter(this.security?.counterId) && !TextUtils.isEmpty(cur) && (StockMarketUtils.isPreMarketStatus(
                    status
                ) || StockMarketUtils.isPostMarketStatus(status))
            ) {
                return true
            }
        }
        return false
    }
}
