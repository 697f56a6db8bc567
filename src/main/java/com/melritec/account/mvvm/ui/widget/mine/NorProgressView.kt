/*
 * Shows a progress bar with an optional start label and an end label. setRangeText fills the
 * labels, and setProgress resizes the progress_now child as a percent width through a
 * ConstraintSet. Both return the view, so calls can be chained.
 */
package com.melritec.account.mvvm.ui.widget.mine

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import helper.ViewHelper
import com.melritec.account.R
import com.melritec.account.databinding.ViewAccountNorProgressBinding
import skin.support.constraint.SkinCompatConstraintLayout

class NorProgressView(context: Context, attrs: AttributeSet?) :
    SkinCompatConstraintLayout(context, attrs) {
    private val binding = ViewAccountNorProgressBinding.inflate(LayoutInflater.from(context), this)
    private var startText: String? = null
    private var endText: String = ""

    fun setRangeText(start: String? = null, end: String): NorProgressView {
        startText = start
        endText = end
        // A null or empty start label is hidden rather than shown blank.
        if (TextUtils.isEmpty(start)) {
            binding.tvStart.visibility = View.GONE
        } else {
            binding.tvStart.visibility = View.VISIBLE
            binding.tvStart.text = startText
        }
        binding.tvEnd.text = endText
        ViewHelper.alignEnd(binding.tvEnd)
        return this
    }

    fun setProgress(progress: Int, total: Int): NorProgressView {
        // Example: 3 of 4 gives 0.75. A total of 0 or less gives 0, which is then raised to
        // 0.000001, and 5 of 4 is lowered to 0.999999, so the fraction always stays strictly
        // between 0 and 1.
        val percent = (if (total <= 0) 0F else progress.toFloat() / total)
            .coerceAtLeast(0.000001F)
            .coerceAtMost(0.999999F)
        // Cloning copies the layout's current constraints, so only the percent width of
        // progress_now changes.
        ConstraintSet().run {
            clone(this@NorProgressView)
            constrainPercentWidth(R.id.progress_now, percent)
            applyTo(this@NorProgressView)
        }
        return this
    }
}
