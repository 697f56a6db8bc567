/*
 * Base for pie-style charts: keeps SegmentData angle ranges and a colour array, draws each
 * non-empty range as a filled wedge through a press effect, and flips selection state when a touch
 * angle falls inside a range. An empty list falls back to the onDrawEmpty hook. The inline layer
 * hands points and base to mBridge only when there are at least two entries. mColors must be
 * assigned before onDrawProxy runs.
 */
package com.melritec.common.uiLib.chart.circle

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import appcontext.AppContextHolder
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.uiLib.chart.circle.press.PressEffect
import skin.support.content.res.SkinCompatResources

abstract class AbstractCircleChart : CircleRenderer() {

    protected val mPaint: Paint = Paint()

    /**
     * data
     */
    var mCircleEntryList: ArrayList<SegmentData> = ArrayList()

    protected lateinit var mColors: IntArray

    protected val mTextPaint = Paint()

    protected var mTextColor = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_1)

    protected var mTextColor2 = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.color_neutral_colour_90)

    protected var mText: String = ""

    protected var mTextHeight: Float = 0.0f

    protected var mTextWidth: Float = 0.0f

    init {
        mPaint.isAntiAlias = true
        mTextPaint.isAntiAlias = true
        mTextPaint.textSize = 12.intSpToPx().toFloat()
        val rect = Rect()
        mTextPaint.getTextBounds("资产", 0, 2, rect)
        // Bounds top is negative above the baseline, so negating top plus bottom gives the glyph
        // height: top -10 and bottom 1 give 9.
        mTextHeight = -(rect.bottom + rect.top).toFloat()
        mTextWidth = mTextPaint.measureText(mText)
    }

    protected open fun onDrawEmpty(canvas: Canvas?, centerX: Float, centerY: Float, radius: Float) {
    }

    override fun onDrawInlineCircle(canvas: Canvas?) {
        // Points and base are drawn only for two or more entries, so a single segment gets
        // neither.
        if (mCircleEntryList.isNotEmpty() && mCircleEntryList.size > 1) {
            for (entry in mCircleEntryList){
                mBridge?.drawPoint(canvas , entry)
            }
            mBridge!!.drawBase(canvas)
        }
    }

    override fun onDrawTopOfCircle(canvas: Canvas?, centerX: Float, centerY: Float, radius: Float) {
    }

    override fun onDrawProxy(
        canvas: Canvas?,
        centerX: Float,
        centerY: Float,
        radius: Float,
        pressProxy: PressEffect?
    ) {
        if (mCircleEntryList.isNotEmpty()) {
            lateinit var entry: SegmentData
            for (i in 0 until  mCircleEntryList.size) {
                entry = mCircleEntryList[i]
                // Zero-width ranges are skipped, but i still advances, so later entries keep their
                // colour slots.
                if (entry.start == entry.end) {
                    continue
                }
                // Colours cycle by index: with 3 colours, i = 3 reuses the first.
                mPaint.color = mColors[i % mColors.size]
                // The arc is drawn only inside the press effect's callback, so a null pressProxy
                // draws no segments; useCenter true fills a wedge from the centre, sweeping end
                // minus start degrees.
                pressProxy?.draw(canvas, centerX, centerY, radius, entry) {
                    canvas?.drawArc(
                        centerX - radius,
                        centerY - radius,
                        centerX + radius,
                        centerY + radius,
                        entry.start,
                        entry.end - entry.start,
                        true,
                        mPaint
                    )
                }
            }
        } else {
            onDrawEmpty(canvas, centerX, centerY, radius)
        }

    }

    /**
     *
     * 以上是绘制曲线
     *
     *
     */

    override fun onPress(angle: Float) {
        // A hit must lie strictly between start and end, so a boundary angle selects nothing. The
        // hit entry's index is negated as a toggle: 1 becomes -1 and reports DOWN, and -1 becomes
        // 1 and reports UP. Any other entry still at 1 is set to -1 but keeps isSelected true; the
        // rest are deselected.
        for (index in 0 until  mCircleEntryList.size) {
            val entry =  mCircleEntryList[index]
            if (entry.start < angle && entry.end > angle) {
                entry.isSelected = true
                entry.index *= -1
                mListener?.onEntrySelected(
                    entry,
                    index,
                    (if (entry.index == 1) SelectionListener.UP else SelectionListener.DOWN)
                )
            } else if (entry.index == 1) {
                entry.isSelected = true
                entry.index = -1
            } else {
                entry.isSelected = false
            }
        }
    }

}
