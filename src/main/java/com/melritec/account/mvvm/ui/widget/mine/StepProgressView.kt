/*
 * A constraint-layout widget that shows an optional start label, an end label, an icon and a bar
 * whose fill is a percent width. Setters return the view so calls can be chained, and the getters
 * hand out the inner views for callers to style. setProgress rewrites only the fill's width
 * percent by copying the current constraints, changing that one value and applying them back.
 */
package com.melritec.account.mvvm.ui.widget.mine

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.melritec.account.R
import com.melritec.account.databinding.ViewAccountStepProgressBinding

class StepProgressView constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * The two-argument binding inflate attaches the layout's views directly under this view.
     */
    private val binding = ViewAccountStepProgressBinding.inflate(LayoutInflater.from(context), this)
    private var startText: String? = null
    private var endText: String? = null

    /**
     * start defaults to null, so callers can pass only end. An empty start hides tvStart with
     * GONE, so it takes no space. end is written even when null or empty and is never hidden.
     */
    fun setProgressTexts(start: String? = null, end: String?): StepProgressView {
        this.startText = start
        this.endText = end
        if (TextUtils.isEmpty(this.startText)) {
            binding.tvStart.visibility = View.GONE
        } else {
            binding.tvStart.visibility = View.VISIBLE
            binding.tvStart.text = this.startText
        }
        binding.tvEnd.text = this.endText
        return this
    }

    fun getEndTextView(): TextView = this.binding.tvEnd

    fun getIconView(): ImageView = this.binding.icon

    fun getStartTextView(): TextView = this.binding.tvStart

    fun setProgress(progress: Float): StepProgressView {
        val constraintSet = ConstraintSet()
        // Cloning keeps every other constraint, so only the width percent changes.
        constraintSet.clone(binding.progressConstraintLayout)
        // Keep the percent strictly inside (0, 1)
        constraintSet.constrainPercentWidth(
            R.id.progress_now, progress.coerceAtLeast(0.000001F)
                .coerceAtMost(0.999999f)
        )
        constraintSet.applyTo(binding.progressConstraintLayout)
        return this
    }

}
