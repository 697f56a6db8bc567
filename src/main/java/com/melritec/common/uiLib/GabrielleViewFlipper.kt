/*
 * A ViewFlipper that reports each displayed-child change to one optional listener, and that stops
 * flipping when detaching from the window throws IllegalArgumentException.
 */
package com.melritec.common.uiLib

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

open class GabrielleViewFlipper : ViewFlipper {
    private var onViewChangeListener: ChildSelectListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
        } catch (e: IllegalArgumentException) {
            stopFlipping()
        }
    }

    override fun setDisplayedChild(whichChild: Int) {
        super.setDisplayedChild(whichChild)
        // This passes displayedChild rather than whichChild, so the listener gets the index after
        // ViewAnimator wraps it: with three children, 3 is reported as 0.
        onViewChangeListener?.onChildSelected(displayedChild)
    }

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    fun setOnViewChangeListener(onViewChangeListener: ChildSelectListener) {
        this.onViewChangeListener = onViewChangeListener
    }
}
