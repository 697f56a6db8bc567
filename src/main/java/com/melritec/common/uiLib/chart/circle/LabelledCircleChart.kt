/*
 * Draws a leader line from the middle of each pie segment out to a side boundary and queues that
 * segment's label beside it, stacking labels on each side so they do not overlap. drawLeader runs
 * per entry: it records the boundaries and chart width, draws the bent line, then addLabel picks a
 * Y from the previous label on that side. drawLabels must follow all entries: it pulls overflowing
 * stacks back inside the canvas, truncates and draws the queued texts, and clears the shared state
 * for the next pass.
 */
package com.melritec.common.uiLib.chart.circle

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import appcontext.AppContextHolder
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.core.multilingual.LanguageUtils
import skin.support.content.res.SkinCompatResources
import kotlin.math.cos
import kotlin.math.sin

/**
 * LabelledCircleChart:
 *
 * a circle chart with indicators display on the side.
 *
 */
class LabelledCircleChart(pressRadius: Float) : Indicatrix(pressRadius) {

    /**
     * Y of the latest label on each side; a left value of 0 means no left label yet, and both
     * reset at the end of drawLabels.
     */
    private var lastLeftY = 0f
    private var lastRightY = 0f
    private var lastLabelY = 0f
    /**
     * Leader end X on each side from the most recent drawLeader call, later used by drawLabels to
     * place and truncate text.
     */
    private var leftBoundary = 0f
    private var rightBoundary = 0f

    private var chartWidth = 0

    /**
     * Per-side parallel queues sharing indices, filled by addLabel and drained by drawLabels.
     */
    private var leftLabelYs = ArrayList<Float>()
    private var leftLabelTexts = ArrayList<String>()
    private var rightLabelYs = ArrayList<Float>()
    private var rightLabelTexts = ArrayList<String>()

    /**
     * Right labels stack downward: with baseline 20, lastRightY 100 and endY 105, 120 is not below
     * 115, so endY becomes 120 and 130 is returned. Left labels stack upward: unless the previous
     * left Y minus a baseline is positive and below endY plus half a baseline, endY moves to that
     * previous Y minus 1.5 baselines. maxY is not read.
     */
    private fun computeLabelY(maxY: Float, endY: Float, rightPoint: Boolean): Float {
        var endY = endY
        val labelHeight = baseline
        if (rightPoint) {
            if (!(lastRightY + baseline < endY + baseline / 2)) {
                endY = lastRightY + baseline
            }
        } else {
            if (lastLeftY != 0f) {
                if (lastLeftY - baseline > endY + baseline / 2 && lastLeftY - baseline > 0) {

                } else {
                    endY = lastLeftY - baseline * 3 / 2
                }
            }
        }
        return endY + labelHeight / 2
    }

    /**
     * Keeps a share of characters proportional to the width that fits, minus room for "..": a
     * 10-character, 120 px text in 60 px keeps 5, trimmed to 3, or 4 in Chinese. If the count is
     * too small to trim, the full text still gets the dots.
     */
    private fun truncateRight(text: String): String {
        var text = text
        val allAvailableWidth = chartWidth - rightBoundary - padding
        val measureText = paint.measureText(text)
        if (measureText > allAvailableWidth) {
            val percent = allAvailableWidth / measureText
            val charCount = (percent * text.length).toInt()
            text = if (LanguageUtils.isChinese() && charCount > 1) {
                text.substring(0, charCount - 1)
            } else if (charCount > 2) {
                text.substring(0, charCount - 2)
            } else {
                text
            }
            text = String.format("%s..", text)
        }
        return text
    }

    /**
     * Same proportional cut with a two-character margin; isLeft selects the width left of
     * leftBoundary, otherwise rightBoundary plus padding is the width.
     */
    private fun truncateLeft(text: String, isLeft: Boolean): String {
        var text = text
        val allAvailableWidth = if (isLeft) {
            leftBoundary - padding
        } else {
            rightBoundary + padding
        }
        val measureText = paint.measureText(text)
        if (measureText > allAvailableWidth) {
            val percent = allAvailableWidth / measureText
            val charCount = (percent * text.length).toInt()
            text = if (charCount > 2) {
                text.substring(0, charCount - 2)
            } else {
                text
            }
            text = String.format("%s..", text)
        }
        return text
    }

