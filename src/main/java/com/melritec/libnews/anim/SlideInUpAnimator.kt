/*
 * Item animator that slides views vertically with a fade. prepareForAdd first moves an added view
 * one item height down at zero alpha. animateAddImpl then moves it back to offset 0 and full
 * alpha. Removal moves the view down by its height while fading it out. Durations, per-holder
 * delays and completion listeners come from BaseItemAnimator.
 */
package com.melritec.libnews.anim

import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView

open class SlideInUpAnimator : BaseItemAnimator {
    constructor() {}
    constructor(interpolator: Interpolator) {
        mInterpolator = interpolator
    }

    /**
     * Relies on prepareForAdd having run first; otherwise the view is already at 0 and 1 and
     * nothing visibly moves.
     */
    override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        val animation = holder.itemView.animate()
        animation.translationY(0f).alpha(1f)
            .setDuration(addDuration)
            .setInterpolator(mInterpolator)
            .setListener(AddAnimatorListener(holder))
            .setStartDelay(getAddDelay(holder))
            .start()
    }

    protected override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        val animation = holder.itemView.animate()
        // Uses the current height, so a 120 px row ends 120 px below its slot at alpha 0.
        animation.translationY(holder.itemView.height.toFloat()).alpha(0f)
            .setDuration(removeDuration)
            .setInterpolator(mInterpolator)
            .setListener(RemoveAnimatorListener(holder))
            .setStartDelay(getRemoveDelay(holder))
            .start()
    }

    protected override fun prepareForAdd(holder: RecyclerView.ViewHolder) {
        holder.itemView.translationY = holder.itemView.height.toFloat()
        holder.itemView.alpha = 0f
    }
}
