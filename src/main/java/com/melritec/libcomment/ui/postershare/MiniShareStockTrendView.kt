/*
 * Renders a stock trend block for a mini share. bindData fills the stock name and colored market
 * tag, gives the kline chart a period derived from the first kline timestamp, switches it to
 * mini-share mode, feeds it the price line and mention points, and writes the topic count for that
 * same period. The listener is called through the chart's post, never inline.
 */
package com.melritec.libcomment.ui.postershare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.view.TopicStockItemView
import com.melritec.libcomment.ui.widget.chart.KlinePeriodUtils
import com.melritec.libcomment.ui.widget.chart.TopicStockKlineView
import common.view.widget.ViewActionListener
import skin.support.SkinCompatManager

/**
 * <pre>
 *     Description: 迷你分享中的话题股票走势内容
 * </pre>
 *
 */
class MiniShareStockTrendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These lookups are lazy, so they run on first use, after init has inflated the layout.
     */
    private val tvTopicStockName by lazy {
        findViewById<AppCompatTextView>(R.id.tv_topic_stock_name)
    }
    private val tvTopicStockType by lazy {
        findViewById<TextView>(R.id.tv_topic_stock_type)
    }
    private val chartTopicStock by lazy {
        findViewById<TopicStockKlineView>(R.id.chart_topic_stock)
    }
    private val tvStockTrendCount by lazy {
        findViewById<TextView>(R.id.tv_stock_trend_count)
    }

    init {
        // The skin manager's inflater is used when it returns one. Either way the layout attaches
        // to this view.
        val skinLayoutInflater = SkinCompatManager.getInstance().getLayoutInflater(context)
        (skinLayoutInflater ?: LayoutInflater.from(context)).inflate(R.layout.view_mini_share_stock_trend, this)
    }

    fun bindData(data: StockTrendTopicShareModel, dataGetListener: ViewActionListener?) {
        data.details.let {
            // details may be null. The name then shows "--" and the period is computed from a null
            // timestamp.
            tvTopicStockName.text = it?.stock_name ?: "--"
            // The market tag comes from counterId, not from details, so it is set even when
            // details is null.
            val marketDesc = StockMarketUtils.getMarketCode(data.counterId)
            StockMarketUtils.setColoredText(tvTopicStockType, marketDesc, 14F)
            // The same period drives both the chart and formatTopicCount, which keeps the count
            // text in step with the chart's range.
            val klinePeriod = KlinePeriodUtils.getKlinePeriod(it?.first_kline_timestamp)
            chartTopicStock.setTopicKlinePeriod(klinePeriod)
            chartTopicStock.isForMiniShare = true
            chartTopicStock.paddingHor = 14.intDpToPx()
            chartTopicStock.updateData(data.counterId, data.priceLine, data.trendMentions)
            tvStockTrendCount.text = TopicStockItemView.formatTopicCount(klinePeriod, data.topicCount)
        }
        // Posting queues the listener on the chart's message queue, so it runs after bindData
        // returns and after the chart has received its data.
        chartTopicStock.post {
            dataGetListener?.perform(this)
        }
    }
}
