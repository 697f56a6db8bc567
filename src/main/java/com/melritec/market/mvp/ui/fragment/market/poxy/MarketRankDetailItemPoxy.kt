/*
 * Binds one ranking row in an Epoxy list. The generated model sets the rank item, its tag, the
 * minute toggle and a scroll callback. After all props are set, bindRankData fills the name, code
 * and market views and hands the data and minute series to the embedded RankScrollerItem. A null
 * rank item shows placeholder text and clears click handling instead. Taps on the row or on the
 * scroller open the stock detail screen for the item's counter_id.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.legacy.widget.Space
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.lastOrNull
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankItemData
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag
import com.melritec.market.mvp.ui.fragment.market.widget.RankScrollerItem
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

@ModelView(defaultLayout = R.layout.item_market_rank_detail)
class MarketRankDetailItemPoxy(
        context: Context,
        attr: AttributeSet?
) : ConstraintLayout(context, attr) {

    companion object {
        /**
         * Passed as the first argument when stock detail is opened from either tap path.
         */
        const val NO_VALUE = 0

        /**
         * Resolved through the router once, when the companion object is first loaded, and shared
         * by every instance.
         */
        val accountService = RouterTable.openAccountService().navigate().target() as AccountService

        /**
         * Opens stock detail with a one-item list holding this counter_id, then records the click
         * with the Sensors analytics tracker.
         */
        @SensorsDataInstrumented
        private fun onRankItemClick(rankBean: MarketRankItemData, view: View) {
            RouterTable.openStockDetailPlain(NO_VALUE, arrayListOf(rankBean.counter_id)).navigate()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Each view is looked up by id on first use and then cached for the life of this row.
     */
    private val tvName by lazy<TextView> { findViewById(R.id.tv_stock_name) }
    private val tvMarket by lazy<TextView> { findViewById(R.id.market_tv_market_type) }
    private val tvCode by lazy<TextView> { findViewById(R.id.market_tv_counter_id) }
    private val rankScrollItem by lazy<RankScrollerItem> { findViewById(R.id.group_scroll_rank) }
    private val space by lazy<Space> { findViewById(R.id.scroll_space_2) }




    @set:ModelProp
    var rankBean: MarketRankItemData? = null

    @set:ModelProp
    var rankTag: MarketRankSecTag? = null

    @set:ModelProp
    var toggleMinute = true

    /**
     * Called with this row's scroller at the start of every bind, before any data is applied, even
     * when rankBean is null.
     */
    @set:CallbackProp
    var pushScrollCall: ((RankScrollerItem) -> Unit)? = null

    @AfterPropsSet
    fun bindRankData() {
        pushScrollCall?.invoke(rankScrollItem)
        val data = rankBean
        if (data == null) {
            resetPlaceholders()
            // Clearing both listeners stops a recycled row from keeping the previous item's
            // navigation. The scroller gets a no-op listener rather than null.
            setOnClickListener(null)
            rankScrollItem.setOnTouchClickListener { }
            return
        }
        tvName.text = data.name
        tvCode.text = data.code
        val market = StockMarketUtils.getMarketCode(data.counter_id)
        StockMarketUtils.setTextWithDefaultSize(tvMarket, market)
        rankScrollItem.setRankItemData(data, rankTag)
        val minuteData = data.minutes
        val yClose = data.prev_close.toFloat()
        val yesterdayPrice = data.last_done.toFloat()
        // Trade time is the timestamp of the last minute point, or 0 when the minute list is
        // empty.
        val tradeTime = data.minutes.lastOrNull()?.timestamp ?: 0L
        // The boolean is true only when is_pre_post equals 0. For example, 0 gives true and 1
        // gives false.
        rankScrollItem.setMinutesData(minuteData, yClose, yesterdayPrice, tradeTime, data.is_pre_post == 0, data.minutes_count)
        setOnClickListener { onRankItemClick(data, it) }
        // The scroller handles its own touches, so it opens the same detail screen directly.
        // Unlike the row listener, this path does not report to analytics.
        rankScrollItem.setOnTouchClickListener {
            RouterTable.openStockDetailPlain(NO_VALUE, arrayListOf(data.counter_id)).navigate()
        }
        // The minute chart and the spacer are mutually exclusive. With toggleMinute true the chart
        // shows and the spacer is gone; with false the spacer takes its place.
        rankScrollItem.setMinuteShow(toggleMinute)
        space.setVisibleOrGone(!toggleMinute)
    }

    /**
     * Puts the placeholder string in all three text fields, restores the default skin text colour
     * on the market label and clears the scroller's rank data.
     */
    private fun resetPlaceholders() {
        val placeholder = resources.getString(R.string.market_text_placeholder)
        tvCode.text = placeholder
        tvName.text = placeholder
        tvMarket.text = placeholder
        tvMarket.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        rankScrollItem.setRankItemData(null, null)
    }
}
