package com.melritec.wealth.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Container whose children can be displayed but never touched.
 */
class DisableTouchConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    // Intercepts every touch event so that children never receive it.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true routes every gesture to this layout's own onTouchEvent instead of the
        // children.
        return true
    }
}
