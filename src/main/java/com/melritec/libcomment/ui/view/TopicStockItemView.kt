/*
 * Epoxy item view that shows a stock mentioned in topics: its highlighted name, a market tag, a
 * mention count, a kline chart marked with mention points, and the latest topic description. After
 * Epoxy sets the props, onAfterPropsSet applies margins and styles the description. If either id
 * is empty, it then clears the stock area. Otherwise it shows the loading indicator, installs the
 * click handler and calls loadKline. The data callback fills the stock info first and then the
 * chart, so the chart's period is set before it renders. stockDataCallback is the shared state:
 * each load replaces it, recycling or missing ids null it, and only the stored callback may update
 * the view.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import appcontext.AppContextHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.melritec.android.mdcomment.export.entity.TopicStockPriceLine
import com.melritec.android.mdcomment.export.entity.TopicStockTrendMentionPoint
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setHighlightedText
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.widget.chart.KlinePeriodUtils
import com.melritec.libcomment.ui.widget.chart.TopicStockKlineView
import com.melritec.libcomment.util.StockDataCache
import com.melritec.libcomment.util.TopicStockInfo
import global.melritec.libpierui.card.CardConstraintLayout
import kotlin.jvm.JvmOverloads
import skin.support.content.res.SkinCompatResources

/**
 * 标的数据视图
 */


