// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat), which no registry serves.
package com.lzf.easyfloat

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.interfaces.OnInvokeView

/**
 * Floating windows by tag: a layout shown over the activity's content at a position, optionally
 * draggable, that can be hidden, shown again and dismissed.
 */
class EasyFloat {
    /** The float's lifecycle callbacks. */
    class FloatCallbacks {
        internal var createResult: ((Boolean, String?, View?) -> Unit)? = null
        internal var show: ((View) -> Unit)? = null
        internal var hide: ((View) -> Unit)? = null
        internal var dismiss: (() -> Unit)? = null
        internal var touchEvent: ((View, MotionEvent) -> Unit)? = null
        internal var drag: ((View, MotionEvent) -> Unit)? = null
        internal var dragEnd: ((View) -> Unit)? = null

        fun createResult(action: (Boolean, String?, View?) -> Unit) { createResult = action }
        fun show(action: (View) -> Unit) { show = action }
        fun hide(action: (View) -> Unit) { hide = action }
        fun dismiss(action: () -> Unit) { dismiss = action }
        fun touchEvent(action: (View, MotionEvent) -> Unit) { touchEvent = action }
        fun drag(action: (View, MotionEvent) -> Unit) { drag = action }
        fun dragEnd(action: (View) -> Unit) { dragEnd = action }
    }

    class Builder internal constructor(private val activity: Activity) {
        private var tag: String? = null
        private var x = 0
        private var y = 0
        private var dragEnable = true
        private var layoutId = 0
        private var invokeView: OnInvokeView? = null
        private val callbacks = FloatCallbacks()

        fun setTag(tag: String?) = apply { this.tag = tag }
        /**
         * The pattern is ignored here, so the float is always added to the given activity's
         * content view; EasyFloat uses the pattern to decide where the float shows and for how
         * long, for example over the whole app while it is in the foreground.
         */
        fun setShowPattern(showPattern: ShowPattern) = apply { }
        fun setLocation(x: Int, y: Int) = apply { this.x = x; this.y = y }
        /**
         * The animator is ignored here, so floats appear and vanish at once; EasyFloat uses it to
         * animate the float in and out.
         */
        fun setAppFloatAnimator(animator: Any?) = apply { }
        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }
        fun setLayout(layoutId: Int, invokeView: OnInvokeView? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun registerCallback(builder: FloatCallbacks.() -> Unit) = apply { callbacks.builder() }

        fun show() {
            val key = tag ?: "default"
            if (floats.containsKey(key)) {
                callbacks.createResult?.invoke(false, "Tag exception. You need to set different EasyFloat tag.", null)
                return
            }
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            if (content == null || layoutId == 0) {
                callbacks.createResult?.invoke(false, "No layout exception.", null)
                return
            }
            val view = LayoutInflater.from(activity).inflate(layoutId, content, false)
            val lp = FrameLayout.LayoutParams(view.layoutParams?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
            view.translationX = x.toFloat()
            view.translationY = y.toFloat()
            val float = FloatWindow(view, dragEnable, callbacks)
            floats[key] = float
            float.attachTouch()
            content.addView(view, lp)
            invokeView?.invoke(view)
            callbacks.createResult?.invoke(true, null, view)
            callbacks.show?.invoke(view)
        }
    }

    internal class FloatWindow(val view: View, var dragEnable: Boolean, val callbacks: FloatCallbacks) {
        private var lastX = 0f
        private var lastY = 0f

        @SuppressLint("ClickableViewAccessibility")
        fun attachTouch() {
            view.setOnTouchListener { v, event ->
                callbacks.touchEvent?.invoke(v, event)
                if (!dragEnable) return@setOnTouchListener false
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> { lastX = event.rawX; lastY = event.rawY }
                    MotionEvent.ACTION_MOVE -> {
                        v.translationX += event.rawX - lastX
                        v.translationY += event.rawY - lastY
                        lastX = event.rawX
                        lastY = event.rawY
                        callbacks.drag?.invoke(v, event)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> callbacks.dragEnd?.invoke(v)
                }
                false
            }
        }
    }

    companion object {
        private val floats = LinkedHashMap<String, FloatWindow>()

        @JvmStatic
        fun with(activity: Activity) = Builder(activity)

        @JvmStatic
        @JvmOverloads
        fun dismissAppFloat(tag: String? = null) {
            val float = floats.remove(tag ?: "default") ?: return
            (float.view.parent as? ViewGroup)?.removeView(float.view)
            float.callbacks.dismiss?.invoke()
        }

        @JvmStatic
        @JvmOverloads
        fun appFloatDragEnable(dragEnable: Boolean, tag: String? = null) {
            floats[tag ?: "default"]?.dragEnable = dragEnable
        }

        @JvmStatic
        @JvmOverloads
        fun getAppFloatView(tag: String? = null): View? = floats[tag ?: "default"]?.view

        @JvmStatic
        @JvmOverloads
        fun dismiss(activity: Activity? = null, tag: String? = null) = dismissAppFloat(tag)

        @JvmStatic
        @JvmOverloads
        fun hide(activity: Activity? = null, tag: String? = null) {
            val float = floats[tag ?: "default"] ?: return
            float.view.visibility = View.GONE
            float.callbacks.hide?.invoke(float.view)
        }

        @JvmStatic
        @JvmOverloads
        fun show(activity: Activity? = null, tag: String? = null) {
            val float = floats[tag ?: "default"] ?: return
            float.view.visibility = View.VISIBLE
            float.callbacks.show?.invoke(float.view)
        }

        @JvmStatic
        @JvmOverloads
        fun setDragEnable(activity: Activity? = null, dragEnable: Boolean, tag: String? = null) {
            floats[tag ?: "default"]?.dragEnable = dragEnable
        }
    }
}
