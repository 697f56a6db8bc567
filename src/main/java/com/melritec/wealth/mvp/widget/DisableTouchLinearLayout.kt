package com.melritec.wealth.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * Linear counterpart of DisableTouchConstraintLayout: children are shown but never receive
 * touches.
 */
class DisableTouchLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    // Intercepts every touch event so that children never receive it.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true keeps every gesture from reaching the children.
        return true
    }
}
