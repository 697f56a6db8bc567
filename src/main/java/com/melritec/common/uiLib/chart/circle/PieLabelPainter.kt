/*
 * Draws the leader lines and text labels around a pie chart. Each segment with a label goes
 * through drawLeader, which draws a two-part line from the pie edge at the segment's middle angle
 * out to the left or right bound. drawLeader then calls addLabel, which stacks that label's y
 * against the previous label on the same side and stores it with its split lines. drawLabels then
 * clamps the stored y values to the canvas, draws the text, and clears all per-frame state. For
 * that reason, every drawLeader call of a frame must come before that frame's drawLabels.
 */
package com.melritec.common.uiLib.chart.circle

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import appcontext.AppContextHolder
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.intDpToPx
import skin.support.content.res.SkinCompatResources
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class PieLabelPainter(size: Float) : Indicatrix(size) {

    /**
     * These are the x ends of the leaders, copied on each drawLeader call; drawLabels places right
     * text after rightBound and ends left text before leftBound.
     */
    private var leftBound = 0F
    private var rightBound = 0F

    private var lastLabelY: Float = 0F

    /**
     * leftYs and leftLabels are parallel lists: index i holds a label's centre y and its lines, so
     * both must always be added to together.
     */
    private val leftYs = ArrayList<Float>()
    private val leftLabels = ArrayList<List<String>>()
    /**
     * This holds the y of the latest left label, where 0 means none yet this frame; adjustLabelY
     * only stacks against it when it is non-zero.
     */
    private var leftLastY: Float = 0F

    private val rightYs = ArrayList<Float>()
    private val rightLabels = ArrayList<List<String>>()
    private var rightLastY: Float = 0F

    // Moves the label away from the previous label on the same side so they don't overlap
    private fun adjustLabelY(maxY: Float, endY: Float, rightPoint: Boolean): Float {
        var _y = endY

        // On the right, labels stack downward. For example, with rightLastY 110, baseline 20 and
        // endY 100, 130 >= 110 gives _y 130, so the label returns 140.
        if (rightPoint) {
            if (rightLastY + baseline >= endY + baseline / 2)
                _y = rightLastY + baseline
        } else {
            // On the left, labels stack upward by one and a half lines unless there is clear room
            // above the last left label and that spot is still below the top.
            if (leftLastY != 0F)
                if (!(leftLastY - baseline > endY + baseline / 2 && leftLastY - baseline > 0))
                    _y = leftLastY - baseline * 3 / 2
        }

        // The returned y is the middle of the label block plus half a line, e.g. endY 100 with
        // baseline 20 gives 110.
        return _y + baseline / 2
    }

    override fun drawLabels(canvas: Canvas) {
        paint.strokeWidth = 1F
        paint.style = Paint.Style.FILL
        // A white entry colour is replaced by the skin's text colour.
        if (color != Color.WHITE)
            paint.color = color
        else
            paint.color = SkinCompatResources.getColor(AppContextHolder.context(), R.color.text_color_1)

        // If the last right label falls below the canvas, it is pinned to the bottom and earlier
        // ones are pushed up one line apart. For example, with height 500, baseline 20 and ys 470,
        // 490, 520, the result is 460, 480, 500.
        var isOut = false
        (rightYs.size - 1 downTo 0).forEach { index ->

            if (index == rightYs.size -1)
                isOut = rightYs[index] > canvas.height

            if (isOut) {
                if (index == rightYs.size -1)
                    rightYs[index] = canvas.height.toFloat()
                else
                    if (rightYs[index] > rightYs[index + 1] - baseline)
                        rightYs[index] = rightYs[index + 1] - baseline
            }
        }

        // This mirrors the right pass at the top: if the last left label is above baseline, it
        // moves to baseline plus 2dp and earlier ones are pushed down one line apart.
        var isLowOut = false
        (leftYs.size - 1 downTo 0).forEach { index ->

            if (index == leftYs.size -1)
                isLowOut = leftYs[index] < baseline

            if (isLowOut) {
                if (index == leftYs.size -1)
                    leftYs[index] = baseline + 2.intDpToPx()
                else
                    if (leftYs[index] < leftYs[index + 1] + baseline)
                        leftYs[index] = leftYs[index + 1] + baseline
            }
        }

        // Each label is split into lines and centred on its y: with 3 lines and baseline 20 the
        // baselines are y-20, y and y+20.
        for (i in 0 until rightLabels.size) {
            val labelList = rightLabels[i]
            labelList.forEachIndexed { lineIndex, label ->
                canvas.drawText(
                    label, 0, label.length,
                    rightBound + padding,
                    rightYs[i] - (labelList.size + 1) * baseline / 2 + (lineIndex + 1) * baseline,
                    paint
                )

            }
        }

        // Left labels are right-aligned by subtracting each line's measured width.
        for (i in 0 until leftLabels.size) {
            val labelList = leftLabels[i]
            labelList.forEachIndexed { lineIndex, label ->
                canvas.drawText(
                    label, 0, label.length,
                    leftBound - padding - paint.measureText(label),
                    leftYs[i] - (labelList.size + 1) * baseline / 2 + (lineIndex + 1) * baseline,
                    paint
                )
            }
        }

        // The per-frame lists and last-y markers are reset so the next frame starts stacking from
        // nothing.
        leftYs.clear()
        rightYs.clear()
        leftLabels.clear()
        rightLabels.clear()
        leftLastY = 0F
        rightLastY = 0F
    }

    override fun drawLeader(
        canvas: Canvas,
        centerX: Float,
        centerY: Float,
        left: Float,
        right: Float,
        radius: Float,
        entry: SegmentData,
        bWidth: Int
    ) {

        paint.color = entry.group
        paint.style = Paint.Style.STROKE

        path.reset()

        leftBound = left
        rightBound = right
        // (start + end) * PI / 360 is the segment's middle angle in radians; start 0 and end 90
        // give PI/4.
        val startX = centerX + radius * cos(PI * (entry.start + entry.end) / 360).toFloat()
        val startY = centerY + radius * sin(PI * (entry.start + entry.end) / 360).toFloat()

        val midX =
            centerX + labelOffset(radius) * cos(PI * (entry.start + entry.end) / 360).toFloat()
        val midY =
            centerY + labelOffset(radius) * sin(PI * (entry.start + entry.end) / 360).toFloat()

        val endX: Float
        val endY: Float
        // The side is chosen by where the edge point lies; endY equals midY, so the last part of
        // the leader is horizontal.
        val isRight = startX > centerX
        if (isRight) {
            endX = right
            endY = midY
        } else {
            endX = left
            endY = midY
        }

        path.moveTo(startX, startY)
        path.lineTo(midX, midY)
        path.lineTo(endX, endY)

        canvas.drawPath(path, paint)

        addLabel(canvas, endX, endY, isRight, entry)
    }

    override fun addLabel(canvas: Canvas, endX: Float, endY: Float, rightPoint: Boolean, entry: SegmentData) {
        // Unlabelled segments keep their leader but store nothing, so the y and label lists stay
        // paired.
        if (TextUtils.isEmpty(entry.label))
            return

        paint.strokeWidth = 1F
        paint.style = Paint.Style.FILL

        // Past 270 degrees with the right stack already off the canvas, right stacking restarts
        // from the top.
        if (entry.start > 270F && rightLastY > canvas.height)
            rightLastY = 0F

        val _y = if (rightPoint) {
            if (rightYs.size > 0) {
                // If this leader sits clearly below the first right label, its own y plus half a
                // line is used without stacking.
                if (endY - baseline / 2 > rightYs[0]) {
                    endY + baseline / 2
                } else
                    adjustLabelY(canvas.height.toFloat(), endY, rightPoint)
            } else
                adjustLabelY(canvas.height.toFloat(), endY, rightPoint)

        } else
            adjustLabelY(canvas.height.toFloat(), endY, rightPoint)

        lastLabelY = _y

        if (rightPoint) {
            rightLastY = _y
            rightYs.add(_y)
            rightLabels.add(entry.label.split("\n"))
        } else {
            leftLastY = _y
            leftYs.add(_y)
            leftLabels.add(entry.label.split("\n"))
        }
    }

}
