/*
 * Shows a topic's stocks as a horizontal list of cards that snaps one card at a time. updateStocks
 * dedupes and filters the incoming stocks and skips the rebuild when the result matches the last
 * one. Otherwise it rebuilds items and asks StockDataCache for each stock's trend data. Each reply
 * comes back through applyStockUpdate, which fills in or removes a single card. Touches on the
 * list are passed to DragTouchListener, which forwards taps to the nearest CommonTopicView
 * ancestor. When tslv_item_clickable is set, tapping a card opens the stock detail route.
 */
package com.melritec.libcomment.uilib

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.Stock
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.listener.DragTouchListener
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.CommonTopicView
import com.melritec.libcomment.ui.widget.chart.CounterSupportChecker
import com.melritec.libcomment.ui.widget.chart.KlinePeriodUtils
import com.melritec.libcomment.ui.widget.chart.TopicStockKlineView
import com.melritec.libcomment.util.StockDataCache
import com.melritec.libcomment.util.TopicStockInfo
import global.melritec.libpierui.card.CardLinearLayout
import skin.support.widget.SkinCompatFrameLayout

@SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
class TopicStockListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {
    /**
     * Lazy, so the lookup runs after the inflate in init; init's first access comes after that
     * inflate.
     */
    private val recyclerViewStock: RecyclerView by lazy {
        findViewById(R.id.recycle_view_stock)
    }
    /**
     * stocks keeps the last filtered input, which checkCache compares against. items backs the
     * adapter and is also changed by stock updates, so it can become shorter than stocks.
     */
    private val stocks = mutableListOf<Stock>()
    private val items = mutableListOf<TopicStockDataWrapper>()

    /**
     * Built over items. The code changes items directly and then calls notify methods, and expects
     * the adapter to see those changes.
     */
    private val topicStockItemAdapter by lazy {
        TopicStockItemAdapter(items)
    }

    /**
     * Starts at 120dp and is replaced in onMeasure by the measured width minus both item margins.
     */
    private var itemWidth = DensityUtils.dp2px(120f).toInt()

    private var itemMarginStart = 0f
    private var itemMarginEnd = 0f
    private var horizontalDivider = 0f
    /**
     * Multiplies itemWidth for each card, except a lone card when oneFillWidth is set.
     */
    private var widthPercent = 1f
    private var oneFillWidth = false
    private var clickable = false
    /**
     * Watches every touch on the RecyclerView; a tap it detects clicks the parent CommonTopicView.
     */
    private val clickHelper = DragTouchListener(object : DragTouchListener.DragCallbackAdapter {
        override fun onClick(v: View?) {
            performParentClick()
        }
    })