@ModelView(
    defaultLayout = R.layout.item_topic_stock_view
)
@SuppressLint("NonConstantResourceId")
class TopicStockItemView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = -1
) : CardConstraintLayout(context, attr, defStyle) {

    ///////////////////////////////////////////////////////////////////////////
    // ViewHolder
    ///////////////////////////////////////////////////////////////////////////

    private val tvTopicStockName by bindView<TextView>(R.id.tv_topic_stock_name)
    /**
     * Shows a market code derived from counterId.
     */
    private val tvTopicStockType by bindView<TextView>(R.id.tv_topic_stock_type)
    /**
     * Shows the mention count text built by formatTopicCount.
     */
    private val tvTopicStockCount by bindView<TextView>(R.id.tv_topic_stock_count)
    private val chartView by bindView<TopicStockKlineView>(R.id.chart_topic_stock_view)
    private val tvLastTopicDesc by bindView<TextView>(R.id.tv_last_top_desc)
    /**
     * Visible from the start of a load until updateChart runs.
     */
    private val loadingView by bindView<View>(R.id.load_progress)

    ///////////////////////////////////////////////////////////////////////////
    // Props
    ///////////////////////////////////////////////////////////////////////////

    @set:ModelProp
    var targetType: String? = null

    @set:ModelProp
    var targetId: String? = null

    @set:ModelProp
    var targetName: String? = null

    @set:ModelProp
    var searchKey: String? = null

    @set:ModelProp
    var counterId: String? = null

    /**
     * Epoxy does not require this list type to implement hashCode for change detection.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var securityTrends: List<TopicStockTrendMentionPoint>? = null

    /**
     * The default of 0 selects the singular string variants in formatTopicCount.
     */
    @set:ModelProp(defaultValue = "DEFAULT_TOPIC_COUNT")
    var topicCount = DEFAULT_TOPIC_COUNT

    @set:ModelProp
    var lastTopicDesc: String? = null

    /**
     * Also used as maxLines. With the default of 2, an empty description collapses to GONE; any
     * other value keeps its space as INVISIBLE.
     */
    @set:ModelProp(defaultValue = "DEFAULT_LAST_TOPIC_DESC_LINES")
    var lastTopicDescLines = DEFAULT_LAST_TOPIC_DESC_LINES

    /**
     * Values are in dp and are converted to px in applyMargins.
     */
    @set:ModelProp(defaultValue = "DEFAULT_MARGIN_HORIZONTAL")
    var marginHorizontal = DEFAULT_MARGIN_HORIZONTAL

    @set:ModelProp(defaultValue = "DEFAULT_MARGIN_VERTICAL")
    var marginVertical = DEFAULT_MARGIN_VERTICAL

    ///////////////////////////////////////////////////////////////////////////
    // Business
    ///////////////////////////////////////////////////////////////////////////

    private var stockDataCallback: ((TopicStockInfo?) -> Unit)? = null

    /**
     * Each call replaces stockDataCallback, so results from an earlier load for this view are
     * dropped.
     */
    private fun loadKline() {
        // The callback is kept in a field so recycling can null it; a result arriving for a
        // callback no longer referenced by this view is then ignored.
        var callback: ((TopicStockInfo?) -> Unit)? = null
        // The lambda reads the local var, which holds the lambda itself by the time the callback
        // runs, so this is an identity check against the current field.
        callback = {
            if (stockDataCallback === callback) {
                // Stock info goes first because it sets the chart's kline period before
                // updateChart renders.
                updateStockInfo(it?.detail)
                updateChart(it?.priceLine)
            }
        }
        stockDataCallback = callback
        StockDataCache.getInstance()
            .fetchTrendData(null, null, counterId, callback = stockDataCallback)
    }

    private fun updateChart(kline: TopicStockPriceLine?) {
        loadingView.visibility = View.GONE
        // A null price line clears the chart, with the loading indicator already hidden.
        if (kline == null) {
            chartView.clear()
            return
        }

        // the most recently mentioned point
        val point = securityTrends?.maxByOrNull { it.last_topiced_at?.toLongOrZero() ?: 0L }
        chartView.run {
            paddingVer = intDpToPx(6)
            paddingHor = intDpToPx(16)
            showLinePrice = false

            // Rendering is queued on the view so it runs after this call returns, with the
            // paddings and flag above already applied.
            post {
                renderChart(this@TopicStockItemView, kline, point)
            }
        }
    }

    private fun updateStockInfo(stockDetail: StockDetail?) {
        // A missing detail shows "--". The search key is highlighted in the skin's link color, and
        // a null key becomes an empty string.
        tvTopicStockName?.apply {
            setHighlightedText(
                stockDetail?.stock_name ?: "--",
                searchKey ?: "",
                SkinCompatResources.getColor(this@TopicStockItemView.context, R.color.link_text_color),
                true
            )
        }

        val countryCode = StockMarketUtils.getMarketCode(counterId)
        StockMarketUtils.setColoredText(tvTopicStockType, countryCode, 14.toFloat())

        // The same period string drives both the chart and the count text. For example, "6M" with
        // topicCount 3 selects topic_stock_declare_count_6M.
        val period = KlinePeriodUtils.getKlinePeriod(stockDetail?.first_kline_timestamp)
        chartView.setTopicKlinePeriod(period)
        tvTopicStockCount?.text = formatTopicCount(period, topicCount)
    }

    private fun clearStockInfo() {
        // Blanks the text fields while a load is pending or when there is nothing to show.
        tvTopicStockName?.text = ""
        tvTopicStockType?.text = ""
        tvTopicStockCount?.text = ""
    }

    private fun updateTopicDesc() {
        // Uses the trend of the most recently mentioned point; a null or empty list falls to the
        // else branch.
        val trend = securityTrends?.maxByOrNull { it.last_topiced_at?.toLongOrZero() ?: 0L }?.last_trend
        when (trend) {
            1 -> {
                // Trend 1 uses the rise color. For new users the red and green backgrounds swap,
                // matching the trend 2 branch.
                tvLastTopicDesc.setBackgroundResource(if (accountService.isNewUser()) R.drawable.bg_red_topic_stock_trend_desc else R.drawable.bg_green_topic_stock_trend_desc)
                tvLastTopicDesc.setTextColor(accountService.getRiseColor())
            }
            2 -> {
                tvLastTopicDesc.setBackgroundResource(if (accountService.isNewUser()) {
                    R.drawable.bg_green_topic_stock_trend_desc
                } else {
                    R.drawable.bg_red_topic_stock_trend_desc
                }
                )
                tvLastTopicDesc.setTextColor(accountService.fallColor)
            }
            else -> {
                // Resolved through the skin so the neutral background follows the active theme.
                tvLastTopicDesc.setBackgroundResource(SkinCompatResources.getTargetResId(
                    context,
                    R.drawable.bg_normal_topic_stock_trend_desc
                ))
                tvLastTopicDesc.setTextColor(accountService.flatColor)
            }
        }

        tvLastTopicDesc.maxLines = lastTopicDescLines
        if (TextUtils.isEmpty(lastTopicDesc)) {
            // Example: lastTopicDescLines 2 with an empty description gives GONE;
            // lastTopicDescLines 1 gives INVISIBLE.
            tvLastTopicDesc.visibility = if (lastTopicDescLines == 2) View.GONE else View.INVISIBLE
        } else {
            tvLastTopicDesc.visibility = View.VISIBLE
        }
        tvLastTopicDesc.text = lastTopicDesc
    }

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle
    ///////////////////////////////////////////////////////////////////////////

    @OnViewRecycled
    fun onViewRecycled() {
        // Any pending result then fails the identity check in loadKline and leaves the view
        // untouched.
        stockDataCallback = null
    }

    @AfterPropsSet
    fun onAfterPropsSet() {
        // Posted, so the margins are written after this binding pass.
        post { applyMargins(this) }
        updateTopicDesc()

        // Without both ids there is nothing to load or open, so the click listener and the stock
        // data are cleared.
        if (TextUtils.isEmpty(targetId) || TextUtils.isEmpty(counterId)) {
            setOnClickListener(null)
            // Dropping the callback stops a load started by an earlier bind from filling this
            // view.
            stockDataCallback = null
            loadingView.visibility = View.GONE
            clearStockInfo()
            chartView.clear()
            return
        }

        // The listener is only installed once both ids are non-empty, which the !! in
        // onTopicStockClicked depends on.
        setOnClickListener {
            onTopicStockClicked(this)
        }

        loadingView.visibility = View.VISIBLE
        // Old stock text is cleared so the previous bind's data is not shown while loading.
        clearStockInfo()
        loadKline()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Companion
    ///////////////////////////////////////////////////////////////////////////

    companion object {
        const val DEFAULT_TOPIC_COUNT = 0
        const val DEFAULT_LAST_TOPIC_DESC_LINES = 2
        const val DEFAULT_MARGIN_HORIZONTAL = 20
        const val DEFAULT_MARGIN_VERTICAL = 6

        private fun applyMargins(topicStockView: TopicStockItemView) {
            // For example, the defaults of 20 and 6 dp become px through intDpToPx, then are
            // truncated to Int.
            val horizontal = intDpToPx(topicStockView.marginHorizontal).toInt()
            val vertical = intDpToPx(topicStockView.marginVertical).toInt()

            topicStockView.layoutParams = (topicStockView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginStart = horizontal
                marginEnd = horizontal
                topMargin = vertical
                bottomMargin = vertical
            }
        }

        /**
         * Missing name and type fall back to "--" and "Member". The ids are read with !!, so this
         * is only reached through the listener installed after the id check.
         */
        private fun onTopicStockClicked(topicStockView: TopicStockItemView) {
            RouterTable.openTopicStockDetailShort(
                topicStockView.targetName ?: "--",
                topicStockView.targetType ?: "Member",
                topicStockView.targetId!!,
                topicStockView.counterId!!
            ).navigate()
        }

        /**
         * Runs from a post queued in updateChart, which is reached only after onAfterPropsSet
         * found counterId non-empty.
         */
        private fun renderChart(
            topicStockView: TopicStockItemView,
            line: TopicStockPriceLine?,
            point: TopicStockTrendMentionPoint?
        ) {
            // Without a description, no latest mention point is passed. Otherwise its timestamp
            // and trend are handed to the chart.
            if (TextUtils.isEmpty(topicStockView.lastTopicDesc)) {
                topicStockView.chartView.updateData(
                    topicStockView.counterId!!,
                    line,
                    topicStockView.securityTrends
                )
            } else {
                topicStockView.chartView.updateData(
                    topicStockView.counterId!!,
                    line,
                    topicStockView.securityTrends,
                    point?.last_topiced_at?.toLongOrZero(),
                    point?.last_trend
                )
            }
        }

        /**
         * Any count of 1 or less, including 0 or negative values, uses the "_one" strings. Periods
         * other than "1M" and "6M" use the 1Y strings. The count is passed as the format argument.
         */
        fun formatTopicCount(klinePeriod: String, topicCount: Int) =
            AppContextHolder.context().getString(
                when {
                    topicCount > 1 -> {
                        when (klinePeriod) {
                            "1M" -> R.string.topic_stock_declare_count_1M
                            "6M" -> R.string.topic_stock_declare_count_6M
                            else -> R.string.topic_stock_declare_count_1Y
                        }
                    }
                    else -> {
                        when (klinePeriod) {
                            "1M" -> R.string.topic_stock_declare_count_1M_one
                            "6M" -> R.string.topic_stock_declare_count_6M_one
                            else -> R.string.topic_stock_declare_count_1Y_one
                        }
                    }
                },
                topicCount
            )
    }

    /**
     * Looked up through ARouter on first use in updateTopicDesc, then reused.
     */
    private val accountService by lazy {
        ARouter.getInstance().navigation(AccountService::class.java)
    }
}
