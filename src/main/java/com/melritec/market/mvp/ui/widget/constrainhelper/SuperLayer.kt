/*
 * A ConstraintLayout Layer that can return one ViewPropertyAnimator per referenced view, and that
 * copies any alpha set on itself onto its referenced views.
 */
package com.melritec.market.mvp.ui.widget.constrainhelper

import android.content.Context
import android.util.AttributeSet
import android.view.ViewPropertyAnimator
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout

class SuperLayer(
    context: Context,
    attrs: AttributeSet?
) : Layer(context, attrs) {

    private val container: ConstraintLayout?
        get() = parent as ConstraintLayout?

    fun animateAll(): Array<ViewPropertyAnimator> = getViews(container).map { it.animate() }.toTypedArray()

    /**
     * The layer's own alpha is set first, then the same value is written to each of the first
     * mCount views from getViews.
     */
    override fun setAlpha(alpha: Float) {
        super.setAlpha(alpha)
        val views = getViews(container)
        for (i in 0 until mCount) {
            views[i].alpha = alpha
        }
    }
}
