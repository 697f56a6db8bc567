/*
 * Builds Drawables in code: state lists, solid and stroked rounded rectangles, linear gradients,
 * level lists, a fixed-size colour fill and a triangular arrow. Most builders take colour or
 * drawable resource ids and resolve them through SkinCompatResources against the context from
 * AppContextHolder, so the result reflects the skin active at call time. The Compat and Direct
 * variants and the colour-int builders bypass that resolver. Plain fills are GradientDrawables
 * with two equal colour stops, and the string constants at the end pick the arrow's direction.
 */
package com.melritec.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LevelListDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setSizeBounds
import com.melritec.common.kotlin.extends_.withCanvas
import com.melritec.core.uitls.ColorUtils
import skin.support.content.res.SkinCompatResources

@Deprecated("this class do not support auto theme, pls use xml instead")
object ShapeDrawables {

    /**
     * Insertion order matters: a StateListDrawable picks the first entry whose state set matches.
     * The state entry is therefore added before the empty set, which matches everything and acts
     * as the fallback. With the default ENABLE, an enabled view shows enableDrawable and a
     * disabled one shows disableDrawable. Unlike the other builders, this one resolves through the
     * passed context.
     */
    fun createStateDrawableFromRes(context: Context, @DrawableRes disableDrawableRes: Int, @DrawableRes enableDrawableRes: Int, state: ViewState = ViewState.ENABLE): Drawable? {
        val colorDrawable = StateListDrawable()
        val disableDrawable = SkinCompatResources.getDrawable(context, disableDrawableRes)
        val enableDrawable = SkinCompatResources.getDrawable(context, enableDrawableRes)
        colorDrawable.addState(intArrayOf(state.mRes), enableDrawable)
        colorDrawable.addState(intArrayOf(), disableDrawable)
        return colorDrawable
    }

    /**
     * Same ordering as createStateDrawableFromRes, but takes drawables that are already built.
     */
    fun createStateDrawable(disableDrawable: Drawable?, enableDrawable: Drawable?, state: ViewState = ViewState.ENABLE): Drawable {
        val colorDrawable = StateListDrawable()
        colorDrawable.addState(intArrayOf(state.mRes), enableDrawable)
        colorDrawable.addState(intArrayOf(), disableDrawable)
        return colorDrawable
    }

