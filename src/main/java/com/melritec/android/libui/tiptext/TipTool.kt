/*
 * Shows a tip view in its own panel window attached to the target view's window and places it
 * beside the target on screen. `Builder` collects the view, placement, factories and dismiss
 * policy, then `build` wraps it in a `TipTool`. `scheduleShow` marks the tool pending and waits
 * for (or immediately runs) a global layout, whose listener calls `show`. `show` builds the
 * window, computes its position, applies background and enter animation, adds the window and arms
 * the dismiss triggers: a timer, lifecycle pause, target relayout, back key and outside touch.
 * Teardown runs through the shared `DismissTask`, which ends by clearing `builder`, so every
 * public entry point returns early afterwards and a tool shows at most once.
 */
package com.melritec.android.libui.tiptext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.IBinder
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import global.longbridge.libpierui.R
import global.longbridge.libpierui.utils.ScreenUtils
import skin.support.content.res.SkinCompatResources

/**
 * Shows a tip view in a panel window placed next to a target view.
 */
class TipTool(var builder: Builder?) {
    /**
     * Both rects are in screen coordinates, set by `computePosition` and then handed to the
     * background and animation factories.
     */
    private lateinit var targetRect: Rect
    private lateinit var tipRect: Rect
    /**
     * True from `scheduleShow` until `DismissTask` runs, including while waiting for layout.
     * `isShowing` reports it.
     */
    private var pendingShow = false
    private lateinit var windowManager: WindowManager
    private var decorView: PopupDecorView? = null
    private var containerLayout: FrameLayout? = null
    private var targetTop = 0
    private var lifecycleObserver: DefaultLifecycleObserver? = null
    private var layoutChangeListener: View.OnLayoutChangeListener? = null

