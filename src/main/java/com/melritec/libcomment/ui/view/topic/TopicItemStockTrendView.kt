/*
 * Epoxy list item that shows one stock mentioned in a topic: its name, market, yearly topic count
 * and a kline chart. Epoxy sets the props first, then calls bindData, which asks StockDataCache
 * for trend data keyed by targetType, targetId and the Stock's counter_id. The callback checks
 * that the answer still belongs to this item, then hides the view or builds a
 * TopicStockDataWrapper for bindStockItem. bindStockItem fills the texts, configures the chart and
 * sets the click route. reset runs on recycling and clears the callback, the texts and the chart.
 */
package com.melritec.libcomment.ui.view.topic

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.Stock
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ViewTopicItemStockTrendBinding
import com.melritec.libcomment.ui.widget.chart.CounterSupportChecker
import com.melritec.libcomment.ui.widget.chart.KlinePeriodUtils
import com.melritec.libcomment.ui.widget.chart.TopicStockKlineView
import com.melritec.libcomment.uilib.TopicStockDataWrapper
import com.melritec.libcomment.util.StockDataCache
import com.melritec.libcomment.util.TopicStockInfo

/**
 * @主要功能: 话题列表股票Item 组件
 */
@SuppressLint("NonConstantResourceId")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
open class TopicItemStockTrendView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned by inflateBinding from init, so it exists before any prop setter or bindData runs;
     * subclasses can override inflateBinding to supply it.
     */
    protected lateinit var mBinding: ViewTopicItemStockTrendBinding

    @set:ModelProp
    var articleId: String? = null

    @set:ModelProp
    var userName: String? = null

    @set:ModelProp
    var targetType: String? = null

    @set:ModelProp
    var targetId: String? = null

    @set:ModelProp
    var startAt: Long? = null

    /**
     * Epoxy does not require Stock to provide hashCode; bindData reads counter_id and trend from
     * it.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var data: Stock? = null

    init {
        inflateBinding()
    }


    /**
     * 绑定股票相关数据
     */
    private fun bindStockItem(item: TopicStockDataWrapper?) {
        // A null wrapper leaves whatever the view already shows.
        item ?: return
        val stockDetail = item.detail
        mBinding.tvTopicStockName.text = stockDetail?.stock_name ?: "--"
        val market = StockMarketUtils.getMarketCode(item.counterId)
        StockMarketUtils.setTextWithDefaultSize(mBinding.tvTopicStockType, market)
        // Counts above 1 use the plural string; 1 and 0 both use the singular string.
        mBinding.tvTopicStockCount.text = if (item.yearTopicsCount > 1)
            context.getString(R.string.topic_stock_declare_count, item.yearTopicsCount)
        else context.getString(R.string.topic_stock_declare_count_one, item.yearTopicsCount)
        val chartView = mBinding.chartTopicStock
        // The currency label is set only for counters the checker accepts, and is blanked
        // otherwise.
        if (CounterSupportChecker.isSupportedCounter(item.counterId)) {
            chartView.priceCurrency = stockDetail?.currency ?: ""
        } else {
            chartView.priceCurrency = ""
        }
        chartView.setTopicKlinePeriod(KlinePeriodUtils.getKlinePeriod(stockDetail?.first_kline_timestamp))
        chartView.isEditMode = false
        chartView.paddingHor = 14.intDpToPx()
        // startAt comes from the props; stockTrend text goes through parseIntOrZero before
        // reaching the chart.
        chartView.updateData(
                item.counterId,
                item.priceLine,
                item.trendMention,
                startAt,
                item.stockTrend?.parseIntOrZero())
        // Replaced on every bind. item is captured here, but user, type and id are read when the
        // click happens.
        setOnClickListener {
            val user: String? = userName
            val type: String? = targetType
            val id: String? = targetId
            RouterTable.openTopicStockDetailFull(
                    user,
                    type,
                    id,
                    articleId,
                    item.counterId,
                    startAt?.toString(),
                    item.stockTrend
            ).start()
        }
    }

    protected open fun inflateBinding() {
        mBinding = ViewTopicItemStockTrendBinding.inflate(LayoutInflater.from(context), this, true)
    }


    /**
     * Created in bindData and passed to StockDataCache as the callback; reset sets it to null.
     */
    private var trendListener: ((TopicStockInfo?) -> Unit)? = null

    @OnViewRecycled
    fun reset() {
        trendListener = null
        mBinding.tvTopicStockName.text = ""
        mBinding.tvTopicStockType.text = ""
        mBinding.tvTopicStockCount.text = ""
        mBinding.chartTopicStock.clear()
    }

    @AfterPropsSet
    fun bindData() {
        // Without a Stock prop nothing is fetched and visibility is left unchanged.
        val currentData = data ?: return
        // An earlier bind may have hidden this view for a tradable stock, so it is shown again
        // first.
        visibility = View.VISIBLE
        trendListener = {
            if (it != null && it.targetType == targetType && it.targetId == targetId && it.counterId == currentData.counter_id) {
                if (it.detail != null) {
                    when {
                        CommonConst.isTradable(it.detail!!.tpl) -> {
                            visibility = View.GONE
                        }
                        else -> {
                            // Starts from the Stock's counter_id and trend, then adds the fetched
                            // detail and price line. year_topics_count falls back to 0 when
                            // trendMention is null.
                            val itemData = TopicStockDataWrapper(currentData.counter_id, currentData.trend)
                            itemData.detail = it.detail
                            itemData.priceLine = it.priceLine
                            itemData.trendMention = it.trendMention?.security_trends
                            itemData.yearTopicsCount = it.trendMention?.year_topics_count ?: 0
                            bindStockItem(itemData)
                        }
                    }
                }
            }
        }
        StockDataCache.getInstance().fetchTrendData(targetType, targetId, currentData.counter_id, callback = trendListener)
    }
}
