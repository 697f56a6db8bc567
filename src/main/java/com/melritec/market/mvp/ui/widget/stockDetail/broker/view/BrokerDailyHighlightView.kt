/*
 * A vertical LinearLayout that shows the details of one chart point picked by the caller. It fills
 * in the date with its day label, the close value, a share figure taken from auxiliary2, and a
 * signed change taken from previousClose, coloured with the account's rise or fall colour. It also
 * puts a small coloured dot before each of three title labels. The constructor gets the market
 * configure service through ServiceLocator and the account service through the router, then
 * inflates the layout and binds views with ButterKnife, and bindData depends on all of these. The
 * date text always uses the HK region, while the day label uses the zone of the counter's own
 * market.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import app.option.ServiceLocator
import chart.CandlePoint
import chart.ChartPoint
import com.ll.chart.compat.DateLabels
import com.ll.chart.compat.ChartNumberFormat
import com.ll.chart.enumeration.TimeInterval
import com.ll.chart.enumeration.MarketRegion
import com.melritec.android.mdmarket.export.router.MarketConfigureService
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.TextViewHelper
import com.melritec.market.R
import com.melritec.market.R2
import com.melritec.market.mvp.ui.utils.MarketUtils
import kotlin.jvm.JvmField
import java.util.TimeZone

class BrokerDailyHighlightView : LinearLayout {


    /**
     * This is the only constructor, so the view must be created with a context and attrs.
     * ButterKnife must bind after inflation because the bound ids live in the inflated children.
     */
    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs, ) {
        mViewContext = mContext
        marketConfigureService =
            ServiceLocator.instance.configureService().get()
        accountService = RouterTable.openAccountService().service().target() as AccountService
        orientation = LinearLayout.VERTICAL
        LayoutInflater.from(mContext).inflate(R.layout.market_broker_daily_highlight_view, this, true)
        ButterKnife.bind(this, this)
    }

    /**
     * Returns HK whatever the counter is, so the date text and zone abbreviation below always
     * follow the HK region.
     */
    private fun getMarketType(): MarketRegion {
        return MarketRegion.HK
    }

    private val mViewContext: Context
    private val marketConfigureService: MarketConfigureService
    private val accountService: AccountService

    /**
     * These fields stay null until ButterKnife fills them. bindData dereferences several of them
     * with !!, so the layout must contain each of those ids.
     */
    @BindView(R2.id.tv_time)
    @JvmField
    var tvTime: TextView? = null // 时间

    @BindView(10807)
    @JvmField
    var mChangeTitleTv: TextView? = null

    @BindView(10806)
    @JvmField
    var mChangeTv: TextView? = null

    @BindView(10813)
    @JvmField
    var mCloseTitleTv: TextView? = null

    @BindView(10812)
    @JvmField
    var mCloseTv: TextView? = null

    @BindView(10811)
    @JvmField
    var mShareTitleTv: TextView? = null
    @BindView(10810)
    @JvmField
    var mShareTv: TextView? = null



    /**
     * A null point does nothing and leaves the previous text in place. A non-null point must be a
     * CandlePoint, or the cast throws ClassCastException.
     */
    fun bindData(counterId: String, absEntry: ChartPoint?) {
        if (absEntry != null) {
            val candlePoint = absEntry as CandlePoint
            val date = DateLabels.format(
                candlePoint.date,
                TimeInterval.oneDay,
                getMarketType(),
                marketConfigureService.getZoneAbbreviation(getMarketType().toString())
            )
            val formatDate = MarketUtils.formatDate(date)
            // The zone for the day label comes from the market code of counterId, so it can differ
            // from the HK region used for the date text.
            val timeZone =
                TimeZone.getTimeZone(MarketDateUtils.getZoneId(StockMarketUtils.getMarketCode(counterId)))
            val timeText = "$formatDate ${
                resources.getString(
                    DateUtils.getDayLabelRes(
                        candlePoint.date,
                        timeZone
                    )
                )
            }"
            tvTime!!.text = timeText

            // A null close shows the placeholder string. Otherwise
            // TextViewHelper.setTextIfNotEmpty receives the close value.
            if (candlePoint.close == null) {
                mCloseTv!!.setText(R.string.common_text_placeholder)
            } else {
                TextViewHelper.setTextIfNotEmpty(mCloseTv, candlePoint.close!!.value)
            }

            val share = ChartNumberFormat.formatString(candlePoint.auxiliary2.value.toString(), true)
            mShareTv!!.text = share
            val change = ChartNumberFormat.formatString(candlePoint.previousClose.value.toString(), true)
            // The sign is read from the formatted text. Any "-" means a fall and keeps the text as
            // it is. Everything else, zero included, gets a "+" prefix and the rise colour, so "0"
            // shows as "+0".
            if (change.contains("-")) {
                mChangeTv?.text = change
                mChangeTv?.setTextColor(accountService.getFallColor())
            } else {
                mChangeTv!!.text = "+$change"
                mChangeTv?.setTextColor(accountService.getRiseColor())
            }

            val density = resources.displayMetrics.density
            // setCompoundDrawables draws a drawable only if its bounds are set, so each dot is
            // bounded to its intrinsic size first. New drawables are built on every bindData call.
            val circleDrawable = CircleDrawable(Color.parseColor("#FF4040"), 6, density)
            circleDrawable.setBounds(0, 0, circleDrawable.intrinsicWidth, circleDrawable.intrinsicHeight)
            mShareTitleTv?.setCompoundDrawables(circleDrawable, null, null, null)

            val circleDrawable2 = CircleDrawable(Color.parseColor("#FFC700"), 6, density)
            circleDrawable2.setBounds(0, 0, circleDrawable2.intrinsicWidth, circleDrawable2.intrinsicHeight)
            mCloseTitleTv?.setCompoundDrawables(circleDrawable2, null, null, null)

            val circleDrawable3 = CircleDrawable(Color.parseColor("#37A0FF"), 6, density)
            circleDrawable3.setBounds(0, 0, circleDrawable3.intrinsicWidth, circleDrawable3.intrinsicHeight)
            mChangeTitleTv?.setCompoundDrawables(circleDrawable3, null, null, null)
        }
    }

}
