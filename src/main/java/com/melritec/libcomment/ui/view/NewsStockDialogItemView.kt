/*
 * Shows one stock as a card in a news dialog: its name and market code, trade status, follow
 * toggle, price and change, description, six-month change, a minute chart and a row of label tags.
 * Callers pass a Stock to bind. It hides the card when the stock is null; otherwise it stores the
 * stock for refreshFollowStatus, fills the price fields through setPriceData and builds the tags.
 * Tag overflow is trimmed after layout through a posted callback. Trend colors come from the
 * account service's rise, fall and flat colors, and from skin resources.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.Stock
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.CommonStockFollowView
import com.melritec.common.utils.track.TrackEvents
import com.melritec.core.uitls.ColorUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.DimenUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.TextViewHelper
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.widget.chart.NewsStockDialogMinutesChartView
import java.math.BigDecimal
import java.util.ArrayList
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

class NewsStockDialogItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Every child lookup is deferred until first use, which comes after init has inflated
     * card_news_stock_dialog into this view.
     */
    private val tvName by lazy { findViewById<TextView>(R.id.tv_name) }
    private val tvTradeStatus by lazy { findViewById<TextView>(R.id.tv_trade_status) }
    private val commonStockFollowView by lazy { findViewById<CommonStockFollowView>(R.id.iv_follow_status) }
    private val tvLastPrice by lazy { findViewById<TextView>(R.id.tv_last_price) }
    private val tvChangeAmount by lazy { findViewById<TextView>(R.id.tv_change_amount) }
    private val tvChangeRate by lazy { findViewById<TextView>(R.id.tv_change_rate) }
    private val llTag by lazy { findViewById<LinearLayout>(R.id.ll_tag) }
    private val tvDesc by lazy { findViewById<TextView>(R.id.tv_desc) }
    private val chat by lazy { findViewById<NewsStockDialogMinutesChartView>(R.id.market_chart_market_item) }
    private val tvHalfYear by lazy { findViewById<TextView>(R.id.tv_half_year) }

    /**
     * Holds the last stock passed to bind; refreshFollowStatus reads it and does nothing while it
     * is null.
     */
    private var stock: Stock? = null

    /**
     * Resolved once at construction through the router; the cast throws if navigation returns
     * something that is not an AccountService.
     */
    private val accountService: AccountService =
        RouterTable.openAccountService().navigation().get() as AccountService

    init {
        View.inflate(context, R.layout.card_news_stock_dialog, this)
    }

    /**
     * Posting waits until llTag has been laid out, so the row width and the children's right edges
     * are real values; an empty row needs no trimming.
     */
    private fun scheduleTagTrim() {
        if (llTag.childCount == 0) return
        llTag.post { trimOverflowTags() }
    }

    // Drops trailing tags that do not fit into the row width.
    private fun trimOverflowTags() {
        val parentRight = llTag.width
        var lastChild = llTag.getChildAt(llTag.childCount - 1)
        // Removes the last child while its right edge reaches or passes the row width, so a tag
        // ending exactly at the edge also goes. With width 300 and tags ending at 120, 250 and
        // 310, only the third is removed. Once the row is empty, getChildAt(0) returns null and
        // the loop stops.
        while (lastChild != null && lastChild.right >= parentRight) {
            llTag.removeView(lastChild)
            lastChild = llTag.getChildAt((llTag.childCount - 1).coerceAtLeast(0))
        }
    }

    /**
     * The sign of last_done minus prev_close picks the rise color, a neutral skin color at exactly
     * zero, or the fall color; only the minute chart uses this.
     */
    private fun resolveTrendColor(item: Stock): Int {
        val change = DecimalUtils.subtractStrings(item.last_done, item.prev_close)
        return when {
            change > 0.0 -> accountService.getRiseColor()
            change == 0.0 -> SkinCompatResources.getColor(context, R.color.color_neutral_colour_80)
            else -> accountService.getFallColor()
        }
    }

    /**
     * With trade_status 0 the tpl code decides: 12 gives the prepare text, 15 the not-IPO text and
     * any other value an empty string. Non-zero statuses map through CommonConst.
     */
    private fun getTradeStatusText(item: Stock) = if (item.trade_status == 0) {
        when (item.tpl.parseIntOrZero()) {
            12 -> resources.getString(R.string.common_trade_status_prepare)
            15 -> resources.getString(R.string.common_trade_status_notipo)
            else -> ""
        }
    } else {
        resources.getString(CommonConst.getTradeStatusRes(item.trade_status))
    }

    private fun addTagView(llTag: LinearLayout, name: String, index: Int) {
        val textView = TextView(llTag.context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Every tag except the one inserted at position 0 gets a 6dp start margin, so the insert
        // index also decides the spacing.
        if (index != 0) {
            layoutParams.marginStart = DimenUtils.dp2px(6f)
        }
        textView.layoutParams = layoutParams
        textView.textSize = 10F
        textView.setTextColor(SkinCompatResources.getColor(llTag.context, R.color.text_color_1))
        textView.text = name
        val padding = DimenUtils.dp2px(4f)
        textView.setPadding(padding, padding, padding, padding)
        textView.setBackgroundColor(SkinCompatResources.getColor(context, R.color.tag_bg_color))
        llTag.addView(textView, index)
    }

    /**
     * position and ids are passed unchanged to the stock detail route; ids is also sent with the
     * click tracking event.
     */
    fun bind(position: Int, ids: ArrayList<String>? = null, item: Stock? = null) {
        if (item == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        stock = item
        setOnClickListener {
            RouterTable.openStockDetailPlain(position, ids).navigation()
            TrackEvents.trackNewsElementClickByCounters("stock_detail", ids)
        }
        val marketCode = StockMarketUtils.getMarketCode(item.counter_id)
        tvName.text = String.format(
            "%s（%s.%s）", item.name, StockMarketUtils.getMarketPrefix(item.counter_id), marketCode)
        tvTradeStatus.text = getTradeStatusText(item)

        // Re-binds the follow view to the new counter_id, so it must run after stock is assigned
        // above.
        refreshFollowStatus()

        setPriceData(item)

        if (TextUtils.isEmpty(item.description)) {
            tvDesc.visibility = View.GONE
        } else {
            tvDesc.visibility = View.VISIBLE
            tvDesc.text = item.description
        }

        // Feeds only the fallback minute limit passed to the chart below.
        val isETF = StockMarketUtils.isSpecialSessionStatus(item.trade_status)
        val halfYearPrice = NumberUtils.parseFloat(item.half_year_chg)
        // The line appears only when half_year_chg has text; the parsed float goes through its
        // string form into a BigDecimal for formatting.
        if (TextUtils.isEmpty(item.half_year_chg)) {
            tvHalfYear.visibility = View.GONE
        } else {
            tvHalfYear.visibility = View.VISIBLE
            tvHalfYear.text = String.format("%s：%s",
                resources.getString(R.string.comment_news_stock_dialog_6_month),
                NumberUtils.formatDecimal(BigDecimal(halfYearPrice.toString()))
            )
        }

        // Without minute data the chart is hidden, and the six-month line is hidden as well,
        // overriding the visibility set above.
        if (!CollectionUtils.isEmpty(item.minutes)) {
            val color = resolveTrendColor(item)
            val preCandleTimeStamp = item.timestamp
            val isDeleted = StockMarketUtils.isDeletedStatus(item.trade_status)
            val tradingMinutes = item.minutes_count
            // The chart gets the larger of the point count and minutes_count; for example, 120
            // points with minutes_count 240 give 240. When minutes_count is zero or negative, the
            // market limit from getLimitCount is used instead.
            val minuteCount = maxOf(
                if (CollectionUtils.isEmpty(item.minutes)) 0 else item.minutes.size, tradingMinutes
            )
            chat.visibility = View.VISIBLE
            chat.setStroke(true)
            // The stroke is the trend color at half alpha; the first minute's price is the chart's
            // base value, and a missing price becomes an empty string.
            chat.setStrokeColor(ColorUtils.withAlphaFraction(color, 0.5f))
            chat.setMinutes(
                item.minutes, NumberUtils.parseFloat(item.minutes[0].price.orEmpty()),
                NumberUtils.parseFloat(item.last_done), preCandleTimeStamp, isDeleted, color,
                if (tradingMinutes <= 0) StockMarketUtils.getLimitCount(marketCode, isETF)
                else minuteCount
            )
        } else {
            chat.visibility = View.GONE
            tvHalfYear.visibility = View.GONE
        }

        val labels = item.labels
        // Old tags are cleared on every bind so that rebinding does not stack labels.
        llTag.removeAllViews()
        if (!CollectionUtils.isEmpty(labels)) {
            llTag.visibility = View.VISIBLE
            labels.indices.forEach {
                val label = labels[it]
                label ?: return@forEach
                // Null and empty labels are skipped, so the insert index is clamped to the current
                // child count. With labels A, empty, B: A goes in at 0, and B goes in at minOf(2,
                // 1) = 1 with a margin.
                if (label.isNotEmpty()) addTagView(llTag, label, minOf(it, llTag.childCount))
            }
            scheduleTagTrim()
        }
    }

    /**
     * For status 0, tpl 12 is remapped to 1002 to show the IPO price range, and every other tpl
     * leads to branch 0. Branch 0 hides the change fields and leaves tvLastPrice untouched.
     */
    private fun setPriceData(stock: Stock) {
        val lastDone = stock.last_done
        val previousClose = stock.prev_close
        val placeholderColor = accountService.getFlatColor()
        // The number of decimal places comes from the last_done string and is reused for both the
        // price and the change amount.
        val priceFormat = DecimalFormatUtils.getDecimalFormat(StockMarketUtils.getPriceScale(lastDone.toString()))
        val adjustedTradeStatus = when {
            stock.trade_status == 0 -> when (stock.tpl.parseIntOrZero()) {
                12 -> 1002
                15 -> 0
                else -> stock.trade_status
            }
            else -> stock.trade_status
        }
        when (adjustedTradeStatus) {
            0 -> {
                tvChangeAmount.visibility = View.GONE
                tvChangeRate.visibility = View.GONE
            }
            1002 -> {
                // A missing bound becomes empty, so a range with no maximum shows as the minimum
                // followed by a bare tilde.
                val minPrice = stock.ipo_min_price ?: ""
                val maxPrice = stock.ipo_max_price ?: ""
                val priceRange = String.format("%s~%s", minPrice, maxPrice)
                TextViewHelper.setTextIfDifferent(tvLastPrice, priceRange)
                tvChangeAmount.visibility = View.GONE
                tvChangeRate.visibility = View.GONE
            }
            else -> {
                TextViewHelper.setTextIfDifferent(
                    tvLastPrice,
                    DecimalFormatUtils.formatFloat(NumberUtils.parseFloat(lastDone), priceFormat)
                )
                // Change values are shown only when both prices are present.
                if (!TextUtils.isEmpty(lastDone) && !TextUtils.isEmpty(previousClose)) {
                    tvChangeAmount.visibility = View.VISIBLE
                    tvChangeRate.visibility = View.VISIBLE
                    val changeAmount = DecimalUtils.subtractStrings(lastDone, previousClose)
                    TextViewHelper.setTextIfDifferent(
                        tvChangeAmount,
                        StockMarketUtils.formatSignedWithFormat(changeAmount, priceFormat)
                    )
                    // The rate is the change amount divided by the previous close; for example,
                    // last 10.5 and previous close 10 give 0.5 and 0.05.
                    val changeRate = DecimalUtils.divideStrings(changeAmount.toString(), previousClose)
                    TextViewHelper.setTextIfDifferent(
                        tvChangeRate,
                        StockMarketUtils.formatSignedPercent2(changeRate)
                    )
                    // A positive change uses the rise color and a negative one the fall color on
                    // all three fields; exactly zero uses the account flat color.
                    when {
                        changeAmount > 0.0 -> {
                            val trendColor = accountService.getRiseColor()
                            tvLastPrice.setTextColor(trendColor)
                            tvChangeAmount.setTextColor(trendColor)
                            tvChangeRate.setTextColor(trendColor)
                        }
                        changeAmount == 0.0 -> {
                            tvLastPrice.setTextColor(placeholderColor)
                            tvChangeAmount.setTextColor(placeholderColor)
                            tvChangeRate.setTextColor(placeholderColor)
                        }
                        else -> {
                            val flatColor = accountService.getFallColor()
                            tvLastPrice.setTextColor(flatColor)
                            tvChangeAmount.setTextColor(flatColor)
                            tvChangeRate.setTextColor(flatColor)
                        }
                    }
                } else {
                    // Here one of the prices is missing. The last price already shows the parsed
                    // value and is replaced by the placeholder only when last_done itself is
                    // empty.
                    tvChangeAmount.setTextColor(placeholderColor)
                    tvChangeRate.setTextColor(placeholderColor)
                    if (TextUtils.isEmpty(lastDone)) {
                        tvLastPrice.setText(R.string.common_text_placeholder)
                    }
                    tvChangeAmount.visibility = View.GONE
                    tvChangeRate.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Public so that callers can re-sync the toggle; does nothing before the first non-null bind.
     * Each toggle sends a like or unlike counter event and an article event with a fixed page
     * label, the stock name, its counter_id and a follow or unfollow action text.
     */
    fun refreshFollowStatus() {
        stock?.let {
            commonStockFollowView.bindCounter(it.counter_id)
                .withListener { isChecked ->
                    val event = if (isChecked) "like" else "unlike"
                    val counters = arrayListOf(it.counter_id)
                    TrackEvents.trackNewsElementClickByCounters(event, counters)
                    val action = if (isChecked) {
                        "关注"
                    } else {
                        "取消关注"
                    }
                    TrackEvents.trackArticleEvent(
                        "资讯详情-小卡",
                        it.name,
                        it.counter_id,
                        action
                    )
                }
        }
    }

}