    /**
     * A single instance is used for every post and for `removeCallbacks`, so running it cancels a
     * still-pending delayed dismiss.
     */
    private val dismissTask: DismissTask = DismissTask()
    /**
     * Clears the seven listed flags, then sets cheek-press and alt-focusable-IM. Not-focusable is
     * added only when a dismiss delay is set, so a manually dismissed tip can take focus and
     * receive the back key in `PopupDecorView`.
     */
    private fun buildWindowFlags(originCurFlags: Int): Int {
        var flags = originCurFlags
        flags = flags and (WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES
                or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                or WindowManager.LayoutParams.FLAG_SPLIT_TOUCH).inv()
        flags = flags or WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES
        flags = flags or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        if (builder!!.dismissDelay != -1L) {
            flags = flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
        return flags
    }


    /**
     * Wraps the tip view with 4dp padding on every side. Clipping is turned off so the scaling
     * child is not cut by the container's bounds.
     */
    private fun createContainer(context: Context): FrameLayout {
        val container = FrameLayout(context)
        container.clipChildren = false
        container.clipToPadding = false
        val padding = ScreenUtils.dp2px(container.context, 4f)
        container.setPadding(padding, padding, padding, padding)
        container.addView(builder!!.tipView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        return container
    }

    /**
     * TOP|START gravity makes `params.x` and `params.y` absolute offsets from the top-left corner.
     * The panel type plus the target's window token attach this window to the target's application
     * window.
     */
    private fun createLayoutParams(token: IBinder): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        params.gravity = Gravity.TOP or Gravity.START
        params.flags = buildWindowFlags(params.flags)
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        params.token = token
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
        params.format = PixelFormat.TRANSLUCENT
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.title = "PopupWindow:" + Integer.toHexString(hashCode())
        return params
    }


    /**
     * Requires `decorView` to be built and `offsetPoint` to be set. `measure(0, 0)` asks for the
     * unspecified size, so the tip's natural size drives placement.
     */
    @SuppressLint("RtlHardcoded")
    private fun computePosition(params: WindowManager.LayoutParams) {
        val location = intArrayOf(0, 0)
        val display = builder!!.target.display
        val containerPoint = Point()
        display.getRealSize(containerPoint)
        builder!!.target.getLocationOnScreen(location)
        decorView!!.measure(0, 0)
        targetRect = Rect(
                location[0],
                location[1],
                location[0] + builder!!.target.width,
                location[1] + builder!!.target.height)
        // A negative left edge is moved one full screen width to the right. For example, -300 on a
        // 1080px display becomes 780.
        if (targetRect.left < 0) {
            targetRect.left += containerPoint.x
            targetRect.right += containerPoint.x
        }
        targetTop = targetRect.top
        tipRect = Rect()
        val x: Int
        val y: Int
        val measuredWidth: Int = decorView!!.measuredWidth
        val measuredHeight: Int = decorView!!.measuredHeight
        // START and LEFT place the tip to the left of the target and END and RIGHT place it to the
        // right, both vertically centered. TOP places it above, left-aligned with the target. Any
        // other value places it below, also left-aligned.
        when (builder!!.tipLocation) {
            Gravity.START -> {
                tipRect.left = targetRect.left - measuredWidth
                tipRect.top = targetRect.top + targetRect.height() / 2 - measuredHeight / 2
            }
            Gravity.LEFT -> {
                tipRect.left = targetRect.left - measuredWidth
                tipRect.top = targetRect.top + targetRect.height() / 2 - measuredHeight / 2
            }
            Gravity.TOP -> {
                tipRect.top = targetRect.top - measuredHeight
                tipRect.left = targetRect.left
            }
            Gravity.END -> {
                tipRect.left = targetRect.right
                tipRect.top = targetRect.top + targetRect.height() / 2 - measuredHeight / 2
            }
            Gravity.RIGHT -> {
                tipRect.left = targetRect.right
                tipRect.top = targetRect.top + targetRect.height() / 2 - measuredHeight / 2
            }
            else -> {
                tipRect.top = targetRect.bottom
                tipRect.left = targetRect.left
            }
        }
        // `offsetPoint` is lateinit, so `setLocation` must have been called or this line throws.
        tipRect.top += builder!!.offsetPoint.y
        tipRect.left += builder!!.offsetPoint.x
        tipRect.right = tipRect.left + measuredWidth
        tipRect.bottom = tipRect.top + measuredHeight
        // shift the tip back when it runs off the screen
        x = when {
            // On right overflow the shift is measured against the screen edge. For example, a
            // 1080px display and tip.right=1100 give x=-20, which right-aligns the tip with the
            // screen.
            tipRect.right > containerPoint.x -> {
                containerPoint.x - tipRect.right
            }
            tipRect.left < 0 -> {
                -tipRect.left
            }
            else -> {
                0
            }
        }
        y = when {
            tipRect.bottom > containerPoint.y -> {
                containerPoint.y - tipRect.bottom
            }
            tipRect.top < 0 -> {
                -tipRect.top
            }
            else -> {
                0
            }
        }
        tipRect.left += x
        tipRect.right += x
        tipRect.top += y
        tipRect.bottom += y

        params.x = tipRect.left
        params.y = tipRect.top
    }

    /**
     * The order matters. The container and decor must exist before measuring, and `tipRect` and
     * `targetRect` must be computed before the factories read them in `applyBackgroundAndEnter`.
     */
    private fun show() {
        if (builder == null) {
            return
        }
        windowManager = builder!!.target.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val params = createLayoutParams(builder!!.target.applicationWindowToken)
        containerLayout = createContainer(builder!!.tipView.context)
        decorView = PopupDecorView(builder!!.tipView.context)
        decorView!!.addView(containerLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        computePosition(params)
        applyBackgroundAndEnter()
        windowManager.addView(decorView, params)
        builder!!.tipListener?.onShow()
        // A delay of -1 means no timer. The tip then stays until back, an outside touch, a
        // lifecycle pause or a target relayout.
        if (builder!!.dismissDelay != -1L) {
            decorView!!.postDelayed(dismissTask, builder!!.dismissDelay)
        }
        // Each show registers a new observer, which is removed when the tip is dismissed. Pausing
        // the lifecycle dismisses the tip.
        lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                dismiss()
            }
        }
        builder!!.lifecycle?.addObserver(lifecycleObserver!!)
    }

