/*
 * Shows a stock score on a progress bar with three category labels, picking one of three progress
 * drawables and highlighting the matching label according to the score's band. Callers set the
 * label texts with showTypeLabels and push values with setScore, and both use the same type code:
 * 1 for a score in [-1, 1], and 2 for a score multiplied straight into percent. applyProgressStyle
 * does the drawable swap and the recolouring. labelColors keeps each label's starting colours so
 * that every setScore call can clear the previous highlight first. A tap on the notice icon goes
 * to the callback set through setNoticeClickListener.
 */
package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.melritec.market.R
import com.melritec.market.databinding.StockDetailScoreProgressbarViewBinding
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

class StockScoreProgressView @JvmOverloads constructor(context: Context?,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated without attaching it and is then added by hand. The notice icon's
     * click handler is wired here, so it exists as soon as the view is constructed.
     */
    private var binding: StockDetailScoreProgressbarViewBinding = DataBindingUtil.inflate<StockDetailScoreProgressbarViewBinding>(LayoutInflater.from(context),
            R.layout.stock_detail_score_progressbar_view, this, false).also {
        addView(it.root)
        it.imgNotice.setOnClickListener(this::onNoticeClicked)
    }
    /**
     * Must be set through setNoticeClickListener before the notice icon is tapped, because a
     * lateinit property read before assignment throws.
     */
    private lateinit var listener: Function0<Unit>
    /**
     * Declared after binding because property initialisers run in order, and it needs the inflated
     * labels. It captures each label's original colour state list once, before any highlight is
     * applied.
     */
    private val labelColors = listOf(binding.tvValue, binding.tvBalance, binding.tvGrowth).map { it to it.textColors }

    private fun onNoticeClicked(view: View) {
        listener.invoke()
    }

    /**
     * Type 1 sets the title, the three band-boundary tick texts and the three label texts. Type 2
     * replaces only the title and leaves the labels as the layout defines them. Any other type
     * changes nothing.
     */
    fun showTypeLabels(type: Int) {
        when (type) {
            1 -> {
                binding.tvScoreTitle.text = resources?.getString(R.string.stock_detail_style_score)

                binding.tvValue1.text = "-1"
                binding.tvValue2.text = "-0.33"
                binding.tvValue3.text = "0.33"

                binding.tvValue.text = resources?.getString(R.string.stock_invest_type_value)
                binding.tvBalance.text = resources?.getString(R.string.stock_invest_type_balance)
                binding.tvGrowth.text = resources?.getString(R.string.stock_invest_type_grow)
            }
            2 -> binding.tvScoreTitle.text = resources?.getString(R.string.stock_detail_cap_size_score)
            else -> {
            }
        }

    }

    fun setScore(type: Int, score: Float) {
        // Restoring all three labels first means only the label picked below ends up highlighted,
        // even when the band changed since the last call.
        labelColors.forEach { (tv, colors) -> tv.setTextColor(colors) }
        when (type) {
            1 -> {
                when {
                    // Each call swaps the shared progress drawable and recolours one label, after
                    // the labels are restored to their original colours.
                    score <= -0.33f -> applyProgressStyle(binding.tvValue, R.drawable.bg_stock_score_progressbar, R.color.common_color_brand)
                    score > -0.33f && score < 0.33f -> applyProgressStyle(binding.tvBalance, R.drawable.bg_stock_score_progressbar_2, R.color.color_neutral_colour_12)
                    else -> applyProgressStyle(binding.tvGrowth, R.drawable.bg_stock_score_progressbar_3, R.color.color_cyan_100)
                }
                // score lies in [-1, 1] here and is mapped onto a 0..100 progress
                val progress = ((1 + score) / 2 * 100).toInt()
                // Example: a score of 0.5 gives (1.5 / 2) * 100 = 75, and -1 gives 0. toInt
                // truncates toward zero.
                binding.progressBar.progress = progress
            }
            2 -> {
                when {
                    // Type 2 uses bands at 0.33 and 0.66 instead of ±0.33. For example, 0.5 falls
                    // in the middle band and highlights tvBalance.
                    score <= 0.33f -> applyProgressStyle(binding.tvValue, R.drawable.bg_stock_score_progressbar, R.color.common_color_brand)
                    score > 0.33f && score < 0.66f -> applyProgressStyle(binding.tvBalance, R.drawable.bg_stock_score_progressbar_2, R.color.color_neutral_colour_12)
                    else -> applyProgressStyle(binding.tvGrowth, R.drawable.bg_stock_score_progressbar_3, R.color.color_cyan_100)
                }
                // Example: 0.5 gives 50. The score is used unshifted, unlike type 1.
                val progress = (score * 100).toInt()
                binding.progressBar.progress = progress
            }
        }

        // Runs for every type, including types other than 1 or 2, which leave the bar's progress
        // unchanged. The text is Float.toString, so 0.5f shows as "0.5".
        binding.tvScore.text = score.toString()
    }

    /**
     * Resolves both resources through SkinCompatResources, so the current skin's drawable and
     * colour are used.
     */
    fun applyProgressStyle(tv: TextView, backRes: Int, colorRes: Int) {
        binding.progressBar.progressDrawable = SkinCompatResources.getDrawable(context, backRes)
        tv.setTextColor(SkinCompatResources.getColor(context, colorRes))
    }

    /**
     * Replaces any earlier callback. Only one listener is kept.
     */
    fun setNoticeClickListener(call: Function0<Unit>) {
        listener = call
    }
}
