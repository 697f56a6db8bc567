/*
 * Draws a stepped horizontal slider: a rounded track, a progress fill up to the thumb, a thumb
 * drawable, and one text label per entry of progressArrays underneath. onLayout splits the padded
 * track into equal steps, one per gap between labels, and places the thumb at index times that
 * step. During a drag the thumb follows the finger freely; on release it snaps to a label and the
 * callback receives the new index. The step width is computed only in onLayout, so labels set
 * later take effect at the next layout pass.
 */
package global.longbridge.libpierui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import global.longbridge.libpierui.R
import global.longbridge.libpierui.utils.ScreenUtils
import skin.support.content.res.SkinCompatResources
import kotlin.math.max
import kotlin.math.min

class SliderSelectProgressBar @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(mContext, attrs, defStyleAttr) {

    private val mContext: Context = mContext
    private var touchX = 0f
    private var dragging = false
    private var progressArrays: Array<String>? = null
    private var stepWidth: Int = 0
    private var trackWidth: Int = 0
    /**
     * Index of the selected label, starting at 3. snapToIndex clamps it to the range 0 through the
     * last label, while setIndex only rejects negative values.
     */
    private var index: Int = 3
    private var thumbTop: Int = ScreenUtils.dpToPx(3f)
    private var thumbHeight: Float
    /**
     * Thumb centre x in view pixels. It follows the finger while dragging; otherwise it is index *
     * stepWidth + paddingLeft.
     */
    private var thumbX: Int = 0
    private var thumbHalfHeight: Int = 0
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    private var defaultHeight: Int = ScreenUtils.dpToPx(50f)
    /**
     * Serves both as the default text margin and as the minimum horizontal gap allowed between
     * labels.
     */
    private var minLabelGap: Int = ScreenUtils.dpToPx(5f)
    /**
     * Amount the label text size drops by on each redraw while labels collide.
     */
    private var textShrink: Int = ScreenUtils.spToPx(1f)
    private var defaultTextSize: Int = ScreenUtils.spToPx(12f)
    private var defaultBarHeight:Int=ScreenUtils.spToPx(9f)
    private var trackStartX: Int = 0
    private var trackEndX: Int = 0
    private lateinit var callbacks: (Int) -> Unit

    private val thumbDrawable:Drawable?
    private val barBackgroundColor: Int?
    private val barProgressColor: Int?
    private val textPreColor: Int?
    private val textColor: Int?
    private var textSize = 0f
    private var textMargin = 0f
    private var barHeight = 0f

    private var basePaint: Paint? = null
    private var barPaint: Paint? = null
    private var textPaint: Paint? = null

    init {
        val array = mContext.obtainStyledAttributes(attrs, R.styleable.SliderSelectProgressBar)
        thumbDrawable = array.getDrawable(R.styleable.SliderSelectProgressBar_icon_thumb)

        barBackgroundColor =
            array.getColor(R.styleable.SliderSelectProgressBar_bar_background_color, SkinCompatResources.getColor(getContext(), R.color.color_orange_10))
        barProgressColor =
            array.getColor(R.styleable.SliderSelectProgressBar_bar_progress_color, SkinCompatResources.getColor(getContext(), R.color.common_color_brand))
        textPreColor =
            array.getColor(R.styleable.SliderSelectProgressBar_text_progress_color_pre, SkinCompatResources.getColor(getContext(), R.color.text_color_2))
        textColor =
            array.getColor(R.styleable.SliderSelectProgressBar_text_progress_color, SkinCompatResources.getColor(getContext(), R.color.text_color_1))
        textSize =
            array.getDimension(R.styleable.SliderSelectProgressBar_text_size_progress, defaultTextSize.toFloat())
        textMargin =
            array.getDimension(R.styleable.SliderSelectProgressBar_text_progress_margin, minLabelGap.toFloat())
        barHeight =
            array.getDimension(R.styleable.SliderSelectProgressBar_progress_height,defaultBarHeight.toFloat())
        array.recycle()

        basePaint = Paint()
        barPaint = Paint()
        textPaint = Paint()
        textPaint?.textSize = textSize
        thumbHeight = if (thumbDrawable != null) thumbDrawable.intrinsicHeight.toFloat() else 0f
        // Padding of half the thumb width on each side keeps the thumb inside the view when it is
        // centred on the first or last step.
        val padding = if (thumbDrawable != null) (thumbDrawable.intrinsicWidth / 2f).toInt() else 0
        setPadding(padding, 0, padding, 0)
    }

    // Moves the thumb to the label position nearest to the given x.
    private fun snapToIndex(x: Float) {
        val xInt = x.toInt()
        // Example: with stepWidth 100, x 260 gives index 2 with remainder 60, which is more than
        // half a step, so the index becomes 3; x 240 stays at 2.
        index = xInt / stepWidth
        val relative = xInt % stepWidth
        if (index <= 0) {
            index = 0
        }
        if (relative > stepWidth / 2) {
            index += 1
        }
        // Clamps to the last label; with no labels set, the index falls back to 0.
        if (index >= (progressArrays?.size?.minus(1) ?: 0)) {
            index = progressArrays?.size?.minus(1) ?: 0
        }
        thumbX = index * stepWidth + paddingLeft
        invalidate()
    }

    val mIndex:Int
        get() = index

