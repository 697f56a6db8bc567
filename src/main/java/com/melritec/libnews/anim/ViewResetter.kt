/*
 * Restores a view's alpha, scale, translation, rotation and pivot to neutral values, and clears
 * its animator's interpolator and start delay, so the next animation starts from a known state.
 */
package com.melritec.libnews.anim

import android.view.View

object ViewResetter {
    /**
     * 重置 View 的属性
     */
    @JvmStatic
    fun reset(v: View) {
        v.alpha = 1f
        v.scaleY = 1f
        v.scaleX = 1f
        v.translationY = 0f
        v.translationX = 0f
        v.rotation = 0f
        v.rotationY = 0f
        v.rotationX = 0f
        // The pivot is centred using the measured size, so before the first measure pass it lands
        // at 0,0.
        v.pivotY = v.measuredHeight / 2.toFloat()
        v.pivotX = v.measuredWidth / 2.toFloat()
        v.animate()
            .setInterpolator(null)
            .startDelay = 0
    }
}
