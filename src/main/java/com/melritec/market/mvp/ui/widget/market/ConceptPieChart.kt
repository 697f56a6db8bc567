/*
 * Renders a pie chart whose segments come from each item's percentage share of one of four
 * metrics, with a label and a formatted total in the middle. setData turns each percentage into an
 * arc coloured from the array given to initColor and stores it in entries. The base renderer's
 * draw callbacks then paint the arcs, indicator points and centre text from entries, label and
 * valueText. initColor must run before setData, and setCenterText keeps its text only if called
 * after setData, because setData rewrites label for types 0 to 3.
 */
package com.melritec.market.mvp.ui.widget.market

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.chart.circle.CircleRenderer
import com.melritec.common.uiLib.chart.circle.SegmentData
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvp.model.ConceptOverViewItemModel
import com.melritec.market.mvp.model.ConceptOverviewModel
import skin.support.content.res.SkinCompatResources

class ConceptPieChart : CircleRenderer() {

    private val arcPaint = Paint()
    private val entries = ArrayList<SegmentData>()
    private val textPaint = Paint()
    private lateinit var mColors: IntArray
    /**
     * Resolved once at construction from the current skin; nothing here reassigns it, so a later
     * skin change does not update it.
     */
    private var textColor: Int = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.market_deal_level1)
    private var label: String = ""
    private var valueText: String = ""
    private val padding = 4.intDpToPx()
    /**
     * With 1, the label is drawn above the centre and the value below it; any other value draws
     * only the label, bold and centred.
     */
    private var displayType: Int = 1
    private var labelOffset: Float = 0f
    private var labelWidth: Float = 0f
    private val accountService: AccountService

    init {
        arcPaint.isAntiAlias = true
        textPaint.isAntiAlias = true
        textPaint.textSize = 12.intSpToPx().toFloat()

        val bounds = Rect()
        textPaint.getTextBounds("资产", 0, 2, bounds)

        // Negating top + bottom of the sample glyph bounds gives a baseline shift that centres
        // text vertically; e.g. bounds of top -11 and bottom 1 give 10, and a baseline at centreY
        // + 5 spans centreY - 6 to centreY + 6.
        labelOffset = -1f * (bounds.top + bounds.bottom).toFloat()
        labelWidth = textPaint.measureText(label)
        accountService = RouterTable.openAccountService().provider().get() as AccountService
    }

    fun setData(context: Context, data: List<ConceptOverViewItemModel>, type: Int, totalModel: ConceptOverviewModel.TotalModel) {
        entries.clear()
        // type picks the metric: 0 market value, 1 total assets, 2 operating revenue, 3 net
        // profit; any other value leaves valueText from the previous call.
        when (type) {
            0 -> {
                valueText = NumberUtils.formatNum(totalModel.market_value)
            }
            1 -> {
                valueText = NumberUtils.formatNum(totalModel.total_assets)
            }
            2 -> {
                valueText = NumberUtils.formatNum(totalModel.operating_revenue)
            }
            3 -> {
                valueText = NumberUtils.formatNum(totalModel.net_profit)
            }
            else ->
                Unit
        }

        // Canvas angles run clockwise from 3 o'clock, so -90 puts the first segment at the top;
        // each segment starts where the previous one ended, e.g. 25% spans -90 to 0.
        var startAngle = -90f
        // Declared outside the loop, so for an unrecognised type it stays 0 and no entry is ever
        // added.
        var segmentAngle = 0f
        data.forEachIndexed { index, it ->
            val group = it.name
            when (type) {
                0 -> {
                    segmentAngle = NumberUtils.parseFloat(it.market_value_percent)
                    label = context.resources
                            .getString(R.string.market_stock_industry_value)
                }
                1 -> {
                    segmentAngle = NumberUtils.parseFloat(it.total_assets_percent)
                    label = context.resources
                            .getString(R.string.market_stock_enterprises_all_value)
                }
                2 -> {
                    segmentAngle = NumberUtils.parseFloat(it.operating_revenue_percent)
                    label = context.resources
                            .getString(R.string.market_stock_enterprises_all_get)
                }
                3 -> {
                    segmentAngle = NumberUtils.parseFloat(it.net_profit_percent)
                    label = context.resources
                            .getString(R.string.market_stock_enterprises_all_profit)
                }
                else ->
                    Unit
            }
            // Percent to degrees: 100% spans 360 degrees
            val endAngle = startAngle + segmentAngle * 3.6f

            // A zero share adds no entry, and startAngle is left where it was because endAngle
            // equals it.
            if (segmentAngle > 0) {
                try {
                    // Colours are matched by item index; items past the end of mColors fall back
                    // to the text_color_3 skin colour.
                    entries.add(SegmentData(startAngle, endAngle, group, mColors[index]))
                } catch (e: IndexOutOfBoundsException) {
                    val color: Int = R.color.text_color_3.skinColorFromRes()
                    entries.add(SegmentData(startAngle, endAngle, group, color))

                }
            }
            startAngle = endAngle
        }
        // Notifies the base renderer's observer, if one is set, that entries have been rebuilt.
        mObserver?.onDataChanged()
    }

    fun setCenterText(text: String, type: Int) {
        label = text
        displayType = type
    }

    fun initColor(colors: IntArray) {
        mColors = colors
    }

    override fun onDrawIndicatrixIntercept(entry: SegmentData): Boolean {
        // True for segments spanning less than 3.6 degrees, i.e. under 1%; e.g. 0.5% spans 1.8
        // degrees.
        return entry.end - entry.start < 3.6f
    }

    override fun onDrawInlineCircle(canvas: Canvas?) {
        // Indicator points and the base are drawn only when at least one segment exists.
        if (entries.isNotEmpty()) {
            entries.forEach {
                mBridge?.drawPoint(canvas, it)
            }
            mBridge?.drawBase(canvas)
        }
    }

    override fun onDrawProxy(canvas: Canvas?, centerX: Float, centerY: Float, radius: Float) {
        entries.forEach {
            arcPaint.color = it.group
            // useCenter true draws each arc as a wedge to the centre, so together the segments
            // form a solid disc.
            canvas?.drawArc(centerX - radius, centerY - radius,
                    centerX + radius, centerY + radius,
                    it.start, it.end - it.start, true, arcPaint)
        }
    }

    override fun onDrawTopOfCircle(canvas: Canvas?, centerX: Float, centerY: Float, radius: Float) {
        if (displayType == 1) {
            textPaint.color = textColor
            textPaint.typeface = Typeface.DEFAULT
            // Measured at draw time because label can change through setData or setCenterText
            // after construction.
            labelWidth = textPaint.measureText(label)

            // The label's baseline sits padding above the centre, and the value's baseline sits
            // labelOffset + padding below, so the value's glyphs start about padding under the
            // centre.
            canvas?.drawText(label, 0, label.length, centerX - labelWidth / 2, centerY - padding, textPaint)

            textPaint.color = textColor
            textPaint.typeface = Typeface.DEFAULT_BOLD
            canvas?.drawText(valueText, 0, valueText.length,
                    centerX - textPaint.measureText(valueText.toString()) / 2,
                    centerY + labelOffset + padding, textPaint)
        } else {
            textPaint.color = textColor
            textPaint.typeface = Typeface.DEFAULT_BOLD
            labelWidth = textPaint.measureText(label)

            // Half of labelOffset moves the baseline so the bold label's glyphs are centred on
            // centerY.
            canvas?.drawText(label, 0, label.length, centerX - textPaint.measureText(label) / 2, centerY + labelOffset / 2, textPaint)
        }
    }
}
