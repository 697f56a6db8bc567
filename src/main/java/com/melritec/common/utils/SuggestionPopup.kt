/*
 * Shows one TipPopupWindow at a time below an anchor view in an Activity, and tears it down
 * through releaseTip. showTip keeps the anchor and activity in weak references and registers a
 * lifecycle callback for that activity. It then defers the show to the view's queue, where
 * whenAttached confirms attachment. After showing, a global layout listener releases the tip once
 * the anchor is not fully on screen. Activity destruction, the optional timer, dismiss and
 * dismissIfAnchor also release it.
 */
package com.melritec.common.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import android.widget.TextView
import app.popup.TipPopupWindow
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.DensityUtils
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

object SuggestionPopup {
    private var tipView: TipPopupWindow? = null
    /**
     * Keyed by activity so each callback can be unregistered from that activity's Application;
     * registerActivityCallback clears older entries, leaving at most one.
     */
    private val activityCallbacks = ConcurrentHashMap<Activity, Application.ActivityLifecycleCallbacks>()
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var layoutListenerView: WeakReference<View?> = WeakReference(null)

    private var anchorView: WeakReference<View?> = WeakReference(null)
    private var anchorActivity: WeakReference<Activity?> = WeakReference(null)


    const val DISMISS_DELAY_MS = 5000

    /**
     * A single fixed instance, so TaskExecutor.removeCallback can cancel a pending timed dismissal
     * from both releaseTip and showTip.
     */
    private var dismissRunnable = Runnable {
        releaseTip()
    }

