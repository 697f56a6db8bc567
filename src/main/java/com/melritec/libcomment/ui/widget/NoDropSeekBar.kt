/*
 * A skinnable SeekBar that ignores touch input until setCanTouch(true) is called, and starts with
 * touch turned off.
 */
package com.melritec.libcomment.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import kotlin.jvm.JvmOverloads
import skin.support.widget.SkinCompatSeekBar

class NoDropSeekBar : SkinCompatSeekBar {
    private var canTouch = false

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = android.R.attr.seekBarStyle
    ) :
            super(context, attrs, defStyle)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false leaves the event unconsumed, so the thumb cannot be dragged and the
        // event goes to the parent instead.
        return if (canTouch) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    fun setCanTouch(canTouch: Boolean) {
        this.canTouch = canTouch
    }
}