    override fun drawLabels(canvas: Canvas) {
        paint.strokeWidth = 1f
        paint.style = Paint.Style.FILL
        // A colour of -1 falls back to the skin's primary text colour.
        if (color != -1) {
            paint.color = color
        } else {
            paint.color = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_1)
        }
        // adjust last y
        var i = rightLabelYs.size - 1
        // The do-while test reads i before decrementing, so the walk covers every index from the
        // bottom label up to 0. Only when the bottom label passes the canvas height is it clamped
        // there and each earlier label lifted to at least one baseline above the next.
        var shouldRevert = false
        if (i >= 0) {
            do {
                if (i == rightLabelYs.size - 1 && rightLabelYs[i] > canvas.height) {
                    shouldRevert = true
                }
                if (shouldRevert) {
                    if (i == rightLabelYs.size - 1) {
                        rightLabelYs[i] = canvas.height.toFloat()
                    } else if (rightLabelYs[i] > rightLabelYs[i + 1] - baseline) {
                        rightLabelYs[i] = rightLabelYs[i + 1] - baseline
                    }
                }
            } while (i-- - 1 >= 0)
        }
        // adjust first y
        i = leftLabelYs.size - 1
        // The last left label is the topmost; if it is above baseline it moves to baseline plus 2
        // dp, and earlier ones are pushed to at least one baseline below their successor.
        shouldRevert = false
        if (i >= 0) {
            do {
                if (i == leftLabelYs.size - 1 && leftLabelYs[i] < baseline) {
                    shouldRevert = true
                }
                if (shouldRevert) {
                    if (i == leftLabelYs.size - 1) {
                        leftLabelYs[i] = baseline + 2.intDpToPx()
                    } else if (leftLabelYs[i] < leftLabelYs[i + 1] + baseline) {
                        leftLabelYs[i] = leftLabelYs[i + 1] + baseline
                    }
                }
            } while (i-- - 1 >= 0)
        }
        i = 0
        val size = rightLabelTexts.size
        while (i < size) {
            rightLabelTexts[i] = truncateRight(rightLabelTexts[i])
            canvas.drawText(
                rightLabelTexts[i],
                0,
                rightLabelTexts[i].length,
                rightBoundary + padding,
                rightLabelYs[i] - 2,
                paint
            )
            i++
        }
        i = 0
        val size2 = leftLabelTexts.size
        while (i < size2) {
            leftLabelTexts[i] = truncateLeft(leftLabelTexts[i], true)
            // Left labels are right-aligned: subtracting the measured width makes each end padding
            // short of leftBoundary.
            canvas.drawText(
                leftLabelTexts[i],
                0,
                leftLabelTexts[i].length,
                leftBoundary - padding - paint.measureText(leftLabelTexts[i]),
                leftLabelYs[i] - 7,
                paint
            )
            i++
        }
        // lastLabelY is not reset here, unlike the queues and the per-side Ys.
        leftLabelYs.clear()
        rightLabelYs.clear()
        leftLabelTexts.clear()
        rightLabelTexts.clear()
        lastLeftY = 0f
        lastRightY = 0f
    }

    override fun drawLeader(
        canvas: Canvas,
        centerX: Float,
        centerY: Float,
        left: Float,
        right: Float,
        selectedRadius: Float,
        entry: SegmentData,
        bWidth: Int
    ) {
        var left = left
        paint.color = entry.group
        paint.style = Paint.Style.STROKE
        path.reset()

        chartWidth = bWidth
        leftBoundary = left
        rightBoundary = right

        // (start + end) * PI / 360 is the mid angle in radians, so a 0 to 90 segment gives PI/4;
        // the line runs along that ray from selectedRadius to labelOffset of it.
        val selectedX1 =
            centerX + cos((entry.start + entry.end) * Math.PI / 360).toFloat() * selectedRadius
        val selectedY1 =
            centerY + sin((entry.start + entry.end) * Math.PI / 360).toFloat() * selectedRadius
        val selectedX2 = centerX + labelOffset(selectedRadius) * cos((entry.start + entry.end) * Math.PI / 360).toFloat()
        val selectedY2 = centerY + labelOffset(selectedRadius) * sin((entry.start + entry.end) * Math.PI / 360).toFloat()
        path.moveTo(selectedX1, selectedY1)
        path.lineTo(selectedX2, selectedY2)

        // A segment whose inner point is right of centre sends its horizontal leg to the right
        // boundary; that X and the bend Y become the label anchor.
        val isRight = selectedX1 > centerX
        if (isRight) {
            left = right
        }

        path.lineTo(left, selectedY2)
        canvas.drawPath(path, paint)

        addLabel(canvas, left, selectedY2, isRight, entry)
    }

    override fun addLabel(canvas: Canvas, endX: Float, endY: Float, rightPoint: Boolean, entry: SegmentData) {
        // Entries with an empty label keep their leader line but add no label and leave the
        // stacking untouched.
        if (!TextUtils.isEmpty(entry.label)) {
            paint.strokeWidth = 1f
            paint.style = Paint.Style.FILL
            // When segments past 270 degrees arrive after the right stack has already passed the
            // canvas bottom, right stacking restarts from 0.
            if (entry.start > 270 && lastRightY > canvas.height) {
                lastRightY = 0f
            }
            lastLabelY =
                if (rightPoint) {
                    if (rightLabelYs.size > 0) {
                        // A right label whose top half-baseline clears the previous right Y is
                        // placed at endY plus half a baseline; otherwise computeLabelY resolves
                        // the overlap.
                        if (endY - baseline / 2 > rightLabelYs[rightLabelYs.size - 1]) {
                            endY + baseline / 2
                        } else {
                            computeLabelY(canvas.height.toFloat(), endY, rightPoint)
                        }
                    } else {
                        computeLabelY(canvas.height.toFloat(), endY, rightPoint)
                    }
                } else {
                    computeLabelY(canvas.height.toFloat(), endY, rightPoint)
                }

            if (rightPoint) {
                lastRightY = lastLabelY
                rightLabelYs.add(lastRightY)
                rightLabelTexts.add(entry.label)
            } else {
                lastLeftY = lastLabelY
                leftLabelYs.add(lastLeftY)
                leftLabelTexts.add(entry.label)
            }
        }
    }

}
