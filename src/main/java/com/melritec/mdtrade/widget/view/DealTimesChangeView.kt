/*
 * Shows a deal's trigger count as tappable text and lets the user pick 1, 2 or 3 times from a
 * popup list. bind stores the deal and an optional tip TextView, then renders both. A tap opens
 * the popup with the current count preselected. The chosen position flows through
 * TriggerCountSelector back into the deal, the saved trade setting and the tip text. The tip is a
 * string resource formatted with the count, with the count itself highlighted.
 */
package com.melritec.mdtrade.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.android.mdtrade.export.util.TradeSettings
import com.melritec.common.kotlin.extends_.highlightParts
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.mdtrade.utils.DealPopWindowUtils
import com.melritec.trade.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.widget.SkinCompatTextView
import appcontext.AppContextHolder

class DealTimesChangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : SkinCompatTextView(context, attrs, defStyleAttr) {

    private var dealInfo: DealInfoBean? = null
    private var tipView: TextView? = null
    /**
     * Format string for the tip. bind replaces it only when a non-null resource is given, so a
     * later bind without one keeps the previous choice.
     */
    private var tipResId: Int = R.string.deal_order_triggered_condition_met_s

    init {
        setBackgroundResource(R.mipmap.deal_times_group_bg)
        setTextSize(10f)
        setGravity(Gravity.CENTER)
        setOnClickListener { onTimesClick(it) }
    }

    @SensorsDataInstrumented
    private fun onTimesClick(clickedView: View) {
        // Without a bound deal no popup opens, but the click is still reported to the analytics
        // helper below.
        dealInfo?.let { info ->
            var helpUrl: String? = ConfigManager.getInstance().getStringConfig("trigger_count")
            // The popup gets a help link only when the trigger_count config holds a non-empty URL.
            val helpListener = if (helpUrl.isNullOrEmpty()) null else
                View.OnClickListener { view ->
                    RouterTable.openWebview(helpUrl).navigate().get()
                }
            // The preselected row is the count minus one, so a count of "2" selects index 1,
            // matching the order of the three listed options.
            DealPopWindowUtils.showListPopupWindow(
                this,
                arrayListOf(
                    TradeDisplayUtils.formatTimes("1"),
                    TradeDisplayUtils.formatTimes("2"),
                    TradeDisplayUtils.formatTimes("3")
                ),
                info.trigger_count.parseIntOrZero() - 1,
                TriggerCountSelector(info, this),
                1, AppContextHolder.getContext().getString(R.string.deal_condition_must_be_met), helpListener
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
    }

    private fun updateTipText() {
        dealInfo?.let { info ->
            text = info.trigger_count
            // The same formatted count fills the tip string and is passed as the part to
            // highlight.
            val times = TradeDisplayUtils.formatTimes(info.trigger_count)
            tipView?.highlightParts(
                R.color.text_color_1,
                false,
                AppContextHolder.getContext().getString(tipResId, times),
                times
            )
        }
    }

    /**
     * An isDisableLayout of true disables clicks and dims the view to half opacity. False or null
     * restores both, so a reused view is reset on each bind.
     */
    fun bind(dealInfo: DealInfoBean?, tipView: TextView?, tipRes: Int? = null, isDisableLayout: Boolean?) {
        this.dealInfo = dealInfo
        this.tipView = tipView
        tipRes?.let { tipResId = it }
        updateTipText()
        if (isDisableLayout == true) {
            isEnabled = false
            alpha = 0.5f
        } else {
            isEnabled = true
            alpha = 1f
        }
    }

    /**
     * Popup selection callback. It turns the zero-based position into a one-based count (position
     * 0 gives "1"), treating a null position as 0. It stores the count on the deal and in
     * TradeSettings, then refreshes the owner's text and tip.
     */
    class TriggerCountSelector(
        private val dealInfo: DealInfoBean,
        private val owner: DealTimesChangeView
    ) : Function2<Int?, String?, Unit> {
        override fun invoke(pos: Int?, item: String?) {
            dealInfo.trigger_count = ((pos ?: 0) + 1).toString()
            TradeSettings.triggerCount = dealInfo.trigger_count
            owner.updateTipText()
        }
    }
}
