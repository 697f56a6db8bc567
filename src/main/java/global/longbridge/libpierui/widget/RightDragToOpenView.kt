/*
 * A panel placed beside a JellyLayout that widens and shifts its text view as the layout is
 * dragged, and fires a callback when a drag is released far enough. bindJellyLayout adds a scroll
 * listener that turns drag progress into a text width held between viewMinWidth and viewMaxWidth,
 * plus a textProcess fraction. It also adds a reset listener that calls the reached callback when
 * textProcess is above threshold and the layout's currRegion is 4. The with* setters return this
 * so setup can be chained.
 */
package global.longbridge.libpierui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.FloatRange
import global.longbridge.libpierui.R
import global.longbridge.libpierui.scroll.JellyLayout
import global.longbridge.libpierui.utils.ScreenUtils
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

/**
 * 紧跟着JellyLayout使用的
 */
class RightDragToOpenView : SkinCompatLinearLayout {

    /**
     * Defaults to a no-op, so the reset listener can call it without a null check.
     */
    private var reachedCallback: () -> Unit = NoOpCallback

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_right_drag_to_open, this, true)
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    constructor(context: Context?, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context?) : this(context, null, 0)

    var marginStart: Float = 0f

    @FloatRange(from = 0.0, to = 1.0)
    var textProcess: Float = 0f
    /**
     * 显示内容view的最大宽度
     */
    var viewMaxWidth: Int = ScreenUtils.dp(107f)
    /**
     * 显示内容view的最小宽度
     */
    var viewMinWidth: Int = ScreenUtils.dp(67f)
    /**
     * 回调的触发阈值
     */
    var threshold: Double = 0.5

    fun bindJellyLayout(jellyLayout: JellyLayout): RightDragToOpenView{
        jellyLayout.setOnScrollChangedListener { process ->
            val currProcess = process.currProcess
            // The revealed width in pixels, as a Float: the view's width scaled by the drag
            // progress.
            val width = width.times(currProcess)
            // The icon is reset to right_drag_open_left on every update and swapped below only
            // while textProcess exceeds threshold, so it switches back when the drag shrinks.
            // SkinCompatResources resolves the resource for the active skin.
            findViewById<TextView>(R.id.text_view).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,SkinCompatResources.getTargetResId(context, R.mipmap.right_drag_open_left),0,0
            )
            var currentWidth = 0
            var currentX = 0f
            // At density 1 (min 67, max 107), width 50 gives width 67 and textProcess 0. Width 80
            // gives width 80 and textProcess 80/107, about 0.75. Width 150 gives width 107 and x =
            // 43 + marginStart, which keeps the text against the right of the revealed area.
            when{
                width < viewMinWidth -> {
                    textProcess = 0f
                    currentWidth = viewMinWidth
                    currentX = marginStart
                }
                width < viewMaxWidth -> {
                    // width is a Float, so this is true division; because this branch needs width
                    // >= viewMinWidth, the result lies between min/max and 1.
                    textProcess = width / viewMaxWidth
                    currentWidth = width.toInt()
                    currentX = marginStart
                }
                else -> {
                    textProcess = 1f
                    currentWidth = viewMaxWidth
                    currentX = width - viewMaxWidth + marginStart
                }
            }
            if (textProcess > threshold) {
                findViewById<TextView>(R.id.text_view).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,SkinCompatResources.getTargetResId(context, R.mipmap.right_drag_open_right),0,0
                )
            }
            // Skips the layout pass when neither the position nor the width changed since the last
            // update.
            if (findViewById<TextView>(R.id.text_view).getLayoutParams().width == currentWidth
                    && findViewById<TextView>(R.id.text_view).x == currentX) {
                return@setOnScrollChangedListener
            }
            findViewById<TextView>(R.id.text_view).x = currentX
            findViewById<TextView>(R.id.text_view).layoutParams.width = currentWidth
            // Changing layoutParams.width in place only takes effect after a layout request.
            requestLayout()
        }

        jellyLayout.setOnResetListener {
            // Uses the textProcess left by the last scroll update, so the outcome depends on how
            // far the drag had gone before release.
            if (textProcess > threshold && jellyLayout.currRegion == 4) {
                reachedCallback.invoke()
            }
            false
        }

        return this
    }

    fun withReachedCallback(listener: () -> Unit): RightDragToOpenView {
        reachedCallback = listener
        return this
    }

    fun withText(text: String?): RightDragToOpenView {
        findViewById<TextView>(R.id.text_view).text = text
        return this
    }

    fun withTextSize(size: Float): RightDragToOpenView{
        findViewById<TextView>(R.id.text_view).textSize = size
        return this
    }


    private object NoOpCallback : () -> Unit {
        override fun invoke() {
        }
    }
}