    /**
     * The background factory gets the final rects, so it can point an arrow at the target. The
     * enter animation runs on the container, not on the window.
     */
    private fun applyBackgroundAndEnter() {
        if (builder != null) {
            val backgroundDrawable = builder!!.backgroundFactory?.createBackground(
                    builder!!.target.context, builder!!.tipLocation, tipRect, targetRect)
            builder!!.tipView.background = backgroundDrawable
            val animation = builder!!.animationFactory?.createAnimation(builder!!.target.context,
                    true, builder!!.tipLocation, tipRect, targetRect)
            if (animation != null) {
                containerLayout!!.clearAnimation()
                containerLayout!!.startAnimation(animation)
            }
        }
    }

    /**
     * Plays the exit animation and tears down only after it ends, by posting `DismissTask` to the
     * decor view. Without an exit animation, teardown runs immediately. Returns without doing
     * anything once `builder` has been cleared.
     */
    fun dismiss() {
        if (builder == null) {
            return
        }
        val animation = builder!!.animationFactory?.createAnimation(builder!!.target.context,
                false, builder!!.tipLocation, tipRect, targetRect)
        if (animation != null) {
            containerLayout!!.clearAnimation()
            containerLayout!!.startAnimation(animation)
            animation.setAnimationListener(object : AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    decorView?.post(dismissTask)
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        } else {
            dismissTask.run()
        }
    }

    fun isShowing(): Boolean {
        return pendingShow
    }

    /**
     * Removes itself on the first callback, so it shows the tip at most once. It shows only if no
     * dismiss happened while it was waiting.
     */
    private class LayoutListener(private val builder: Builder, private val tool: TipTool) : OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            builder.target.viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (tool.pendingShow) {
                tool.show()
                // After the tip is shown, any layout change of the target tears the tip down at
                // once, without the exit animation.
                val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _,
                                                                         _ ->
                    tool.dismissTask.run()
                }
                tool.layoutChangeListener = layoutChangeListener
                builder.target.addOnLayoutChangeListener(layoutChangeListener)
            }
        }

    }

    interface TipListener {
        fun onShow()
        fun onDismiss()
    }

    interface AnimationFactory {
        fun createAnimation(context: Context,
                            isEnter: Boolean,
                            tipLocation: Int,
                            tipRect: Rect,
                            targetRect: Rect): Animation?
    }

    interface BackgroundFactory {
        fun createBackground(context: Context,
                             tipLocation: Int,
                             tipRect: Rect,
                             targetRect: Rect): Drawable
    }

    /**
     * Does nothing while `decorView` is null. Otherwise it notifies the listener, removes the
     * window, unregisters the lifecycle and layout listeners and drops all references, including
     * `builder`.
     */
    inner class DismissTask : Runnable {
        override fun run() {
            pendingShow = false
            decorView?.apply {
                removeCallbacks(this@DismissTask)
                builder?.tipListener?.onDismiss()
                windowManager.removeView(this)
                lifecycleObserver?.let { builder?.lifecycle?.removeObserver(it) }
                lifecycleObserver = null
                layoutChangeListener?.let { builder?.target?.removeOnLayoutChangeListener(it) }
                layoutChangeListener = null
                decorView = null
                containerLayout = null
                builder = null
            }

        }

    }

    /**
     * Root view of the tip window. It turns back presses and outside touches into `dismiss`, and
     * it runs teardown if the window is detached by other means.
     */
    internal inner class PopupDecorView(context: Context) : FrameLayout(context) {

        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            // The press is claimed on the first ACTION_DOWN through the key dispatcher state.
            // Dismissal happens only on a tracked, uncanceled ACTION_UP, so a back press that
            // started elsewhere is ignored.
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                val view = keyDispatcherState ?: return super.dispatchKeyEvent(event)
                if (event.action == KeyEvent.ACTION_DOWN &&
                        event.repeatCount == 0) {
                    view.startTracking(event, this)
                    return true
                } else if (event.action == KeyEvent.ACTION_UP) {
                    if (keyDispatcherState != null && keyDispatcherState.isTracking(
                                    event) && !event.isCanceled
                    ) {
                        dismiss()
                        return true
                    }
                }
            }
            return super.dispatchKeyEvent(event)
        }

        override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
            return super.dispatchTouchEvent(ev)
        }

        override fun onDetachedFromWindow() {
            dismissTask.run()
            super.onDetachedFromWindow()
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            val x = event.x.toInt()
            val y = event.y.toInt()

            // Only in manual mode (delay -1): a down outside the view's bounds, or ACTION_OUTSIDE,
            // calls the click listener with this view and then dismisses.
            if (builder != null && builder!!.dismissDelay == -1L) {
                if (event.action == MotionEvent.ACTION_DOWN && (x < 0 || x >= width
                                || y < 0 || y >= height)) {
                    builder?.clickListener?.onClick(this)
                    dismiss()
                    return true
                } else if (event.action == MotionEvent.ACTION_OUTSIDE) {
                    builder?.clickListener?.onClick(this)
                    dismiss()
                    return true
                }
            }
            return super.onTouchEvent(event)

        }
    }

    /**
     * Defaults are bottom placement, a triangle background colored from the skin's `text_color_1`,
     * the scale animation and no auto-dismiss. `tipView` and `offsetPoint` are lateinit, so
     * `setText` or `setTipView` and `setLocation` must be called before the tip is shown.
     */
    class Builder(val target: View) {
        var tipListener: TipListener? = null
            private set
        var tipLocation = Gravity.BOTTOM
            private set
        lateinit var tipView: View
            private set
        var backgroundFactory: BackgroundFactory? = TriangleTipDrawable(
                SkinCompatResources.getColor(target.context, R.color.text_color_1))
            private set
        var clickListener: OnClickListener? = null
            private set
        var animationFactory: AnimationFactory? = ScaleAnimationFactory()
            private set
        lateinit var offsetPoint: Point
            private set
        var dismissDelay: Long = -1
            private set
        var lifecycle: Lifecycle? = null
            private set
        fun setLocation(tipLocation: Int, offsetX: Int, offsetY: Int): Builder {
            this.tipLocation = tipLocation
            offsetPoint = Point(offsetX, offsetY)
            return this
        }

        fun setAnimationFactory(mAnimationFactory: AnimationFactory): Builder {
            animationFactory = mAnimationFactory
            return this
        }

        fun build(): TipTool {
            return TipTool(this)
        }

        fun setBackgroundFactory(backgroundFactory: BackgroundFactory): Builder {
            this.backgroundFactory = backgroundFactory
            return this
        }

        fun setLifecycle(lifecycle: Lifecycle?): Builder {
            this.lifecycle = lifecycle
            return this
        }

        fun setClickListener(clickListener: OnClickListener): Builder {
            this.clickListener = clickListener
            return this
        }

        fun setDismissDelay(dimissDeley: Long): Builder {
            dismissDelay = dimissDeley
            return this
        }

        fun setTipListener(mTipListenner: TipListener): Builder {
            tipListener = mTipListenner
            return this
        }

        /**
         * Creates a 14sp TextView with 12dp horizontal and 6dp vertical padding, colored from the
         * skin's `front_bg_color`, and makes it the tip view.
         */
        fun setText(tip: String): Builder {
            setTipView(TextView(target.context).apply {
                setTextColor(SkinCompatResources.getColor(target.context, R.color.front_bg_color))
                textSize = 14f
                text = tip
                val px12 = ScreenUtils.dp2px(target.context, 12f)
                setPadding(px12, px12 / 2, px12, px12 / 2)
            })
            return this
        }

        /**
         * Applies the color only when the tip view is a TextView. Call it after `setText` or
         * `setTipView`, because reading an unset lateinit `tipView` throws.
         */
        fun setTextColor(@ColorInt color: Int): Builder {
            (tipView as? TextView)?.setTextColor(color)
            return this
        }

        fun setTipView(tipView: View): Builder {
            this.tipView = tipView
            return this
        }

    }


    /**
     * A target with zero width and height has not been laid out, so the listener waits for the
     * next global layout. Otherwise it runs immediately, removes itself and shows the tip.
     */
    fun scheduleShow() {
        if (builder == null) {
            return
        }
        pendingShow = true
        val listener: OnGlobalLayoutListener = LayoutListener(builder!!, this)
        builder!!.target.viewTreeObserver.addOnGlobalLayoutListener(listener)
        if (builder!!.target.height == 0 && builder!!.target.width == 0) {
            return
        } else {
            listener.onGlobalLayout()
        }
    }

}
