/*
 * Builds the tip's enter and exit animations. Enter is a 250 ms scale from zero whose pivot is
 * chosen from the tip location and from where the tip sits relative to its target. Exit is an
 * alpha animation loaded from a resource and shortened to 100 ms. `createAnimation` sets
 * `arrowPadding` from the context on every call, before either pivot helper reads it.
 */
package com.melritec.android.libui.tiptext

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import androidx.core.math.MathUtils
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.melritec.android.libui.tiptext.TipTool.AnimationFactory
import global.longbridge.libpierui.R
import global.longbridge.libpierui.utils.ScreenUtils

class ScaleAnimationFactory : AnimationFactory {
    /**
     * Pixel margin that keeps the centered pivot away from the tip's left and right edges. It is
     * overwritten with 4dp on each `createAnimation` call.
     */
    var arrowPadding = 0f

    /**
     * Used for side placements. The horizontal pivot is the tip's left edge when the tip starts
     * right of the target, and otherwise its right edge. The vertical pivot is always the middle.
     */
    private fun createEdgeScaleAnimation(tipRect: Rect, targetRect: Rect): Animation {
        val x: Float = if (tipRect.left > targetRect.left) {
            0f
        } else {
            1f
        }
        return ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, x,
                Animation.RELATIVE_TO_SELF, 0.5f)
    }

    private fun createCenteredScaleAnimation(tipRect: Rect, targetRect: Rect): Animation {

        val targetCenterX = targetRect.centerX()
        val tipCenterX = tipRect.centerX()
        val x: Float
        // This is the horizontal distance from the tip's center to the target's center, clamped so
        // the pivot stays `arrowPadding` inside the tip. For example, with tip 0..200, target
        // center 30 and padding 12, the value is clamp(-70, -88, 88) = -70, giving x = (100 - 70 -
        // 0) / 200 = 0.15.
        val offsetX = MathUtils.clamp(targetCenterX - tipCenterX,
                tipRect.left - tipCenterX + arrowPadding.toInt(),
                tipRect.right - tipCenterX - arrowPadding.toInt())
        val y: Float
        // If the target is above the tip, the pivot is the tip's top edge, and otherwise its
        // bottom. In both branches the horizontal pivot is the point facing the target's
        // center.
        if (targetRect.top < tipRect.top) {
            x = (tipRect.centerX() + offsetX - tipRect.left) / tipRect.width().toFloat()
            y = 0f
        } else {
            x = (tipRect.centerX() + offsetX - tipRect.left) / tipRect.width().toFloat()
            y = 1f
        }
        return ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, x,
                Animation.RELATIVE_TO_SELF, y)
    }

    override fun createAnimation(context: Context,
                                 isEnter: Boolean,
                                 tipLocation: Int,
                                 tipRect: Rect,
                                 targetRect: Rect): Animation? {

        arrowPadding = ScreenUtils.dp2px(context, 4f).toFloat()
        if (isEnter) {
            // START, LEFT, END and RIGHT scale out from the side facing the target. TOP and every
            // other value, including the default BOTTOM, scale from the edge facing the target.
            val scaleAnimation = when (tipLocation) {
                Gravity.START -> {
                    createEdgeScaleAnimation(tipRect, targetRect)
                }
                Gravity.LEFT -> {
                    createEdgeScaleAnimation(tipRect, targetRect)
                }
                Gravity.TOP -> {
                    createCenteredScaleAnimation(tipRect, targetRect)
                }
                Gravity.END -> {
                    createEdgeScaleAnimation(tipRect, targetRect)
                }
                Gravity.RIGHT -> {
                    createEdgeScaleAnimation(tipRect, targetRect)
                }
                else -> {
                    createCenteredScaleAnimation(tipRect, targetRect)
                }
            }
            with(scaleAnimation) {
                duration = 250
                interpolator = LinearOutSlowInInterpolator()
                fillAfter = false
            }
            return scaleAnimation
        } else {
            val alphaAnimation = AnimationUtils.loadAnimation(context,
                    R.anim.marquee_anim_pop_top_out_alpha)
            with(alphaAnimation) {
                duration = 100L
                fillAfter = false
            }
            return alphaAnimation
        }
    }
}