    private fun registerActivityCallback(activity: Activity) {
        // Unregistering first means repeated showTip calls leave only a single callback
        // registered.
        activityCallbacks.keys.toList().forEach { unregisterActivityCallback(it) }
        val callback = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            // Application callbacks fire for every activity, so only the destruction of the
            // activity captured at registration releases the tip.
            override fun onActivityDestroyed(destroyedActivity: Activity) {
                if (destroyedActivity == activity) {
                    releaseTip()
                }
            }
        }
        activity.application.registerActivityLifecycleCallbacks(callback)
        activityCallbacks[activity] = callback
    }

    private fun unregisterActivityCallback(activity: Activity) {
        activityCallbacks[activity]?.let { callback ->
            try {
                activity.application.unregisterActivityLifecycleCallbacks(callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            activityCallbacks.remove(activity)
        }
    }

    private fun trackAnchorLayout(view: View) {
        removeLayoutListener()
        // Every global layout pass in the anchor's tree re-checks visibility; a collected anchor
        // counts as not visible.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener { checkAnchorVisible() }.also {
            view.viewTreeObserver.addOnGlobalLayoutListener(it)
        }
        layoutListenerView = WeakReference(view)
    }

    private fun removeLayoutListener() {
        // Removal goes through the observer of the view the listener was added to. If that view
        // has already been collected, the listener is dropped without being detached from it.
        layoutListener?.let { listener ->
            val anchor = layoutListenerView.get()
            anchor?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
        layoutListener = null
        layoutListenerView.clear()
    }

    private fun checkAnchorVisible() {
        val anchor = anchorView.get()
        val visible = anchor != null && isViewFullyOnScreen(anchor)
        if (!visible) {
            releaseTip()
        }
    }

    /**
     * The whole view must lie inside the display: at x=1000 with width 200 on a 1080-pixel-wide
     * display, 1200 > 1080, so this returns false; any negative coordinate also fails.
     */
    private fun isViewFullyOnScreen(view: View): Boolean {
        if (!view.isShown) return false
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        val dm = view.resources.displayMetrics
        return loc[0] >= 0 && loc[1] >= 0
                && loc[0] + view.width <= dm.widthPixels
                && loc[1] + view.height <= dm.heightPixels
    }

    /**
     * Cancels the timer and the layout listener before dismissing, then drops callbacks and
     * references; an exception is printed and the remaining steps are skipped.
     */
    private fun releaseTip() {
        try {
            TaskExecutor.removeCallback(dismissRunnable)
            removeLayoutListener()
            tipView?.dismiss()
            tipView = null
            if (activityCallbacks.isNotEmpty()) {
                activityCallbacks.keys.toList().forEach { unregisterActivityCallback(it) }
                activityCallbacks.clear()
            }
            anchorActivity.clear()
            anchorView.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismiss() {
        releaseTip()
    }

    fun dismissIfAnchor(view: View?) {
        if (view != null && view == anchorView.get()) {
            dismiss()
        }
    }

    private fun updatePopup(popupWindow: PopupWindow?, anchor: View, xoff: Int, yoff: Int, width: Int, height: Int) {
        try {
            // A width or height of -1 keeps the window's current size, which is what showTip
            // passes.
            popupWindow?.update(anchor, xoff, yoff, width, height)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The context must itself be an Activity that is neither finishing nor destroyed; a context
     * that only wraps an Activity fails the cast and gives false.
     */
    fun isViewShowable(view: View?): Boolean {
        if (view == null) return false
        if (!view.isAttachedToWindow) return false
        if (view.windowToken == null) return false
        if (!view.isShown) return false
        val act = view.context as? Activity
        return act != null && !act.isFinishing && !act.isDestroyed
    }

    /**
     * callBack runs at once with true, later once, or never: a non-Activity, finishing or
     * destroyed activity returns silently, and an unshowable view after attach gives no call.
     */
    fun whenAttached(view: View, callBack: (Boolean) -> Unit) {
        val activity = view.context as? Activity
        if (activity == null || activity.isFinishing) return
        if (activity.isDestroyed) return

        if (activity.window.decorView.isAttachedToWindow && view.isAttachedToWindow) {
            callBack(true)
            return
        }
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (isViewShowable(view)) {
                    callBack(true)
                }
                v.removeOnAttachStateChangeListener(this)
            }

            override fun onViewDetachedFromWindow(v: View) {
                callBack(false)
                v.removeOnAttachStateChangeListener(this)
            }
        })

    }

    fun showTip(
        view: View,
        content: String,
        style: Int,
        needDismiss: Boolean = false,
        YOffSet: Int = -DensityUtils.dpToPx(60f),
        contentMiddle: Boolean = false,
    ): TipPopupWindow? {
        // Returns null with no state changed when the view cannot host a tip or its context is not
        // an Activity.
        if (!isViewShowable(view)) return null
        val activity = view.context as? Activity ?: return null

        // If the stored activity is another one, or is already finishing or destroyed, the
        // existing tip is released here and recreated below.
        if (anchorActivity.get() !== activity) releaseTip()
        releaseIfActivityGone()
        anchorActivity.clear()
        anchorActivity = WeakReference(activity)
        anchorView = WeakReference(view)
        registerActivityCallback(activity)

        val loc = IntArray(2)
        view.getLocationInWindow(loc)

        // A reused window keeps the style it was first created with; only its text and position
        // change below.
        if (tipView == null) {  //没有可复用的弹窗时才创建
            tipView = TipPopupWindow(view.context, style)
        }

        // Showing happens later on the view's queue, so the returned window may not be visible
        // yet.
        view.post {
            whenAttached(view) { attached ->
                tipView?.let {
                    it.setTips(content)

                    if (!attached) {
                        releaseTip()
                        return@whenAttached
                    }

                    // Style 1 centers the tip under the anchor: a 200 px anchor and a 120 px tip
                    // give 100 - 60 = 40; with contentMiddle on a TextView whose text measures 80
                    // px, 40 - 60 = -20. Other styles use 0.
                    val xoff: Float = when (style) {
                        1 -> {
                            tipView?.contentView?.measure(0, 0)
                            val width = tipView?.contentView?.measuredWidth ?: 0
                            var offset = view.measuredWidth / 2f - width / 2f
                            if (contentMiddle) {
                                view.let {
                                    if (it is TextView) {
                                        val contentWidth = it.paint.measureText(it.text.toString())
                                        offset = contentWidth / 2 - width / 2f
                                    }
                                }
                            }
                            offset
                        }

                        else -> 0f
                    }

                    // A window already showing is only moved, and only while its content view is
                    // showable; a first show also starts layout tracking.
                    if (tipView!!.isShowing) {
                        if (isViewShowable(tipView?.contentView)) {
                            updatePopup(tipView, view, xoff.toInt(), YOffSet, -1, -1)
                        }
                    } else {
                        try {
                            tipView?.showAsDropDown(view, xoff.toInt(), YOffSet)
                            trackAnchorLayout(view)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    // Each timed call restarts the 5000 ms countdown; a call without needDismiss
                    // leaves an earlier countdown running.
                    if (needDismiss) {
                        TaskExecutor.removeCallback(dismissRunnable)
                        TaskExecutor.postDelayed(dismissRunnable, DISMISS_DELAY_MS.toLong())
                    }
                }
            }
        }

        return tipView
    }

    private fun releaseIfActivityGone() {
        if (tipView == null) return
        val activity = anchorActivity.get()
        if (activity?.isFinishing == true || activity?.isDestroyed == true) {
            releaseTip()
        }
    }

}
