/*
 * Draws a capital-flow ring split into six slices, plus a centre caption for net inflow or
 * outflow, on top of the CircleRenderer drawing hooks. setFlows turns an inflow and an outflow
 * Flow into SegmentData arcs in a fixed order: outflow large, medium and small, then inflow small,
 * medium and large. The arcs start at the top (-90 degrees) and run clockwise. resetData clears
 * the arcs, and both methods then notify mObserver. onDrawProxy fills each arc with the mColors
 * entry at the same index, so initColor must run with at least six colors before data is drawn; an
 * empty list draws one circle in the line color.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.capital

import android.graphics.Canvas
import android.graphics.Paint
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.formatFloat
import com.melritec.common.kotlin.extends_.defaultTextAscent
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.stringFromRes
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.chart.circle.CircleRenderer
import com.melritec.common.uiLib.chart.circle.SegmentData
import com.melritec.market.R
import com.melritec.market.mvvm.entity.StockFlowDetail
import skin.support.content.res.SkinCompatResources

class CapitalFlowPieChart : CircleRenderer() {

    private val arcPaint = Paint().configurePaint()
    private var textColor: Int = 0

    private var textHeight: Float = 0f

    /**
     * Holds either no segments or six; onDrawProxy, onDrawInlineCircle and onDrawTopOfCircle all
     * treat an empty list as the no-data state.
     */
    private var entries = ArrayList<SegmentData>()

    private lateinit var mColors: IntArray
    /**
     * Inflow total minus outflow total; its sign picks both the centre caption and the color of
     * the centre value.
     */
    private var netValue = 0f
    private val textPaint = Paint().configurePaint(textSize = intSpToPx(12))
    /**
     * Initial caption and width only; onDrawTopOfCircle recomputes both from netValue on every
     * draw.
     */
    private var centerText = AppContextHolder.getContext().getString(R.string.market_net_inflow)
    private var centerTextWidth = textPaint.measureText(centerText)

    private val padding = intDpToPx(2).toFloat()
    private val emptyColor = SkinCompatResources.getColor(
        AppContextHolder.getContext(),
        R.color.line_color
    )
    private val accountService = RouterTable.openAccountService().build().get() as AccountService

    init {
        textHeight = textPaint.defaultTextAscent
        textColor = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_1)
    }

    /**
     * Returns to the empty state, so the next draw shows the plain circle and a zero value in the
     * secondary text color.
     */
    fun resetData() {
        netValue = 0f
        this.entries.clear()
        mObserver?.onDataChanged()
    }

    fun setFlows(inflow: StockFlowDetail.Flow, outflow: StockFlowDetail.Flow) {
        // Example: inflow.all 60 and outflow.all 40 give all 100 and netValue 20; an outflow.large
        // of 20 then gives factor 0.2, an arc from -90 to -18 degrees, and the next slice starts
        // at -18.
        val all = inflow.all + outflow.all
        entries.clear()
        // When the total is zero the entries stay empty and the observer is notified, so the empty
        // circle is drawn.
        if (all == 0f) {
            netValue = 0f
            mObserver?.onDataChanged()
            return
        }
        netValue = inflow.all - outflow.all
        // 六个组成部分
        var startAngle = 0f - 90f
        // Slices are laid end to end, each starting where the previous one ended, so this order is
        // the clockwise order on screen; each share is taken against the combined total, not
        // against its own side's total.
        for (i in 0 until 6) {
            val inc = when (i) {
                0 -> outflow.large.toFloat()
                1 -> outflow.medium.toFloat()
                2 -> outflow.small.toFloat()
                3 -> inflow.small.toFloat()
                4 -> inflow.medium.toFloat()
                5 -> inflow.large.toFloat()
                else -> 0f
            }
            val factor = inc / all
            // The label is the share as a percentage; the three outflow slices carry the fall
            // color and the inflow slices the rise color, while onDrawProxy fills by mColors
            // instead.
            entries.add(
                SegmentData(
                    startAngle,
                    startAngle + 360f * factor,
                    (factor * 100).formatFloat(2) + "%",
                    if (i < 3) accountService.getFallColor() else accountService.getRiseColor()
                )
            )
            startAngle += 360f * factor
        }
        mObserver?.onDataChanged()
    }

    /**
     * Re-reads the primary text color from the current skin and stores the slice colors, indexed
     * by slice position.
     */
    fun initColor(colors: IntArray) {
        textColor = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_1)
        this.mColors = colors
    }

    override fun onDrawIndicatrixIntercept(entry: SegmentData): Boolean {
        // 3.6 degrees is one percent of the circle, so this returns true only for slices with less
        // than a 1% share.
        if (entry.end - entry.start < 3.6f) {
            return true
        }
        return false
    }

    override fun onDrawInlineCircle(canvas: Canvas?) {
        // With data, mBridge draws one point per segment and then the base; nothing is drawn here
        // when there is no data.
        if (entries.isNotEmpty()) {
            val segmentList = entries
            for (segmentData in segmentList) {
                mBridge?.drawPoint(canvas, segmentData)
            }
            mBridge.drawBase(canvas)
        }
    }

    override fun onDrawProxy(canvas: Canvas?, centerX: Float, centerY: Float, radius: Float) {
        if (entries.isNotEmpty()) {
            val count = entries.size
            for (i in 0 until count) {
                val entry = entries[i]
                // Zero-share slices are skipped, since their sweep would be zero.
                if (entry.start != entry.end) {
                    arcPaint.color = (mColors[i])
                    canvas?.drawArc(
                        centerX - radius, centerY - radius, centerX + radius, centerY + radius, entry.start,
                        entry.end - entry.start, true, arcPaint
                    )
                }
            }
        } else {
            arcPaint.color = (emptyColor)
            canvas?.drawCircle(centerX, centerY, radius, arcPaint)
        }
    }

    /**
     * The caption is drawn padding above the centre and the value one text height plus padding
     * below it, both centred horizontally by their measured widths.
     */
    override fun onDrawTopOfCircle(canvas: Canvas?, centerX: Float, centerY: Float, radius: Float) {
        textPaint.isFakeBoldText = false
        // A netValue of exactly zero is captioned as net inflow.
        textPaint.color = textColor
        centerText = (
            if (netValue >= 0) R.string.market_net_inflow else R.string.market_net_outflow
        ).stringFromRes()
        centerTextWidth = textPaint.measureText(centerText)
        canvas?.drawText(
            centerText,
            0,
            centerText.length,
            centerX - centerTextWidth / 2,
            centerY - padding,
            textPaint
        )
        if (entries.isNotEmpty()) {
            // With data, a positive net value uses the rise color and zero or negative uses the
            // fall color; abs below drops the sign, so only the color and caption show the
            // direction.
            textPaint.color = if (netValue > 0) accountService.getRiseColor(
            ) else accountService.getFallColor()
        } else {
            textPaint.color = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_2)
        }
        val netValueStr = Math.abs(netValue).formatFloat(2)
        textPaint.isFakeBoldText = true
        canvas?.drawText(
            netValueStr,
            0,
            netValueStr.length,
            centerX - textPaint.measureText(netValueStr) / 2,
            centerY + textHeight + padding,
            textPaint
        )
    }

}
