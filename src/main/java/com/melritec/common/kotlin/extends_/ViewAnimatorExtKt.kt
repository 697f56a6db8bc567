/*
 * Chainable helpers that apply one ViewPropertyAnimator setting to every animator in an array and
 * return the same array, so several views can be configured together. Each call changes the
 * animators in place. ViewPropertyAnimator starts queued changes on its own at the next frame, so
 * startAll only makes the start immediate.
 */
package com.melritec.common.kotlin.extends_

import android.animation.Animator
import android.view.ViewPropertyAnimator

fun Array<ViewPropertyAnimator>.applyAlpha(alpha: Float):Array<ViewPropertyAnimator> {
    forEach {
        it.alpha(alpha)
    }
    return this
}

fun Array<ViewPropertyAnimator>.applyDuration(duration: Long): Array<ViewPropertyAnimator> {
    forEach {
        // A negative duration makes ViewPropertyAnimator throw IllegalArgumentException, which
        // stops the loop partway through the array.
        it.duration = duration
    }
    return this
}

fun Array<ViewPropertyAnimator>.applyRotation(rotation: Float): Array<ViewPropertyAnimator> {
    forEach {
        it.rotation(rotation)
    }
    return this
}

/**
 * The By variants add to the view's current value instead of setting an absolute one:
 * rotationBy(90f) on a view at 30 degrees ends at 120.
 */
fun Array<ViewPropertyAnimator>.applyRotationBy(rotationBy: Float): Array<ViewPropertyAnimator> {
    forEach {
        it.rotationBy(rotationBy)
    }
    return this
}

fun Array<ViewPropertyAnimator>.applyRotationX(rotationX: Float): Array<ViewPropertyAnimator> {
    forEach {
        it.rotationX(rotationX)
    }
    return this
}

fun Array<ViewPropertyAnimator>.applyRotationXBy(rotationXBy: Float): Array<ViewPropertyAnimator> {
    forEach {
        it.rotationXBy(rotationXBy)
    }
    return this
}

fun Array<ViewPropertyAnimator>.applyRotationY(rotationY:Float): Array<ViewPropertyAnimator> {
    forEach {
        it.rotationY(rotationY)
    }
    return this
}

fun Array<ViewPropertyAnimator>.applyRotationYBy(rotationYBy: Float): Array<ViewPropertyAnimator> {
    forEach {
        it.rotationYBy(rotationYBy)
    }
    return this
}

fun Array<ViewPropertyAnimator>.applyScaleYBy(scaleYBy: Float): Array<ViewPropertyAnimator> {
    forEach {
        it.scaleYBy(scaleYBy)
    }
    return this
}

fun Array<ViewPropertyAnimator>.applyScaleX(scaleX: Float): Array<ViewPropertyAnimator> {
    forEach {
        it.scaleX(scaleX)
    }
    return this
}

fun Array<ViewPropertyAnimator>.applyScaleXBy(scaleXBy: Float): Array<ViewPropertyAnimator> {
    forEach {
        it.scaleXBy(scaleXBy)
    }
    return this
}

fun Array<ViewPropertyAnimator>.applyScaleY(scaleY: Float): Array<ViewPropertyAnimator> {
    forEach {
        it.scaleY(scaleY)
    }
    return this
}

/**
 * setListener replaces any earlier listener on each animator. The one listener then receives
 * callbacks from every animator, so onAnimationEnd fires once per element.
 */
fun Array<ViewPropertyAnimator>.applyListener(listener:Animator.AnimatorListener): Array<ViewPropertyAnimator> {
    forEach {
        it.setListener(listener)
    }
    return this
}


fun Array<ViewPropertyAnimator>.startAll(): Array<ViewPropertyAnimator> {
    forEach {
        it.start()
    }
    return this
}

fun Array<ViewPropertyAnimator>.applyTranslationX(x:Float): Array<ViewPropertyAnimator> {
    forEach {
        it.translationX(x)
    }
    return this

}
fun Array<ViewPropertyAnimator>.applyTranslationY(y:Float): Array<ViewPropertyAnimator> {
    forEach {
        it.translationY(y)
    }
    return this
}
