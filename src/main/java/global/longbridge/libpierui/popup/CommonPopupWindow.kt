package global.longbridge.libpierui.popup

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/** A popup holding the given view at the bottom of an activity's window; it closes itself after the timeout, if one is set. */
class CommonPopupWindow private constructor(private val activity: Activity, view: View) :
    PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private var timeoutMillis = 0L
    private val autoDismiss = Runnable { if (isShowing) dismiss() }

    fun setTimeout(millis: Long) {
        timeoutMillis = millis
    }

    fun show() {
        val anchor = activity.window.decorView
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
        if (timeoutMillis > 0) {
            anchor.postDelayed(autoDismiss, timeoutMillis)
        }
    }

    override fun dismiss() {
        activity.window.decorView.removeCallbacks(autoDismiss)
        super.dismiss()
    }

    companion object {
        /** Null when the activity is finishing or destroyed. */
        @JvmStatic
        fun create(activity: Activity, view: View): CommonPopupWindow? =
            if (activity.isFinishing || activity.isDestroyed) null else CommonPopupWindow(activity, view)
    }
}
