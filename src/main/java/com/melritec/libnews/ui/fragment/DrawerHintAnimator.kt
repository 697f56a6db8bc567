package com.melritec.libnews.ui.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import com.melritec.android.libui.drawer.VerticalDrawerLayout
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.core.uitls.DensityUtils
import guide.GuideRecorder

class DrawerHintAnimator {
    private var hintAnimator: ObjectAnimator? = null
    /**
     * Once set, this flag blocks any later showHint or stopHint, so the hint runs at most once per
     * instance.
     */
    private var animationFinished: Boolean = false
    private var stopped: Boolean = false
    private var animationListener: HintAnimationListener? = null
    private var drawerLayout: VerticalDrawerLayout? = null

    private fun startHintAnimation(layout: VerticalDrawerLayout) {
        if (animationFinished) return
        val distance = 10f.dpToPx()
        hintAnimator?.cancel()
        // bounce the drawer a few times to hint that it can be dragged
        hintAnimator = ObjectAnimator.ofFloat(layout, "translationY", distance, 0f, distance, 0f, distance, 0f, distance)
        hintAnimator?.apply {
            duration = 2500L
            repeatCount = 0
            addListener(HintAnimatorListener(layout, this@DrawerHintAnimator))
        }
        hintAnimator?.start()
    }

    fun stopHint() {
        if (animationFinished) return
        animationFinished = true
        stopped = true
        drawerLayout?.translationY = 0f
        // Brings the visible height back down from the 180dp set in showHint to 64dp.
        drawerLayout?.setVisHeight(DensityUtils.dp2px(64f))
        GuideRecorder.onHintFinished()
        // Cancels after the state is reset, so the listener hears of the end last.
        // onAnimationCancel does nothing here.
        hintAnimator?.cancel()
    }

    fun isAnimating(): Boolean {
        if (hintAnimator?.isRunning == true) return true
        return false
    }

    fun setAnimationListener(animationListener: HintAnimationListener?) {
        this.animationListener = animationListener
    }

    fun setDrawerLayout(scrollLayout: VerticalDrawerLayout?) {
        drawerLayout = scrollLayout
    }

    fun showHint() {
        if (hintAnimator?.isRunning == true) return
        if (animationFinished) return
        drawerLayout?.let { layout ->
            animationListener?.onHintStart()
            // Enlarges the visible height before the bounce so the hint can be seen.
            layout.setVisHeight(DensityUtils.dp2px(180f))
            startHintAnimation(layout)
        }
    }

    interface HintAnimationListener {
        fun onHintStart()
        fun onAnimationEnd()
    }

    class HintAnimatorListener(private val layout: VerticalDrawerLayout, private val hint: DrawerHintAnimator) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            // After the bounce settles the drawer, stopHint finalises the state, and only then is
            // the listener told the hint has ended. A hint stopped by stopHint leaves the drawer
            // where the user drags it.
            if (!hint.stopped) {
                layout.scheduleSettle()
            }
            hint.stopHint()
            hint.animationListener?.onAnimationEnd()

        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }
    }
}
