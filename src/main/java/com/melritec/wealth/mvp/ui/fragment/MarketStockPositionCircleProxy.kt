/*
 * Renders a pie chart of ProfitSharePieItem shares on top of CircleRenderer. initData turns each
 * item's fraction into a contiguous angle range, starting at -90 degrees. It also shortens long
 * names and then notifies mObserver. onDrawProxy fills every non-empty sector, using the item's
 * own color or, when that is 0, the color at the same index in mColors. With no segments it draws
 * one full circle in emptyColor instead. onDrawInlineCircle passes each segment to
 * mBridge.drawPoint and then calls drawBase, so the data must be set before drawing.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.chart.circle.CircleRenderer
import com.melritec.common.uiLib.chart.circle.SegmentData
import com.melritec.core.uitls.StringHelper
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.ProfitSharePieItem
import skin.support.content.res.SkinCompatResources

class MarketStockPositionCircleProxy : CircleRenderer() {
    private var mDiff = 0f
    private val mPaint = Paint()
    private var mCircleEntryList = arrayListOf<SegmentData>()
    private val mTextPaint = Paint()
    private val mText = "流入"
    private var mTextColor = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.market_f8f8f8)

    private val textMarging = intDpToPx(2).toFloat()
    private var mTextHeight = 0f
    private var mTextWidth = 0f
    private val service: AccountService?
    private lateinit var mColors: IntArray

    fun initColor(colors: IntArray) {
        mColors = colors
    }

    init {
        mPaint.isAntiAlias = true
        mTextPaint.isAntiAlias = true
        mTextPaint.textSize = intSpToPx(12).toFloat()
        val rect = Rect()
        mTextPaint.getTextBounds("资产", 0, 2, rect)
        // Bounds top is negative above the baseline. For example, top -30 and bottom 2 give -(2 -
        // 30) = 28.
        mTextHeight = -(rect.bottom + rect.top).toFloat()
        mTextWidth = mTextPaint.measureText(mText)
        service = RouterTable.openAccountService().navigate().get()
    }

    /**
     * percentage is a fraction of the whole. An item at 0.25 sweeps 90 degrees, so as the first
     * item it spans -90 to 0.
     */
    fun initData(pieItemList: ArrayList<ProfitSharePieItem>, limit: Int = 11) {
        mCircleEntryList.clear()
        var start = -90f
        pieItemList.withIndex().forEach { indexedValue ->
            val end = start + indexedValue.value.percentage.toFloat() * 360f
            var title = indexedValue.value.name.trim()
            // Shorten names whose display length exceeds the limit
            if (limit > 3) {
                val displayLength = StringHelper.getDisplayLength(title)
                if (displayLength > limit) {
                    // When display length equals character count, cutting by characters is exact.
                    // With limit 11, a 15-character name becomes its first 8 characters plus "…".
                    if (displayLength == title.length) {
                        title = title.substring(0, limit - 3).trim() + "…"
                    } else {
                        // Otherwise the cut starts at limit - 3 characters and steps back one
                        // character at a time until the prefix's display length is at most limit -
                        // 3.
                        var cutIndex = (limit - 3).coerceAtMost(title.length)
                        while (cutIndex > 0 && StringHelper.getDisplayLength(title.substring(0, cutIndex)) > limit - 3) {
                            cutIndex--
                        }
                        // The ellipsis is added only when characters were actually removed.
                        if (cutIndex < title.length) {
                            title = title.substring(0, cutIndex).trim() + "…"
                        }
                    }
                }
            }

            mCircleEntryList.add(
                SegmentData(
                    start,
                    end,
                    title,
                    indexedValue.value.color,
                )
            )
            // Each segment starts where the previous one ended, so the sectors are contiguous and
            // leave no gaps or overlaps.
            start = end
        }
        mObserver?.onDataChanged()
    }


    override fun onDrawIndicatrixIntercept(entry: SegmentData) = false

    override fun onDrawInlineCircle(canvas: Canvas?) {
        if (!mCircleEntryList.isNullOrEmpty()) {
            mCircleEntryList.forEach {
                mBridge?.drawPoint(canvas, it)
            }
            mBridge.drawBase(canvas)
        }
    }

    override fun onDrawTopOfCircle(
        canvas: Canvas?,
        centerX: Float,
        centerY: Float,
        radius: Float,
    ) {
    }

    override fun onDrawProxy(
        canvas: Canvas?,
        centerX: Float,
        centerY: Float,
        radius: Float,
    ) {
        if (!mCircleEntryList.isNullOrEmpty()) {
            for (index in mCircleEntryList.indices) {
                val data = mCircleEntryList[index]
                // Zero-sweep segments are skipped.
                if (data.start != data.end) {
                    // group carries the item's color. A value of 0 falls back to mColors[index],
                    // so mColors needs at least as many entries as there are segments.
                    if (data.group != 0) {
                        mPaint.color = data.group
                    } else {
                        mPaint.color = mColors[index]
                    }
                    // The final true argument closes each arc through the center, which draws a
                    // filled wedge.
                    canvas?.drawArc(
                        centerX - radius,
                        centerY - radius,
                        centerX + radius,
                        centerY + radius,
                        data.start,
                        data.end - data.start,
                        true,
                        mPaint,
                    )
                }
            }
        } else {
            mPaint.color = emptyColor
            canvas?.drawCircle(centerX, centerY, radius, mPaint)
        }
    }

    private val emptyColor = run {
        SkinCompatResources.getColor(
            AppContextHolder.getContext(),
            R.color.market_technical_indicator_line6,
        )
    }
}