    /**
     * Only one colour resource is read: the enabled look is that colour passed through
     * ColorUtils.withAlphaFraction with alpha, and the disabled look is the colour itself. Every
     * listed state maps to the same enabled drawable, so any one of them being set selects it, and
     * the empty-set fallback covers everything else.
     */
    fun createStateColorDrawable(@ColorRes disableColorRes: Int, radius: Float = 0f, alpha: Float = 1f, vararg state: ViewState = arrayOf(ViewState.ENABLE)): Drawable? {
        val colorDrawable = StateListDrawable()
        val disableColorInt = SkinCompatResources.getColor(AppContextHolder.getContext(), disableColorRes)
        val enableColorInt = ColorUtils.withAlphaFraction(disableColorInt, alpha)
        val disableDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(disableColorInt, disableColorInt))
        val enableDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(enableColorInt, enableColorInt))
        disableDrawable.cornerRadius = radius
        enableDrawable.cornerRadius = radius
        state.forEach { colorDrawable.addState(intArrayOf(it.mRes), enableDrawable) }
        colorDrawable.addState(intArrayOf(), disableDrawable)
        return colorDrawable
    }

    /**
     * Like createStateColorDrawable, but with a separate colour resource for the enabled look and
     * no alpha step.
     */
    fun createStateGradientDrawable(@ColorRes disableColorRes: Int, @ColorRes enableColorRes: Int, radius: Float = 0f, vararg state: ViewState = arrayOf(ViewState.ENABLE)): Drawable? {
        val colorDrawable = StateListDrawable()
        val disableColorInt = SkinCompatResources.getColor(AppContextHolder.getContext(), disableColorRes)
        val enableColorInt = SkinCompatResources.getColor(AppContextHolder.getContext(), enableColorRes)
        val disableDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(disableColorInt, disableColorInt))
        val enableDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(enableColorInt, enableColorInt))
        disableDrawable.cornerRadius = radius
        enableDrawable.cornerRadius = radius
        state.forEach { colorDrawable.addState(intArrayOf(it.mRes), enableDrawable) }
        colorDrawable.addState(intArrayOf(), disableDrawable)
        return colorDrawable
    }

    /**
     * A strokeColorRes of 0 means no stroke. The stroke width is truncated to whole pixels, so
     * 1.8f gives a 1 px stroke and 0.5f gives 0.
     */
    fun createSolidDrawable(@ColorRes colorRes: Int = android.R.color.transparent, radius: Float = 0f, @ColorRes strokeColorRes: Int = 0, strokeWidth: Float = 1f): Drawable {
        val color = SkinCompatResources.getColor(AppContextHolder.getContext(), colorRes)
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = radius
        drawable.colors = intArrayOf(color, color)
        if (strokeColorRes != 0) {
            drawable.setStroke(strokeWidth.toInt(), SkinCompatResources.getColor(AppContextHolder.getContext(), strokeColorRes))
        }
        return drawable
    }

    /**
     * Differs from createSolidDrawable only in the fill, which is read with ContextCompat.getColor
     * and so does not follow the skin; the stroke colour still goes through SkinCompatResources.
     */
    fun createSolidDrawableCompat(@ColorRes colorRes: Int = android.R.color.transparent, radius: Float = 0f, @ColorRes strokeColorRes: Int = 0, strokeWidth: Float = 1f): Drawable {
        val color = ContextCompat.getColor(AppContextHolder.getContext(), colorRes)
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = radius
        drawable.colors = intArrayOf(color, color)
        if (strokeColorRes != 0) {
            drawable.setStroke(strokeWidth.toInt(), SkinCompatResources.getColor(AppContextHolder.getContext(), strokeColorRes))
        }
        return drawable
    }

    @SuppressLint("ResourceAsColor")
    fun createSolidDrawableDirect(@ColorRes colorRes: Int = android.R.color.transparent, radius: Float = 0f, @ColorRes strokeColorRes: Int = 0, strokeWidth: Float = 1f): Drawable {
        // Fill and stroke both come from Resources.getColor(int) with no theme, bypassing the skin
        // resolver.
        val color = AppContextHolder.getResources().getColor(colorRes)
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = radius
        drawable.colors = intArrayOf(color, color)
        if (strokeColorRes != 0) {
            drawable.setStroke(strokeWidth.toInt(), AppContextHolder.getResources().getColor(strokeColorRes))
        }
        return drawable
    }

    /** A fill of a colour value (not a resource) with rounded corners of radius px. */
    fun createColorRoundDrawable(@ColorInt color: Int, radius: Int): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = radius.toFloat()
        drawable.setColor(color)
        return drawable
    }

    /**
     * cornerRadii takes an x and a y radius per corner, ordered top-left, top-right, bottom-right,
     * bottom-left, so radius is read as eight values.
     */
    fun createRoundedDrawable(@ColorRes colorRes: Int, radius: FloatArray): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadii = radius
        // The resource id is resolved through the skin resolver before it goes into the colour array.
        val colorInt = SkinCompatResources.getColor(AppContextHolder.getContext(), colorRes)
        drawable.colors = intArrayOf(colorInt, colorInt)
        return drawable
    }

    fun createCornerRadiiDrawable(@ColorRes colorRes: Int, radius: FloatArray): Drawable {
        val colorInt = SkinCompatResources.getColor(AppContextHolder.getContext(), colorRes)
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        // A four-value array gives one radius per corner and is doubled into x/y pairs by index it
        // / 2: [4, 8, 0, 2] becomes [4, 4, 8, 8, 0, 0, 2, 2]. Any other length is passed through
        // unchanged.
        val radii = if (radius.size == 4) FloatArray(8) { radius[it / 2] } else radius
        drawable.cornerRadii = radii
        drawable.colors = intArrayOf(colorInt, colorInt)
        return drawable
    }

    /**
     * colors holds colour resource ids, not colour ints. Each id is resolved through the skin into
     * a new array of the same length and order, so the first id becomes the gradient's start along
     * orientation. A null radius leaves the corners square.
     */
    fun createGradientDrawable(colors: IntArray, radius: FloatArray? = null, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM): Drawable {
        val enableColors = IntArray(colors.size)
        for (i in 0 until enableColors.size) {
            enableColors[i] = SkinCompatResources.getColor(AppContextHolder.getContext(), colors[i])
        }

        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.orientation = orientation
        if (radius != null) {
            drawable.cornerRadii = radius
        }
        drawable.colors = enableColors
        return drawable
    }

    fun createGradientDrawableFromRes(@ColorRes colorStart: Int, @ColorRes colorEnd: Int, radius: FloatArray? = null, orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM): Drawable {
        val enableColors = IntArray(2)
        enableColors[0] = SkinCompatResources.getColor(AppContextHolder.getContext(), colorStart)
        enableColors[1] = SkinCompatResources.getColor(AppContextHolder.getContext(), colorEnd)
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.orientation = orientation
        if (radius != null) {
            drawable.cornerRadii = radius
        }
        drawable.colors = enableColors
        return drawable
    }

    /**
     * Takes colour ints rather than resources. The stroke is added only when strokeColor differs
     * from Color.TRANSPARENT, so the defaults draw a plain fill; the width is truncated to whole
     * pixels.
     */
    fun createStrokedDrawable(@ColorInt color: Int = Color.TRANSPARENT, radius: Float = 0f, @ColorInt strokeColor: Int = Color.TRANSPARENT, strokeWidth: Float = 1f): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = radius
        drawable.colors = intArrayOf(color, color)
        if (strokeColor != Color.TRANSPARENT) {
            drawable.setStroke(strokeWidth.toInt(), strokeColor)
        }
        return drawable
    }

    /**
     * The same width and height go to both the ArrowDrawable and setSizeBounds, so the triangle
     * path and the drawable's size come from one pair of values.
     */
    fun createArrowDrawable(rectangleWidth: Float = intDpToPx(2), rectangleHeight: Float = intDpToPx(2), rectangleLocation: String = ARROW_START, @ColorRes color: Int, radius: Float = 0f): Drawable {
        val drawable = ArrowDrawable(rectangleWidth, rectangleHeight, rectangleLocation, color, radius)
        drawable.setSizeBounds(rectangleWidth, rectangleHeight)
        return drawable
    }

    /**
     * height and width become the intrinsic size. The default width of -1f yields an intrinsic
     * width of -1, which Drawable treats as having no intrinsic width.
     */
    fun createSizedColorDrawable(@ColorRes color: Int, height: Float, width: Float = -1f): Drawable {
        return SizedColorDrawable(height, width, SkinCompatResources.getColor(AppContextHolder.getContext(), color))
    }

    /**
     * Each drawable gets a single level equal to its 1-based position, so with three drawables
     * setLevel(2) shows the second. Level 0, the starting level, matches no entry, so nothing is
     * shown until a level from 1 to the count is set.
     */
    fun createLevelListDrawable(vararg drawable: Drawable): LevelListDrawable {
        val levelListDrawable = LevelListDrawable()
        (1..drawable.size).forEach {
            levelListDrawable.addLevel(it, it, drawable[it - 1])
        }
        return levelListDrawable
    }

    /**
     * Uses the same 1-based level mapping, loading each drawable from its id through the skin.
     */
    fun createLevelListFromRes(@DrawableRes vararg drawableRes: Int): LevelListDrawable {
        val levelListDrawable = LevelListDrawable()
        (1..drawableRes.size).forEach {
            levelListDrawable.addLevel(it, it, SkinCompatResources.getDrawable(AppContextHolder.getContext(), drawableRes[it - 1]))
        }
        return levelListDrawable
    }


    /**
     * mRes is the framework state attribute placed into the state sets built above.
     */
    enum class ViewState(val mRes: Int) {
        SELECT(android.R.attr.state_selected),
        CHECK(android.R.attr.state_checked),
        PRESS(android.R.attr.state_pressed),
        ENABLE(android.R.attr.state_enabled)
    }


    /**
     * The float sizes are truncated when reported, so 10.7f reports 10.
     */
    open class SizedColorDrawable(val height: Float, val width: Float, color: Int) : ColorDrawable(color) {

        override fun getIntrinsicHeight(): Int {
            return height.toInt()
        }

        override fun getIntrinsicWidth(): Int {
            return width.toInt()
        }
    }

    /**
     * Draws a filled isosceles triangle rectangleWidth wide and rectangleHeight tall, anchored at
     * the origin.
     */
    class ArrowDrawable(val rectangleWidth: Float = intDpToPx(10),
                        val rectangleHeight: Float = intDpToPx(10),
                        val rectangleLocation: String = ARROW_START,
                        @ColorRes color: Int,
                        radius: Float) : ColorDrawable() {

        /**
         * A non-zero radius rounds the triangle's corners through a CornerPathEffect.
         */
        private val paint = Paint().configurePaint(paintColor = color).apply {
            if (radius != 0f) {
                this.pathEffect = CornerPathEffect(radius)
            }
        }
        private val path: Path = Path()

        init {
            // The three top locations share one path: the base lies along y = rectangleHeight and
            // the apex sits at the top centre, so the arrow points up. With 10 by 10 the points
            // are (0,10), (10,10) and (5,0). The bottom locations mirror this, with the base along
            // y = 0 and the apex at (width / 2, height), pointing down.
            when (rectangleLocation) {
                ARROW_START,
                ARROW_CENTER,
                ARROW_END -> {
                    path.moveTo(0f, rectangleHeight)
                    path.rLineTo(rectangleWidth, 0f)
                    path.rLineTo(-rectangleWidth / 2, -rectangleHeight)
                }
                ARROW_BOTTOM_START,
                ARROW_BOTTOM_CENTER,
                ARROW_BOTTOM_END -> {
                    path.moveTo(0f, 0f)
                    path.rLineTo(rectangleWidth, 0f)
                    path.rLineTo(-rectangleWidth / 2, rectangleHeight)

                }
                //TODO:left and right arrow
            }
            // close() joins the apex back to the start point, drawing the third side.
            path.close()
        }

        override fun draw(canvas: Canvas) {
            // The ColorDrawable's own fill is drawn first, and the path is drawn over it.
            super.draw(canvas)

            canvas.withCanvas {
                drawPath(path, paint)
            }
        }

    }

    /**
     * These are the values for rectangleLocation that ArrowDrawable's init compares against.
     */
    const val ARROW_START = "arrow_start"
    const val ARROW_CENTER = "arrow_center"
    const val ARROW_END = "arrow_end"
    const val ARROW_BOTTOM_START = "arrow_bottom_start"
    const val ARROW_BOTTOM_CENTER = "arrow_bottom_center"
    const val ARROW_BOTTOM_END = "arrow_bottom_end"
    const val ARROW_LEFT_CENTER = "arrow_left_center"
}