    /**
     * Set only in updateStocks. Whether userName is initialized doubles as the "a previous update
     * exists" check.
     */
    private lateinit var userName: String
    private lateinit var targetId: String
    private lateinit var targetType: String
    private var articleId: String? = null
    private var startAt: Long? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_topic_stock_list, this)
        // Defaults: no item margins, a 10dp divider, full-width cards, a lone card fills the
        // width, and cards not clickable.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TopicStockListView, defStyleAttr, 0)
        itemMarginStart = ta.getDimension(R.styleable.TopicStockListView_tslv_item_margin_start, 0f)
        itemMarginEnd = ta.getDimension(R.styleable.TopicStockListView_tslv_item_margin_end, 0f)
        horizontalDivider = ta.getDimension(R.styleable.TopicStockListView_tslv_item_horizontal_divider, DensityUtils.dp2px(10f).toFloat())
        // With base and pbase both 1, a value of "80%" yields 0.8.
        widthPercent = ta.getFraction(R.styleable.TopicStockListView_tslv_item_width_percent, 1, 1, 1f)
        oneFillWidth = ta.getBoolean(R.styleable.TopicStockListView_tslv_item_one_fill_width, true)
        clickable = ta.getBoolean(R.styleable.TopicStockListView_tslv_item_clickable, false)
        ta.recycle()
        // Makes a fling stop with one card snapped into place.
        PagerSnapHelper().attachToRecyclerView(recyclerViewStock)
        recyclerViewStock.adapter = topicStockItemAdapter
        // clickable is read only here, so the item click listener is attached or not at
        // construction.
        if (clickable) {
            topicStockItemAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
        // Returning false from onTouch lets the RecyclerView still scroll while clickHelper only
        // observes.
        recyclerViewStock.setOnTouchListener { view, motionEvent ->
            onTouch(view, motionEvent)
        }
    }

    /**
     * Filter stocks based on filtering rules
     */
    private fun filterStocks(data: List<Stock>?): List<Stock>? {
        // distinctBy keeps the first stock seen for each counter_id, so a later duplicate with a
        // different trend is dropped before filtering.
        return data?.distinctBy {
            it.counter_id
        }?.filter {
            // Apply filtering rules
            if (!TextUtils.isEmpty(it.tpl) && CommonConst.isTradable(it.tpl.parseIntOrZero())
                || StockMarketUtils.isFundType(it.counter_id)
                || StockMarketUtils.isOp(it.counter_id)
            ) {
                // Filtered out
                false
            } else {
                // Kept only when tpl is empty or not tradable, and neither isFundType nor isOp
                // matches the counter_id.
                true
            }
        }
    }

    /**
     * Callback for stock data updates from StockDataCache
     */
    private var pendingUpdateCallback: ((TopicStockInfo?) -> Unit)? = null

    /**
     * Called at the end of updateStocks, after items is filled. Every fetch shares one callback.
     */
    private fun subscribeToStockUpdates() {
        // Create callback for stock updates
        pendingUpdateCallback = { topicStockInfo ->
            // Find the stock item in the list and update it
            applyStockUpdate(topicStockInfo)
        }

        // Fetch trend data for each stock
        for (item in items) {
            // One request per card, keyed by the current target and that card's counterId.
            com.melritec.libcomment.util.StockDataCache.getInstance().fetchTrendData(targetType, targetId, item.counterId, callback = pendingUpdateCallback)
        }
    }

    /**
     * Apply stockData update to the RecyclerView
     */
    private fun applyStockUpdate(topicStockInfo: TopicStockInfo?) {
        // updateStocks may have switched target since the request went out. A reply for a target
        // this view no longer shows is ignored.
        if (topicStockInfo == null || topicStockInfo.targetType != targetType || topicStockInfo.targetId != targetId) return

        val detail = topicStockInfo.detail ?: return

        // Find the index of the stock to update
        val index = items.indexOfFirst { it.counterId == topicStockInfo.counterId }
        // The counter can be gone after a newer updateStocks or an earlier removal.
        if (index == -1) return  // Stock not in this list

        // Check if stock is now tradable, remove it
        if (CommonConst.isTradable(detail.tpl)) {
            // A stock that became tradable is removed, matching the rule filterStocks applies to
            // new input.
            items.removeAt(index)
            // Notify adapter that item was removed
            topicStockItemAdapter.notifyItemRemoved(index)
            // Removing the first card means the new first card must be rebound to get
            // itemMarginStart.
            if (index == 0 && items.isNotEmpty()) topicStockItemAdapter.notifyItemChanged(0)
            // Removing the last card means the new last card needs itemMarginEnd instead of the
            // divider. For example, with 3 cards, removing index 2 leaves size 2, so index 1 is
            // rebound.
            if (index == items.size && index > 0) topicStockItemAdapter.notifyItemChanged(index - 1)
            return
        }

        // Update the stock item
        val item = items[index]
        item.detail = detail
        item.priceLine = topicStockInfo.priceLine
        item.trendMention = topicStockInfo.trendMention?.security_trends
        // Defaults to 0 when no trend mention came back, which selects the singular count string
        // in convert.
        item.yearTopicsCount = topicStockInfo.trendMention?.year_topics_count ?: 0

        // Notify adapter to refresh only this item
        topicStockItemAdapter.notifyItemChanged(index)
    }

    /**
     * Read in convert only, so a change shows on cards as they are next bound.
     */
    var editMode = false

    /**
     * Walks up the parent chain and clicks the first CommonTopicView found; if none is found,
     * nothing happens.
     */
    private fun performParentClick() {
        var parent = parent
        while (parent != null) {
            if (parent is CommonTopicView) {
                parent.performClick()
                return
            }
            parent = parent.parent
        }
    }

    private fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Guards against a stale position, for example after applyStockUpdate removed a card.
        if (position >= 0 && position < items.size) {
            RouterTable.openTopicStockDetailFull(
                userName,
                targetType,
                targetId,
                articleId,
                items[position].counterId,
                startAt?.toString(),
                items[position].stockTrend
            ).navigate()
        }
    }

    private fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        clickHelper.onTouch(view, motionEvent)
        // Always false, for the same reason as the listener set in init.
        return false
    }

    /**
     * Check if data matches the cached data
     * Returns a pair of (isCacheHit, filteredData)
     * - isCacheHit = true: data already exists in cache, skip processing
     * - isCacheHit = false: data is new, needs processing, filteredData contains filtered stocks
     */
    private fun checkCache(userName: String, targetType: String, targetId: String, data: List<Stock>?, startAt: Long? = null): Pair<Boolean, List<Stock>?> {
        // Filter: remove duplicates by counterId, then drop excluded stocks
        val filteredData = filterStocks(data)

        // Check if this data is different from cached data
        // Compare both items and their trend values (startAt may have changed)
        val isCacheHit = this.userName == userName
                && this.targetType == targetType
                && this.targetId == targetId && this.startAt == startAt &&
                filteredData?.let { it.size == stocks.size && it.mapIndexed { index, stock -> stocks[index].let { stock.name == it.name && stock.counter_id == it.counter_id && stock.trend == it.trend } }.all { it } } ?: false

        // A hit needs the same userName, targetType, targetId and startAt, plus a filtered list
        // matching stocks pairwise on name, counter_id and trend. articleId is not compared. Null
        // data never hits, and the same stocks with one changed trend miss.
        return Pair(isCacheHit, filteredData)
    }

    /**
     * Resets the list and its scroll position but keeps the target fields. A later update whose
     * filtered data is empty then counts as a hit.
     */
    fun clearStocks() {
        recyclerViewStock.scrollToPosition(0)
        stocks.clear()
        items.clear()
        topicStockItemAdapter.notifyDataSetChanged()
    }

    /**
     * JvmOverloads gives Java callers the versions without startAt and articleId.
     */
    @JvmOverloads
    fun updateStocks(
            userName: String,
            targetType: String,
            targetId: String,
            data: List<Stock>?,
            startAt: Long? = null,
            articleId: String? = null,
    ) {
        // Filtered data from the cache check
        var filteredData: List<Stock>? = null

        // Check if data is same as last update (cache hit)
        // Compare by detailed contents instead of references
        if (this::userName.isInitialized) {
            // Runs only after a previous update, since checkCache reads the saved fields.
            val (isCacheHit, filtered) = checkCache(userName, targetType, targetId, data, startAt)
            if (isCacheHit) {
                // Data is same as cache, skip processing
                visibility = if (items.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                return
            }
            // Use filtered data from checkCache
            filteredData = filtered
        }

        // Filtered data to keep for future comparison
        val finalFilteredData: List<Stock>? = filteredData ?: run {
            // If cache hit detection didn't run, apply data filtering here
            if (data != null) {
                // Reached on the first update, or on a miss where the filtered data was null.
                filterStocks(data)
            } else {
                null
            }
        }

        // The new target is saved before rebuilding, so replies still in flight for the old target
        // fail the check in applyStockUpdate.
        this.userName = userName
        this.targetType = targetType
        this.targetId = targetId
        this.articleId = articleId
        this.startAt = startAt
        items.clear()
        // Notified right after clearing so the adapter never shows the old cards against the new
        // target.
        topicStockItemAdapter.notifyDataSetChanged()
        stocks.replaceListContents(finalFilteredData)
        if (stocks.isEmpty()) {
            visibility = View.GONE
            // With no stocks, the view hides and no trend data is requested.
            return
        }
        visibility = View.VISIBLE

        for (stock in stocks) {
            val counterId = stock.counter_id
            val stockTrend = stock.trend
            // Each wrapper starts with only counterId and trend; the name shows "--" until
            // applyStockUpdate fills in detail.
            items.add(
                TopicStockDataWrapper(
                    counterId = counterId,
                    stockTrend = stockTrend
                )
            )
        }
        topicStockItemAdapter.notifyDataSetChanged()

        // Subscribe to stockData updates after basic data is loaded
        subscribeToStockUpdates()
    }

    /**
     * Drops this view's reference to the shared update callback.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clear the update callback
        pendingUpdateCallback = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // For example, a width of 1080 with margins of 40 and 40 gives itemWidth 1000. Cards bound
        // later use the new value.
        itemWidth = (widthSize - itemMarginStart - itemMarginEnd).toInt()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setItemMarginStart(marginStart: Float) {
        this.itemMarginStart = marginStart
        // requestLayout recomputes itemWidth, and the notify rebinds the cards so their margins
        // are applied again.
        this.requestLayout()
        topicStockItemAdapter.notifyDataSetChanged()
    }


    /**
     * Inner class so binding can read the outer view's margins, widths, editMode and startAt.
     */
    inner class TopicStockItemAdapter(data: MutableList<TopicStockDataWrapper>) : BaseQuickAdapter<TopicStockDataWrapper, BaseViewHolder>(R.layout.view_item_topic_stock, data) {
        private fun applyItemMargins(pos: Int, itemView: View) {
            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            // Only the first card gets the start margin. The last card gets the end margin, and
            // the others get the divider as their end margin.
            params.marginStart = if (pos == 0) itemMarginStart.toInt() else 0
            params.marginEnd = if (mData.size > 0 && pos == mData.size - 1) {
                itemMarginEnd.toInt()
            } else {
                horizontalDivider.toInt()
            }
            // For example, with itemWidth 1000 and widthPercent 0.8, each card is 800 wide. A lone
            // card is 1000 wide when oneFillWidth is set.
            params.width = if (mData.size == 1 && oneFillWidth) itemWidth else (itemWidth * widthPercent).toInt()
            itemView.layoutParams = params
        }

        override fun convert(helper: BaseViewHolder, item: TopicStockDataWrapper?) {
            if (item == null) {
                return
            }
            val root = helper.getView<CardLinearLayout>(R.id.view_item_topic_stock)
            // Margins depend on the position and on mData.size, so they are set on every bind.
            applyItemMargins(helper.layoutPosition, root)
            helper.setText(
                R.id.tv_topic_stock_name,
                item.detail?.stock_name ?: "--"
            )
            StockMarketUtils.setTextWithDefaultSize(
                helper.getView<TextView>(R.id.tv_topic_stock_type),
                StockMarketUtils.getMarketCode(item.counterId)
            )

            // Counts above 1 use the plural string; 0 and 1 use the singular string.
            val topicCountText = if (item.yearTopicsCount > 1) {
                this@TopicStockListView.context.getString(R.string.topic_stock_declare_count, item.yearTopicsCount)
            } else {
                this@TopicStockListView.context.getString(R.string.topic_stock_declare_count_one, item.yearTopicsCount)
            }
            helper.setText(R.id.tv_topic_stock_count, topicCountText)

            // Update KLine chart for this stock
            val chartView = helper.getView<TopicStockKlineView>(R.id.chart_topic_stock)
            val isSupported = CounterSupportChecker.isSupportedCounter(item.counterId)
            if (isSupported) {
                // The currency is passed to the chart only for counters that CounterSupportChecker
                // supports; others get an empty string.
                chartView.priceCurrency = item.detail?.currency ?: ""
            } else {
                chartView.priceCurrency = ""
            }
            // first_kline_timestamp is null until the detail arrives.
            chartView.setTopicKlinePeriod(KlinePeriodUtils.getKlinePeriod(item.detail?.first_kline_timestamp))
            chartView.isEditMode = editMode
            chartView.paddingHor = 14.intDpToPx()
            // A null trend stays null; otherwise the trend string goes through parseIntOrZero.
            chartView.updateData(
                counterId = item.counterId,
                priceLine = item.priceLine,
                trendMentions = item.trendMention,
                startAt = this@TopicStockListView.startAt,
                trend = item.stockTrend?.parseIntOrZero()
            )
        }
    }
}
