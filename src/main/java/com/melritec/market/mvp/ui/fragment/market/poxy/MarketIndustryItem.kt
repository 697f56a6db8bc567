/*
 * Renders one industry tile of a market heat map as an Epoxy model view. Epoxy fills the props
 * through their setters, then calls bindData, which maps mIndicator to a display group, shows only
 * that group's detail view, fills the texts and colours the tile from the industry's change. Taps
 * on the tile, the industry name or the leading-stock area report a tracking event and open stock
 * detail for the matching counter id. The listeners read industryChildData when tapped, so they
 * follow whatever item the view holds at that time.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.chart.MinutesChartView
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.mvvm.entity.IndustryChildItem
import com.melritec.market.mvvm.viewmodel.IndustrySortViewModel
import com.melritec.market.util.MarketHeatMapHelper
import skin.support.widget.SkinCompatFrameLayout
import helper.ViewHelper
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketIndustryItem @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Epoxy skips its check that this type implements hashCode; the item's fields are read only in
     * bindData and the click listeners.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var industryChildData: IndustryChildItem? = null

    /**
     * Raw indicator id; bindData maps it through mapToGroup, and only groups 1 to 5 show a detail
     * view.
     */
    @set:ModelProp
    var mIndicator: Int = 0

    /**
     * Used only in the tracking position string, e.g. 2 gives "-indus-2-indus".
     */
    @set:ModelProp
    var tabIndicator = 0

    /**
     * Reported as "rank" in click tracking.
     */
    @set:ModelProp
    var index = 0

    private val tvIndustryName by bindView<TextView>(R.id.tv_industry_name)
    private val tvIndustryRate by bindView<TextView>(R.id.tvIndustryRate)
    private val tvStockName by bindView<TextView>(R.id.tv_stock_name)
    private val tvStockRate by bindView<TextView>(R.id.tv_stock_rate)
    private val tvIndustryValueName by bindView<TextView>(R.id.tv_industry_value_name)
    private val tvIndustryCountOfPeople by bindView<TextView>(R.id.tv_industry_count_of_people)
    private val tvInflowValue by bindView<TextView>(R.id.tv_inflow_value)
    private val tvInflowRate by bindView<TextView>(R.id.tv_inflow_rate)
    private val groupStockInfo by bindView<Group>(R.id.group_stock_info)
    private val chartMinute by bindView<MinutesChartView>(R.id.chart_minute)
    private val industryViewGroup by bindView<ConstraintLayout>(R.id.industryViewGroup)
    private val groupIndustryName by bindView<View>(R.id.groupIndustryName)
    private val groupStockIndustry by bindView<View>(R.id.groupStockIndustry)

    /**
     * Only a value equal to "en" makes the leading stock show its ticker instead of its name.
     */
    @set:[ModelProp] var language: String = "zh-CN"
    @set:[ModelProp] var market = "US"
    /**
     * Passed to the heat map helper so the tile colour follows the chosen up/down colour
     * convention.
     */
    @set:[ModelProp] var greenUpRedDown = true

    init {
        // All child views found by the bindView properties come from this layout.
        inflate(context, R.layout.market_industry_item_view, this)
    }

    /**
     * Sends an "indus-hotmap" click whose element is "tab" plus position, so tabIndicator 3 gives
     * "tab-indus-3-indus".
     */
    private fun trackIndustryHotmapClick(position: String, index: Int, counterId: String?) {
        TrackReporter.instance.trackMarketElementClick("indus-hotmap", "tab$position") {
            put("market_code", market)
            put("rank", index)
            put("object_id", counterId)
        }
    }

    /**
     * Builds a new rounded drawable on every bind, so a recycled tile is recoloured for the new
     * item's change.
     */
    private fun applyIndustryBackground(chg: Float) {
        val colorSrc = MarketHeatMapHelper.getHeatMapColorRes(greenUpRedDown, chg)
        val normalImageDrawable =
            ShapeDrawables.createSolidDrawable(colorSrc, context.resources.getDimension(R.dimen.card_radius_2))
        industryViewGroup.background = normalImageDrawable
    }

    /**
     * Keeps the view's previous text when the new text is null or empty, unlike the plain
     * assignments in bindData.
     */
    fun setTextIfNotEmpty(textView: TextView?, text: String?) {
        if (!text.isNullOrEmpty() && textView != null) {
            textView.text = text
        }
    }

    /**
     * Runs after all props are set, so it reads language, market, indicator and item together.
     */
    @AfterPropsSet
    fun bindData() {
        // 1: leading stock, 2: minute chart, 3: people count, 4: inflow value, 5: inflow rate
        val indicatorType = IndustrySortViewModel.IndustryIndicatorType.mapToGroup(mIndicator)
        // Each group shows at most one of these five views; a group outside 1 to 5 hides all of
        // them.
        groupStockInfo.setVisibleOrGone(indicatorType == 1)
        chartMinute.setVisibleOrGone(indicatorType == 2)
        chartMinute.setPreCloseLineColor(R.color.white.skinColorFromRes())
        tvIndustryCountOfPeople.setVisibleOrGone(indicatorType == 3)
        tvInflowValue.setVisibleOrGone(indicatorType == 4)
        tvInflowRate.setVisibleOrGone(indicatorType == 5)
        ViewHelper.applyTextStyle(tvIndustryName)
        val item = industryChildData
        // A null item sets these texts to null, clearing them on a recycled view.
        tvIndustryName.text = item?.name
        tvIndustryRate.text = item?.industryRate
        tvIndustryValueName.text = item?.value_name
        tvIndustryValueName.text = item?.value_name
        applyIndustryBackground(item?.chg.toFloat())
        // Hidden by default and shown only in group 1, so a view recycled from group 1 does not
        // keep the stock area.
        groupStockIndustry.visibility = GONE
        when (indicatorType) {
            1 -> {
                // Any other language, including an empty one, shows leading_name.
                if (StringHelper2.equalsNotEmpty(language, "en")) {
                    tvStockName.text = item?.leading_ticker
                } else {
                    tvStockName.text = item?.leading_name
                }
                tvStockRate.text = item?.industryRate
                groupStockIndustry.visibility = VISIBLE

                // A null or empty leading_chg shows "--"; otherwise it is parsed to a double and
                // formatted as a signed percent.
                if (TextUtils.isEmpty(item?.leading_chg)) {
                    tvStockRate.text = "--"
                } else {
                    tvStockRate.text =
                        StockMarketUtils.formatSignedPercent2(
                            NumberUtils.parseDouble(item?.leading_chg)
                        )
                }

                // An empty leading_counter_id makes the tap do nothing: no tracking and no
                // navigation.
                groupStockIndustry.setOnClickListener {
                    if (!StringHelper2.isEmpty(industryChildData?.leading_counter_id)) {
                        val position = "-indus-$tabIndicator-indus"
                        trackIndustryHotmapClick(
                            position,
                            index,
                            industryChildData?.leading_counter_id
                        )
                        // Opens stock detail with a one-element list and starts at index 0, the
                        // leading stock.
                        RouterTable.openStockDetailPlain(
                            0,
                            arrayListOf(industryChildData?.leading_counter_id)
                        )
                            .navigate()
                    }
                }

                // The name area goes to the industry's own counter_id, as the whole tile does,
                // while the stock area goes to the leading stock.
                groupIndustryName.setOnClickListener {
                    if (!StringHelper2.isEmpty(industryChildData?.counter_id)) {
                        val position = "-indus-$tabIndicator-indus"
                        trackIndustryHotmapClick(
                            position,
                            index,
                            industryChildData?.counter_id
                        )
                        RouterTable.openStockDetailPlain(
                            0,
                            arrayListOf(industryChildData?.counter_id)
                        )
                            .navigate()
                    }
                }

                // The delay icon is set for delayed items and cleared otherwise, so a recycled
                // view does not keep it after rebinding to an item without delay.
                if (item?.delay == true) {
                    tvStockName.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.icon_stock_delay_quote_white,
                        0,
                        0,
                        0
                    )
                } else {
                    tvStockName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
            2 -> {
                // The chart is left as it was when there is no item.
                if (item != null) {
                    val minutes = item.minutes
                    val preClose = item.preCloseFloat
                    val lastClose = item.stockLastDone
                    val minutesCount = item.minutes_count

                    // minutes_count must be non-null here; the !! throws otherwise.
                    chartMinute.setMinutes(
                        minutes, preClose,
                        lastClose, 0L, true, -1, minutesCount!!
                    )
                }
            }
            3 -> {
                tvIndustryCountOfPeople.text = item?.peopleNum
            }
            4 -> {
                tvInflowValue.text = item?.inflowString
            }
            5 -> {
                tvInflowRate.text = item?.inflowRate
            }
        }
        // Set in every group, so the whole tile always opens the industry's detail when counter_id
        // is not empty.
        industryViewGroup.setOnClickListener {
            if (!StringHelper2.isEmpty(industryChildData?.counter_id)) {
                val position = "-indus-$tabIndicator-indus"
                trackIndustryHotmapClick(position, index, industryChildData?.counter_id)
                RouterTable.openStockDetailPlain(0, arrayListOf(industryChildData?.counter_id))
                    .navigate()
            }
        }
    }
}
