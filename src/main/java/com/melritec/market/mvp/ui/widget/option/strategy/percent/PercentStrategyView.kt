/*
 * Builds the percent strategy panel, which shows call and put volumes, their ratio as text, and a
 * BuySellPercentView bar. onCreate inflates the layout into the container and colors the titles
 * and the bar. It then posts a task that gives the bar its measured width once layout has run.
 * updateVolumeStats hides the whole stats block on null input. Otherwise it fills in the numbers,
 * the bar ratio and the ratio text. As in the merge panel, each view reference is a lazy lookup on
 * contentView, so none may be touched before onCreate.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.percent

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melritec.common.kotlin.extends_.stringFromRes
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.OptionVolumeStats
import com.melritec.market.mvp.ui.widget.BuySellPercentView
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyHost
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyView2
import com.ll.chart.compat.ChartNumberFormat
import unnamed.setVisibleOrGone
import kotlin.math.roundToInt

internal class PercentStrategyView(private val container: ViewGroup, private val bridge: StrategyHost) :
    StrategyView2 {
    private val volumeStatsLayout = lazy {
        contentView?.findViewById<View>(R.id.ll_volume_stats)
    }
    private val callVolValueLazy = lazy {
        contentView?.findViewById<TextView>(R.id.tv_call_vol_value)
    }
    private val callTitleLazy = lazy {
        contentView?.findViewById<TextView>(R.id.tv_call_title)
    }
    private val putVolValueLazy = lazy {
        contentView?.findViewById<TextView>(R.id.tv_put_vol_value)
    }
    private val putTitleLazy = lazy {
        contentView?.findViewById<TextView>(R.id.tv_put_title)
    }
    private val callPutRatioLazy = lazy {
        contentView?.findViewById<TextView>(R.id.tv_call_put_ratio)
    }
    private val buySellPercentLazy = lazy {
        contentView?.findViewById<BuySellPercentView>(R.id.view_buy_sell_percent)
    }
    override fun getLayoutRes(): Int
        = R.layout.module_option_chain_percent_container
    private var contentView: View? = null
    override fun getContentView(): View? = contentView
    override fun getBridge(): StrategyHost = bridge

    private val accountService: AccountService = RouterTable.openAccountService().provider().get() as AccountService
    private val volumeStatsView: View? by volumeStatsLayout
    private val callPutRatioView: TextView? by callPutRatioLazy
    private val callTitleView: TextView? by callTitleLazy
    private val callVolValueView: TextView? by callVolValueLazy
    private val putTitleView: TextView? by putTitleLazy
    private val putVolValueView: TextView? by putVolValueLazy
    private val buySellPercentView: BuySellPercentView? by buySellPercentLazy

    /**
     * This runs from a posted task so the bar has been measured, since measuredWidth reads 0
     * before the first layout pass.
     */
    private fun updateScreenWidth() {
        buySellPercentView?.setScreenWidth(buySellPercentView?.measuredWidth ?: 0)
    }

    fun updateVolumeStats(result: OptionVolumeStats?) {
        // Visibility is set before the null check, so a null result hides the block but leaves its
        // old text inside it.
        volumeStatsView.setVisibleOrGone(result != null)
        if (result != null) {
            val call = NumberUtils.parseLong(result.c)
            val put = NumberUtils.parseLong(result.p)
            if (TextUtils.isEmpty(result.c)) callVolValueView?.text = R.string.common_text_placeholder.stringFromRes()
            else callVolValueView?.text = ChartNumberFormat.formatLocaleDigits(1.0 * call, true, true, 0)
            if (TextUtils.isEmpty(result.p)) putVolValueView?.text = R.string.common_text_placeholder.stringFromRes()
            else putVolValueView?.text = ChartNumberFormat.formatLocaleDigits(1.0 * put, true, true, 0)
            // The bar always receives the parsed values, even for a side whose text shows the
            // placeholder.
            buySellPercentView?.setRatio(call, put)

            val total = put + call
            // A zero total leaves the previous ratio text unchanged. Dividing by zero would give
            // NaN, which roundToInt rejects with an exception.
            if (total != 0L) {
                // rate is the call share of the total, and each side is rounded on its own. For
                // example, call 300 and put 100 give a rate of 0.75 and the text "75:25".
                val rate = (call / (total * 1.0)).toFloat()
                val ratioText =
                    "${(rate * 100).roundToInt()}:${((1 - rate) * 100).roundToInt()}"
                callPutRatioView?.text = ratioText
            }
        }
    }

    /**
     * The inflated root is kept as contentView and added to the container by hand because
     * attachToRoot is false.
     */
    override fun onCreate() {
        contentView = LayoutInflater.from(container.context)
            .inflate(
                getLayoutRes(), container,
                false
            ).also {
                container.addView(it)
            }
        callTitleView?.setTextColor(accountService.getBackgroundColor(false))
        putTitleView?.setTextColor(accountService.getSelectedColor(false))
        buySellPercentView?.updateColors(false)
        // Posting defers the width handoff until after the current layout pass, when the bar has a
        // measured size.
        buySellPercentView?.post { updateScreenWidth() }
    }

    /**
     * Resume does nothing here, and the interface's default onResume is not called.
     */
    override fun onResume() {

    }
}
