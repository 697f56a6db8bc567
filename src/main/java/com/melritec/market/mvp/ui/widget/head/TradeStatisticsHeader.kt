/*
 * Fills a trade statistics header: construction styles the bound views once, and bind later writes
 * one TradeStatistics record into them. The three colors in barColors (rise, brand, fall, in that
 * order) are shared by the legend dots built in init, several text colors and the pie chart. The
 * chart draws through a PieChartView proxy that init attaches to the circle chart and that bind
 * feeds. bind can be called repeatedly: each call replaces the chart data and every text it sets,
 * and a null record leaves the previous contents as they were.
 */
package com.melritec.market.mvp.ui.widget.head

import appcontext.AppContextHolder
import com.ll.chart.compat.ChartNumberFormat
import com.ll.chart.enumeration.ChartLanguage
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setSizeBounds
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.webview.LBJsApi
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.StringUtils
import com.melritec.market.R
import com.melritec.market.databinding.HeaderTransactionStatisticsDataBinding
import com.melritec.market.mvp.ui.widget.chart.PieChartView
import com.melritec.market.mvvm.entity.TradeStatistics
import skin.support.content.res.SkinCompatResources

class TradeStatisticsHeader(
    mBinding: HeaderTransactionStatisticsDataBinding
) {

    val binding: HeaderTransactionStatisticsDataBinding = mBinding
    /**
     * The !! makes construction throw if the router returns no account service, and the rise and
     * fall colors below depend on it.
     */
    private val accountService: AccountService = RouterTable.openAccountService().route().service().get()!!
    /**
     * Order matters: index 0 is the rise color, 1 the brand color and 2 the fall color, and both
     * init and bind address the colors by these indices.
     */
    private val barColors = intArrayOf(
        accountService.getRiseColor(),
        SkinCompatResources.getColor(
            mBinding.root.context,
            R.color.common_color_new_brand
        ),
        accountService.getFallColor()
    )
    /**
     * Kept as a field so that bind can push new data into the same proxy that the circle chart was
     * given in init.
     */
    private val drawProxy = PieChartView()

    init {
        mBinding.vBackground.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color, intDpToPx(4))
        // setCompoundDrawables draws with each drawable's existing bounds, so every 6dp dot gets
        // explicit bounds first. intDpToPx yields a Float, hence the toInt calls.
        ShapeDrawables.createStrokedDrawable(barColors[0], intDpToPx(6)).apply {
            setBounds(0, 0, intDpToPx(6).toInt(), intDpToPx(6).toInt())
        }.let {
            mBinding.tvTradesCount.setCompoundDrawables(it, null, null, null)
        }

        ShapeDrawables.createStrokedDrawable(barColors[2], intDpToPx(6)).apply {
            setBounds(0, 0, intDpToPx(6).toInt(), intDpToPx(6).toInt())
        }.let {
            mBinding.tvInitiativeBuyTitle.setCompoundDrawables(it, null, null, null)
        }
        ShapeDrawables.createStrokedDrawable(barColors[1], intDpToPx(6)).apply {
            setBounds(0, 0, intDpToPx(6).toInt(), intDpToPx(6).toInt())
        }.let {
            mBinding.tvFloatCountTitle.setCompoundDrawables(it, null, null, null)
        }
        // The tip icon is sized to 10dp and tinted with text_color_3, resolved from the
        // application context. It is then placed at the end of the mid-volume label, which also
        // becomes the tap target below.
        SkinCompatResources.getDrawable(mBinding.root.context, R.mipmap.market_tip_color_3).let {
            val drawable = it.setSizeBounds(intDpToPx(10), intDpToPx(10))
            drawable.setTint(SkinCompatResources.getColor(AppContextHolder.appContext(), R.color.text_color_3))
            mBinding.tvInitiativeMidVolume.setCompoundDrawables(null, null, drawable, null)
        }
        mBinding.tvInitiativeMidVolume.setOnClickListener {
            // The page address is read from the tradesdetail config string on each click, not when
            // the header is built.
            RouterTable.openWebviewApi(ConfigManager.getInstance().getStringConfig("tradesdetail"), LBJsApi::class.java).start()
        }
        mBinding.circleChart.setDrawProxy(drawProxy)

        mBinding.tvTransactionTitle.setTextColor(barColors[0])
        mBinding.tvInitiativeSellVolume.setTextColor(barColors[0])
        mBinding.tvInitiativeBuyVolume.setTextColor(barColors[0])
    }

    /**
     * Returns an empty string when counterId is empty, before any resource lookup. Otherwise the
     * unit is the China stock unit when StockMarketUtils classifies counterId as a China stock,
     * and common_stock_unit2 in every other case. The unit is appended only when showUnit is true,
     * and the number itself comes from ChartNumberFormat.formatByLocale in both branches.
     */
    private fun formatVolume(value: Float, counterId: String, showUnit: Boolean = true): String {
        if (StringUtils.isEmpty(counterId))
            return ""
        val unit = if (StockMarketUtils.isChinaStock(counterId)) {
            binding.root.resources.getString(R.string.common_stock_unit_cn)
        } else {
            binding.root.resources.getString(R.string.common_stock_unit2)
        }
        val chartLanguage: ChartLanguage = if (LanguageUtils.isChinese()) {
            ChartLanguage.CN
        } else {
            ChartLanguage.EN
        }
        return if (showUnit) {
            ChartNumberFormat.formatByLocale(
                value.toDouble(),
                true
            ) + unit
        } else {
            ChartNumberFormat.formatByLocale(
                value.toDouble(),
                true
            ).toString()
        }
    }

    /**
     * A null record returns at once and keeps whatever the views showed before. With an empty
     * counterId every formatVolume result is an empty string, but the average price and the trade
     * count are still written.
     */
    fun bind(data: TradeStatistics?, counterId: String) {
        if (data == null) return
        // Values go in buy, neutral, sell order, matching the rise, brand, fall order of
        // barColors. total_amount is passed alongside them.
        drawProxy.setData(floatArrayOf(data.buy, data.neutral, data.sell), data.total_amount, barColors)
        binding.tvTotalAmount.text = formatVolume(data.buy, counterId, true)

        binding.tvInitiativeMidTitle.text = formatVolume(data.sell, counterId, true)
        binding.tvInitiativeSellTitle.text = formatVolume(data.neutral, counterId, true)

        binding.tvTransactionTitle.text = data.avgprice
        // The trade count goes through formatWithSign rather than formatVolume, so it carries no
        // unit and does not depend on counterId.
        binding.tvInitiativeSellVolume.text =
            ChartNumberFormat.formatWithSign(data.trades_count.toDouble(), true, true).toString()
        binding.tvInitiativeBuyVolume.text = formatVolume(data.total_amount, counterId, true)
    }
}