    override fun onDraw(canvas: Canvas) {
        barPaint?.let {
            barPaint?.color = barBackgroundColor ?: 0
            barPaint?.style = Paint.Style.FILL
            // The track spans the padded width and uses barHeight as its corner radius. For
            // example, with thumbHeight 30 and barHeight 9, the band runs from 10.5 to 24.
            canvas.drawRoundRect(
                (paddingLeft).toFloat(),
                ((thumbHeight - barHeight) / 2),
                (viewWidth - paddingRight).toFloat(),
                (thumbHeight / 2) + barHeight,
                barHeight,
                barHeight,
                barPaint!!
            )
            barPaint?.color = barProgressColor ?: 0
            // The fill ends at the thumb x, clamped to the track, so dragging past either end
            // keeps the fill within the track.
            val endX = max(min(thumbX.toFloat(),(viewWidth - paddingRight).toFloat()), paddingLeft.toFloat())
            canvas.drawRoundRect(
                (paddingLeft).toFloat(),
                ((thumbHeight - barHeight) / 2),
                endX,
                (thumbHeight / 2) + barHeight,
                barHeight,
                barHeight,
                barPaint!!
            )
        }
        thumbDrawable?.let {
            // The thumb is clamped the same way and centred on that x, drawn from thumbTop down by
            // thumbHeight.
            val adjustThumbX = min(max(thumbX, paddingLeft), viewWidth - paddingRight)
            thumbDrawable.setBounds(
                adjustThumbX - thumbDrawable.intrinsicWidth / 2,
                thumbTop,
                (adjustThumbX + thumbDrawable.intrinsicWidth / 2),
                (thumbTop + thumbHeight).toInt()
            )
            thumbDrawable.draw(canvas)
        }
        progressArrays?.let {
            // The label baseline sits below the thumb by the text margin plus one text size.
            val textY = thumbHeight + textMargin + textSize
            var lastX = 0f
            for (i in it.indices) {
                val textWidth = textPaint?.measureText(it[i]) ?: 0f
                val textX: Float
                // The first label is left-aligned to the track start, the last is right-aligned to
                // the view's right padding, and the inner labels are centred on their steps.
                if (i == 0) {
                    textX = paddingLeft.toFloat()
                } else if (i < it.size - 1) {
                    textX = (stepWidth * i - textWidth / 2) + paddingLeft
                } else {
                    textX = (width - textWidth - paddingRight).toFloat()
                }
                // Labels up to and including the selected index use textColor; later labels use
                // textPreColor.
                if (i <= index) {
                    textPaint?.color = textColor ?: 0
                } else {
                    textPaint?.color = textPreColor ?: 0
                }
                // Labels overlap: shrink the text and redraw.
                if (textX - lastX < minLabelGap) {
                    textPaint?.textSize = (textPaint!!.textSize - textShrink)
                    invalidate()
                    return
                }
                lastX = textX + textWidth
                textPaint?.let {
                    canvas.drawText(progressArrays!![i], textX, textY, textPaint!!)
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // viewWidth comes from onMeasure. For example, a width of 600 with 15 px padding per side
        // gives a 570 px track, and five labels give an integer step of 142.
        trackWidth = viewWidth - paddingLeft - paddingRight
        trackStartX = paddingLeft
        progressArrays?.let {
            if (it.size > 0) {
                stepWidth = trackWidth / (it.size - 1)
                // Recomputes the thumb from index on every layout, so a setIndex call made before
                // layout is placed correctly here.
                thumbX = index * stepWidth + trackStartX
            }
        }
        thumbHalfHeight = thumbHeight.toInt() / 2
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // AT_MOST forces a fixed width of 500 px and a height of defaultHeight; EXACTLY and
        // UNSPECIFIED keep the size passed in.
        when (widthMode) {
            MeasureSpec.EXACTLY -> {
            }
            MeasureSpec.AT_MOST -> widthSize = 500
            MeasureSpec.UNSPECIFIED -> {
            }
        }
        viewWidth = widthSize
        when (heightMode) {
            MeasureSpec.EXACTLY -> {
            }
            MeasureSpec.AT_MOST -> heightSize = defaultHeight
            MeasureSpec.UNSPECIFIED -> {
            }
        }
        viewHeight = heightSize
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            val x = event.x
            val y = event.y
            // Down starts a drag and moves the thumb to the finger, and move follows the finger
            // only while dragging. Up or cancel snaps to a label from the last x, reports the
            // index if a callback is set, and ends the drag. Every non-null event is consumed.
            if (event.action == MotionEvent.ACTION_MOVE) {
                if (dragging) {
                    touchX = x
                    setCenter(x)
                    invalidate()
                }
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                dragging = true
                touchX = x
                setCenter(x)
                invalidate()
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (dragging) {
                    snapToIndex(touchX)
                    // callbacks is lateinit, so this check avoids an exception when no callback
                    // has been set.
                    if (::callbacks.isInitialized) callbacks(index)
                    dragging = false
                }
            }
            return true
        }
        return false
    }

    fun setCallBack(callBacks: (Int) -> Unit) {
        callbacks = callBacks
    }

    /**
     * Sets the raw thumb x with no snapping and no redraw; onTouchEvent calls invalidate itself
     * afterwards.
     */
    fun setCenter(center: Float) {
        thumbX = (center).toInt()
    }

    /**
     * Uses the current stepWidth, so before the first layout the thumb sits at paddingLeft until
     * onLayout recomputes it. This method requests no redraw.
     */
    fun setIndex(index: Int) {
        if (index < 0) return
        this.index = index
        thumbX = index * stepWidth + paddingLeft
    }

    /**
     * Requests neither layout nor redraw; the step width and thumb position are recomputed at the
     * next onLayout.
     */
    fun setProgressArrays(arrays: Array<String>) {
        progressArrays = arrays
    }

    companion object {
        private const val FONT_TAG = "SliderFont"
    }
}
