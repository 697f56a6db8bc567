/*
 * Draws the score radar in onDraw: grid rings first, then (unless the placeholder is set) the
 * comparison polygon, the main score polygon and the corner letters. Every point comes from
 * corner, which turns a dimension index and a 0-1 ratio into coordinates on a radius that leaves
 * room for labels. polygon reuses one Path for each shape. The setters store their arguments and
 * invalidate, so each draw reads the latest state, and a lift anywhere maps to the nearest corner.
 */
package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources
import kotlin.math.cos
import kotlin.math.sin

/**
 * The score radar of the stock page: five dimensions (profit, growth, cash flow, operation,
 * safety, in StockDetailUtils.fillScoreLevels' order) on a pentagon grid, the stock's score
 * polygon with each dimension's letter at its corner and, when given, a comparison polygon.
 * Scores are on a 0-100 scale; a tap near a corner reports that dimension's index.
 */
class StockScorePolygonsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Holds one score per corner on the 0-100 scale. A missing entry draws at the centre (ratio
     * 0), and entries past the fifth are ignored.
     */
    private var values = FloatArray(0)
    private var letters: Array<String> = emptyArray()
    private var compareValues: FloatArray? = null
    private var compareLetters: Array<String>? = null
    /**
     * configure keeps this at least 1, so the ring / rings division in onDraw never divides by
     * zero.
     */
    private var rings = 4
    private var showLetters = true
    /**
     * Set by showPlaceholder and cleared by any data setter; while it is true, onDraw stops after
     * the grid.
     */
    private var placeholder = false
    private var clickListener: ((Int) -> Unit)? = null
    private var mainColor = SkinCompatResources.getColor(context, R.color.common_color_brand)
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 1f }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 9.intSpToPx() }
    private val path = Path()

    /** Text size of the letters (sp), of the comparison letters (sp), grid rings, letters shown. */
    fun configure(letterSp: Int, compareLetterSp: Int, ringCount: Int, withLetters: Boolean) {
        textPaint.textSize = letterSp.intSpToPx()
        compareTextSize = compareLetterSp.intSpToPx()
        rings = ringCount.coerceAtLeast(1)
        showLetters = withLetters
        invalidate()
    }

    /**
     * Initialised with the class, before any configure call is possible, so the comparison letters
     * are 8sp until configure changes them.
     */
    private var compareTextSize = 8.intSpToPx()

    fun setData(value: FloatArray, letter: Array<String>) {
        setCompareData(value, letter, null, null)
    }

    fun setScores(value: FloatArray, letter: Array<String>) = setData(value, letter)

    fun setCompareData(value: FloatArray, letter: Array<String>, compareValue: FloatArray?, compareLetter: Array<String>?) {
        values = value
        letters = letter
        compareValues = compareValue
        compareLetters = compareLetter
        placeholder = false
        invalidate()
    }

    /** Grid only: the scores are locked. */
    fun showPlaceholder() {
        placeholder = true
        invalidate()
    }

    fun setDefaultColorRes(colorRes: Int) {
        mainColor = SkinCompatResources.getColor(context, colorRes)
        invalidate()
    }

    fun setScoreViewClickListener(listener: (Int) -> Unit) {
        clickListener = listener
    }

    private fun corner(i: Int, ratio: Float): Pair<Float, Float> {
        // The radius leaves 1.5 letter heights of margin for the labels. For example, a 200x300
        // view with 27px letters gives 100 - 40.5 = 59.5. It is clamped at 0 for tiny views.
        val radius = (minOf(width, height) / 2f - textPaint.textSize * 1.5f).coerceAtLeast(0f)
        // Corner 0 points straight up (-90 degrees), and each next corner is 72 degrees further
        // clockwise because screen y grows downward. Index 1 sits at -18 degrees: right of centre
        // and slightly up.
        val angle = Math.toRadians(-90.0 + 72.0 * i)
        return Pair(width / 2f + (radius * ratio * cos(angle)).toFloat(), height / 2f + (radius * ratio * sin(angle)).toFloat())
    }

    /**
     * Reuses the single path field, so each result must be drawn before the next polygon call.
     */
    private fun polygon(ratios: (Int) -> Float): Path {
        path.reset()
        for (i in 0 until SIDES) {
            val (x, y) = corner(i, ratios(i))
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
        return path
    }

    /**
     * Divides by 100 and clamps to 0-1: 75 gives 0.75, 130 gives 1, -5 gives 0, and a null array
     * or missing index gives 0.
     */
    private fun ratio(array: FloatArray?, i: Int) = ((array?.getOrNull(i) ?: 0f) / MAX_SCORE).coerceIn(0f, 1f)

    override fun onDraw(canvas: Canvas) {
        // Read from the skin on every draw, so a theme change shows on the next frame. The
        // comparison letters reuse this colour.
        gridPaint.color = SkinCompatResources.getColor(context, R.color.text_color_3)
        for (ring in 1..rings) {
            canvas.drawPath(polygon { ring.toFloat() / rings }, gridPaint)
        }
        if (placeholder) return
        compareValues?.let { compare ->
            fillPaint.color = SkinCompatResources.getColor(context, R.color.text_color_3)
            // Alpha is set after the colour because setColor replaces the alpha with the colour's
            // own.
            fillPaint.alpha = 60
            canvas.drawPath(polygon { ratio(compare, it) }, fillPaint)
        }
        fillPaint.color = mainColor
        fillPaint.alpha = 90
        canvas.drawPath(polygon { ratio(values, it) }, fillPaint)
        if (!showLetters) return
        for (i in 0 until SIDES) {
            // Labels sit 18% beyond the outer ring.
            val (x, y) = corner(i, 1.18f)
            // Set inside the loop because the comparison branch below leaves the paint in the grid
            // colour.
            textPaint.color = mainColor
            canvas.drawText(letters.getOrNull(i) ?: "", x, y, textPaint)
            compareLetters?.getOrNull(i)?.let {
                // The comparison letter goes one main-letter height lower. The main size is then
                // restored, because the next corner's radius and letter depend on it.
                val size = textPaint.textSize
                textPaint.textSize = compareTextSize
                textPaint.color = gridPaint.color
                canvas.drawText(it, x, y + size, textPaint)
                textPaint.textSize = size
            }
        }
    }

    /**
     * Without a listener, touches fall to the default View handling. With one, every event returns
     * true, so the view keeps receiving the gesture through the lift.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = clickListener ?: return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) {
            // The dimension whose corner is nearest to the tap.
            val nearest = (0 until SIDES).minByOrNull { i ->
                val (x, y) = corner(i, 1f)
                (x - event.x) * (x - event.x) + (y - event.y) * (y - event.y)
            }
            // On lift, the nearest index (0-4) goes to the listener, so a lift anywhere on the
            // view picks a dimension.
            nearest?.let { listener(it) }
        }
        return true
    }

    companion object {
        /**
         * SIDES fixes the pentagon; score and letter arrays may be longer or shorter without
         * error.
         */
        private const val SIDES = 5
        private const val MAX_SCORE = 100f
    }
}
