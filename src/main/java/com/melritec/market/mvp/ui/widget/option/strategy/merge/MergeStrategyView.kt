/*
 * Builds the merge strategy panel. onCreate inflates its layout into the host container and tints
 * the call and put titles with colors from the account service. Call and put volumes arrive
 * through updateVolumeStats and are shown as formatted numbers, or as a placeholder when a side's
 * string is empty. The title line joins the host's current strategy name with its process title.
 * Every view reference is a lazy lookup on contentView, so onCreate must run before any of them is
 * read; a lookup made earlier would cache null for good.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.merge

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
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyHost
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyView2
import com.ll.chart.compat.ChartNumberFormat

internal class MergeStrategyView(private val container: ViewGroup, private val bridge: StrategyHost) :
    StrategyView2 {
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
    private val strategyNameLazy = lazy {
        contentView?.findViewById<TextView>(R.id.tv_strategy_name)
    }
    override fun getLayoutRes(): Int
        = R.layout.module_option_chain_merge_container
    private var contentView: View? = null
    override fun getContentView(): View? = contentView
    override fun getBridge(): StrategyHost = bridge

    /**
     * Resolved when the view is constructed, and the cast throws if the provider returns anything
     * other than an AccountService.
     */
    private val accountService: AccountService = RouterTable.openAccountService().provider().get() as AccountService
    private val callTitleView: TextView? by callTitleLazy
    private val callVolValueView: TextView? by callVolValueLazy
    private val putVolValueView: TextView? by putVolValueLazy
    private val putTitleView: TextView? by putTitleLazy
    private val strategyNameView: TextView? by strategyNameLazy

    /**
     * A null result is ignored and leaves the previous values on screen. Each side is judged by
     * its raw string: an empty string shows the placeholder, and otherwise the parsed long is
     * widened to a double and formatted by ChartNumberFormat.
     */
    fun updateVolumeStats(result: OptionVolumeStats?) {
        if (result != null) {
            val call = NumberUtils.parseLong(result.c)
            val put = NumberUtils.parseLong(result.p)
            if (TextUtils.isEmpty(result.c)) callVolValueView?.text = R.string.common_text_placeholder.stringFromRes()
            else callVolValueView?.text = ChartNumberFormat.formatLocaleDigits(1.0 * call, true, true, 0)
            if (TextUtils.isEmpty(result.p)) putVolValueView?.text = R.string.common_text_placeholder.stringFromRes()
            else putVolValueView?.text = ChartNumberFormat.formatLocaleDigits(1.0 * put, true, true, 0)
        }
    }

    fun refreshTitle() {
        updateStrategyName()
    }

    /** Shows the strategy name, followed by its process text when there is one. */
    private fun updateStrategyName() {
        // The strategy type is read from the host at call time, so both the name and the process
        // title reflect whatever type it holds now.
        StringBuilder().run {
            append(bridge.getStrategyType().nameRes.stringFromRes())
            val desc = bridge.getStrategyType().process.getTitle()
            if (desc.isNotEmpty()) {
                append("  —  ")
                append(desc)
            }
            strategyNameView?.text = toString()
        }
    }

    fun refreshHeader() {
        updateStrategyName()
    }

    /**
     * The layout is inflated with attachToRoot set to false and then added by hand, so contentView
     * holds the inflated root rather than the container.
     */
    override fun onCreate() {
        contentView = LayoutInflater.from(container.context)
            .inflate(
                getLayoutRes(), container,
                false
            ).also {
                container.addView(it)
            }
        // These are the first reads of the lazy title views, so they must come after contentView
        // is assigned above.
        callTitleView?.setTextColor(accountService.getBackgroundColor(false))
        putTitleView?.setTextColor(accountService.getSelectedColor(false))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
