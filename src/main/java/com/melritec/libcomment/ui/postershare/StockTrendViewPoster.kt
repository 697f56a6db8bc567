/*
 * Builds a poster view for sharing one stock's topic trend. The constructor inflates the layout
 * into itself, then sets the background and top padding. setData fills in the stock name, market
 * label and topic count, and configures the kline chart for share mode. It registers a selection
 * listener before it finally loads the chart data. When a point is selected, the listener moves
 * the rate label so that it follows the point horizontally, then rebuilds the label text with the
 * rate coloured as a rise or a fall.
 */
package com.melritec.libcomment.ui.postershare

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import helper.ViewHelper
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.dpToPxFloat
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.view.TopicStockItemView
import com.melritec.libcomment.ui.widget.chart.CounterSupportChecker
import com.melritec.libcomment.ui.widget.chart.KlinePeriodUtils
import com.melritec.libcomment.ui.widget.chart.TopicKlineListener
import com.melritec.libcomment.ui.widget.chart.TopicStockKlineView
import skin.support.SkinCompatManager

class StockTrendViewPoster @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These lookups are lazy and rely on the layout being inflated first, so init must inflate
     * before it touches tvTopicStockType or tvTopicStockRate.
     */
    private val tvTopicStockName by lazy { findViewById<AppCompatTextView>(R.id.tv_topic_stock_name) }
    private val tvTopicStockType by lazy { findViewById<TextView>(R.id.tv_topic_stock_type) }
    private val tvTopicStockCount by lazy { findViewById<TextView>(R.id.tv_topic_stock_count) }
    private val chartTopicStock by lazy { findViewById<TopicStockKlineView>(R.id.chart_topic_stock) }
    private val tvTopicStockRate by lazy { findViewById<TextView>(R.id.tv_topic_stock_rate) }

    init {
        // Prefer the skin-aware inflater, fall back to the plain one
        val inflater = SkinCompatManager.getInstance().getLayoutInflater(context)
        (inflater ?: LayoutInflater.from(context)).inflate(R.layout.view_share_stock_trend, this, true)
        background = ContextCompat.getDrawable(context, R.color.color_common_card_share_bg)
        val paddingTop = 24.dpToPx()
        6.dpToPx()
        // Only the top edge gets padding (24dp); the other sides are zero.
        setPadding(0, paddingTop, 0, 0)
        ViewHelper.applyTextStyle(tvTopicStockType)
        ViewHelper.applyTextStyle(tvTopicStockRate)
    }

    fun setData(data: StockTrendTopicShareModel) {
        //t1.：股票名称
        val stockName = data.details?.stock_name ?: "--"
        tvTopicStockName.text = stockName
        //t2.：标注
        StockMarketUtils.getMarketCode(data.counterId).let {
            StockMarketUtils.setColoredText(tvTopicStockType, it, 16.0f)
        }
        //t3.：周期
        var period = KlinePeriodUtils.getKlinePeriod(data.details?.first_kline_timestamp)
        tvTopicStockCount?.text = TopicStockItemView.formatTopicCount(period, data.topicCount)
        //t4.：K线图
        chartTopicStock.setTopicKlinePeriod(period)
        // Unsupported counters always get a blank currency; a supported counter with a null
        // currency is also blank.
        if (CounterSupportChecker.isSupportedCounter(data.counterId)) {
            chartTopicStock.priceCurrency = data.details?.currency ?: ""
        } else {
            chartTopicStock.priceCurrency = ""
        }
        chartTopicStock.paddingHor = 22.dpToPxFloat()
        chartTopicStock.isInShare = true
        chartTopicStock.setTopicKlineListener(object : TopicKlineListener {
            override fun onPointSelected(point: FloatArray, isLeft: Boolean, rateString: String) {
                val lp = tvTopicStockRate.layoutParams as? FrameLayout.LayoutParams
                // On the left case, the label's end edge is pinned at the point's x. For example,
                // with width 300 and x 120, marginEnd is 180. Otherwise its start edge sits at x.
                if (isLeft) {
                    lp?.let { frameLayout ->
                        frameLayout.marginStart = 0
                        frameLayout.marginEnd = chartTopicStock.measuredWidth - point[0].toInt()
                        frameLayout.gravity = Gravity.END
                    }
                    tvTopicStockRate.layoutParams = lp
                } else {
                    lp?.let { frameLayout ->
                        frameLayout.marginStart = point[0].toInt()
                        frameLayout.marginEnd = 0
                        frameLayout.gravity = Gravity.START
                    }
                    tvTopicStockRate.layoutParams = lp
                }

                // In RTL, the direction word and the rate come before the post-at text, separated
                // by spaces. In LTR, the post-at text is prefixed with no space. A "-" anywhere in
                // the rate selects the down wording.
                val rateStr = if (LanguageUtils.isRtl()) {
                    if (rateString.contains("-")) {
                        "${context.getString(R.string.topic_stock_share_rate_down)} $rateString ${context.getString(R.string.topic_stock_share_rate_post_at)}"
                    } else {
                        "${context.getString(R.string.topic_stock_share_rate_up)} $rateString ${context.getString(R.string.topic_stock_share_rate_post_at)}"
                    }
                } else {
                    if (rateString.contains("-")) {
                        "${context.getString(R.string.topic_stock_share_rate_post_at)}${context.getString(R.string.topic_stock_share_rate_down)} $rateString"
                    } else {
                        "${context.getString(R.string.topic_stock_share_rate_post_at)}${context.getString(R.string.topic_stock_share_rate_up)} $rateString"
                    }
                }
                val accountService = RouterTable.openAccountService().navigation().get() as AccountService
                // "-" is checked before "+", so a string containing both counts as a fall. A rate
                // with neither sign uses the neutral night text colour.
                val color = when {
                    rateString.contains("-") -> accountService.fallColor
                    rateString.contains("+") -> accountService.riseColor
                    else -> ContextCompat.getColor(context, R.color.text_color_1_night)
                }
                val spannable = SpannableString(rateStr)
                if (!TextUtils.isEmpty(rateStr)) {
                    // The span covers the first occurrence of the rate inside the built text. For
                    // example, a rate "+3.20%" found at index 10 is coloured from 10 to 16.
                    // Nothing is coloured if the rate is not found.
                    val start: Int = rateStr.indexOf(rateString)
                    val end: Int = start + rateString.length
                    if (start >= 0 && end <= rateStr.length) {
                        spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }

                tvTopicStockRate.text = spannable
            }
        })
        // Data is loaded last, after the period, currency, padding, share flag and listener are
        // already set on the chart.
        chartTopicStock.updateData(data.counterId, data.priceLine, data.trendMentions, data.startAt, data.trend)
    }
}
