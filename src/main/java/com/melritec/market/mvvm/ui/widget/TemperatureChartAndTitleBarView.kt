/*
 * An Epoxy model view with a title, a time-range chooser and a temperature history chart. Epoxy
 * sets title, timeSelectPosition, datas and timeChooseCallback through annotated setters and then
 * calls updateUi. updateUi applies the title, rebuilds the chooser and pushes the data into the
 * chart. The chart's styles and its marker are configured once in init. Choosing a range stores
 * the position in TimeChooseMemo and converts that position's date range into two strings with
 * dots removed. It passes those strings to the callback.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import helper.ViewHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.view.TemperatureColors
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketTemperatureChartViewBinding
import com.melritec.market.mvp.ui.widget.market.MarketTemperatureText
import com.melritec.market.mvvm.entity.TemperatureHistoryItem
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TemperatureChartAndTitleBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SkinCompatConstraintLayout(context, attrs) {

    /**
     * Copied into the title text view in updateUi.
     */
    @set:ModelProp
    var title: String? = null
    private val binding: MarketTemperatureChartViewBinding

    @set:ModelProp
    var timeSelectPosition: Int = 0

    /**
     * IgnoreRequireHashCode stops Epoxy's processor from rejecting this prop type for lacking a
     * required hashCode.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var datas: List<TemperatureHistoryItem>? = null

    private fun updateChartData() {
        // With no data, the chart keeps the entries it last received.
        val d = datas ?: return
        binding.chartView.setData(d)
    }

    /**
     * As an Epoxy CallbackProp, it is set back to null when the view is unbound or recycled, so it
     * can be null when the popup fires.
     */
    @set:CallbackProp
    var timeChooseCallback: ((startDate: String, endDate: String) -> Unit)? = null

    init {
        // Inflated straight into this layout, and assigned before initView, which reads binding.
        binding = MarketTemperatureChartViewBinding.inflate(LayoutInflater.from(context), this, true)
        ViewHelper.applyStyle(binding.titleView)
        initView()
    }

    /**
     * The Float overload goes through DensityUtils, and the Int overload goes through the toPx
     * extension; both return pixels as Float.
     */
    private fun dpToPx(dp: Float): Float = DensityUtils.dpToPx(dp).toFloat()

    private fun dpToPx(dp: Int): Float = dp.toPx().toFloat()

    private fun setupTimeChooser() {
        val list = mutableListOf<PopupListItemBean>()
        // Each array entry becomes an item whose id is its index, so a popup position maps back to
        // the same array slot.
        resources.getStringArray(R.array.market_temp_time_choose_array).forEachIndexed { index, s ->
            list.add(PopupListItemBean(s, index))
        }
        binding.timeChooseView.run {
            // The initial selection comes from TimeChooseMemo's stored position.
            setItems(list, TimeChooseMemo.getPosition())
            // The listener is replaced on every updateUi call, because setupTimeChooser runs
            // there.
            setOnClickListener { view ->
                showPopupSelector { position ->
                    TimeChooseMemo.setPosition(position)
                    val (d1, d2) = TimeChooseMemo.getDateRange(position)
                    // Any dots in the YearMonthDay output are removed before the strings reach the
                    // callback.
                    val start = DateUtils.YearMonthDay(d1.time).replace(".","")
                    val end = DateUtils.YearMonthDay(d2.time).replace(".","")
                    timeChooseCallback?.invoke(start, end)
                }
            }
        }
    }

    private fun initView() {
        val temperatureColors = TemperatureColors(context)
        binding.chartView.options.apply {
            // The primary axis is styled but hidden (isVisible = false), with its grid turned off.
            primaryStyle.apply {
                isDrawGrid = false
                lineColor = SkinCompatResources.getColor(context, R.color.text_color_2)
                lineWidth = dpToPx(10)
                gridSpacing = dpToPx(30).toInt()
                topMargin = dpToPx(8).toInt()
                leftMargin = dpToPx(4).toInt()
                isVisible = false
            }
            secondaryStyle.apply {
                isDrawGrid = false
                lineColor = SkinCompatResources.getColor(context, R.color.text_color_2)
                lineWidth = dpToPx(10)
                rightMargin = dpToPx(12).toInt()
                bottomMargin = dpToPx(12).toInt()
                // highlightIndex is a plain entry index and does not depend on screen density.
                highlightIndex = 2

                val lineColor = SkinCompatResources.getColor(context, R.color.line_color)
                // Seven gradient stops. lineColor fills slots 0 and 3, and the remaining slots
                // step through the geekBlue, green and tip colors.
                val colors = intArrayOf(
                        lineColor,
                        temperatureColors.geekBlue100Color,
                        temperatureColors.green100Color,
                lineColor,
                        temperatureColors.tip30Color,
                        temperatureColors.tip40Color,
                        temperatureColors.tip50Color
                )
                gradientColors = colors

                // This has the same length as colors (7) but differs at slot 3: tip30 replaces
                // lineColor, so tip30 fills slots 3 and 4.
                var shadeColors = IntArray(colors.size)
                shadeColors[0] = lineColor

                shadeColors[1] = temperatureColors.geekBlue100Color
                shadeColors[2] = temperatureColors.green100Color
                shadeColors[3] = temperatureColors.tip30Color
                shadeColors[4] = temperatureColors.tip30Color
                shadeColors[5] = temperatureColors.tip40Color
                shadeColors[6] = temperatureColors.tip50Color

                this.shadeColors = shadeColors
                borderWidth = dpToPx(1f)
                // Dashes are 1.5dp on and 2dp off, with phase 0.
                fillPathEffect = DashPathEffect(floatArrayOf(DensityUtils.dp2pxFloat(1.5f), DensityUtils.dp2pxFloat(2f)), 0f)
            }
            labelStyle.apply {
                // Label lines and text share one fixed color that is not taken from the skin.
                lineColor = Color.parseColor("#79EBCF")
                lineWidth = dpToPx(1f)
                textColor = Color.parseColor("#79EBCF")
                textSize = dpToPx(3f)
            }
        }

        // The marker's child views are looked up once when the marker is built and reused for
        // every entry.
        binding.chartView.setMarkerView(object : TemperatureMarker(context, R.layout.market_temperature_chart_marker) {
            private val timeText = findViewById<TextView>(R.id.tv_time)
            private val dotView = findViewById<View>(R.id.dot)
            private val tempDecText = findViewById<TextView>(R.id.tv_temperature_dec)
            private val tempText = findViewById<TextView>(R.id.tv_temperature)
            private val decHelper: MarketTemperatureText = MarketTemperatureText(context)
            val temperatureDecHelper: MarketTemperatureText
                get() = decHelper

            override fun refreshContent(entryIndex: Int, entry: TemperatureHistoryItem) {
                timeText.text = DateUtils.formatDateTime(entry.timestamp.toLongOrZero())

                val temp = entry.y
                // One color from the temperature is used for both the dot stroke and the
                // temperature text.
                val color = temperatureColors.colorForTemperature(temp)
                dotView.background = ShapeDrawables.createStrokedDrawable(color, 6.toPx().toFloat())

                // The level text from MarketTemperatureText is inserted into the tip format
                // string.
                tempDecText.text = resources.getString(R.string.market_temperature_chart_point_tip, decHelper.levelText(temp))
                tempText.text = "${temp}°"
                tempText.setTextColor(color)

                // Measuring with UNSPECIFIED specs and laying out at the origin sizes the marker
                // to the new text. Without this, its width and height would still fit the previous
                // entry.
                measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                layout(0, 0, measuredWidth, measuredHeight)
            }
        })
    }


    /**
     * Epoxy calls this after all props for a bind are set, so title and datas are current here.
     */
    @AfterPropsSet
    fun updateUi() {
        binding.titleView.text = title
        setupTimeChooser()
        updateChartData()
    }
}
