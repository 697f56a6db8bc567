/*
 * Shows a horizontal RecyclerView with a scroll indicator below it. The indicator is a track
 * (progressLayout) holding a thumb (progressBar). A scroll listener, attached once at
 * construction, slides the thumb along the track in step with the list's horizontal scroll
 * position. Callers fill and style the list and the edge gradients through the getters, and set
 * the track and thumb backgrounds and visibility through the setters.
 */
package com.melritec.account.mvvm.ui.widget.mine

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melritec.account.databinding.LayoutFeatureListBinding
import skin.support.widget.SkinCompatLinearLayout

class FeatureListWithProgressView(context: Context?, attrs: AttributeSet?) :
    SkinCompatLinearLayout(context, attrs) {

    /**
     * Inflated without attaching so that init can add it explicitly; this property is declared
     * before init, so it already exists when init runs.
     */
    private val binding = LayoutFeatureListBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    init {
        addView(binding.root)
        initView()
    }

    private fun attachScrollListener() {
        binding.featureList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val viewportWidth = recyclerView.computeHorizontalScrollExtent()
                val rangeWidth = recyclerView.computeHorizontalScrollRange()
                val offsetWidth = recyclerView.computeHorizontalScrollOffset()
                // Moves the progress bar across its track in proportion to the horizontal scroll
                val scrollable = rangeWidth - viewportWidth
                // Fraction of the scrollable distance already covered. Example: range 1000,
                // viewport 400, offset 300 gives scrollable 600 and progress 0.5. When the content
                // fits the viewport, scrollable is zero or less and progress stays 0, which avoids
                // a division by zero.
                val progress = if (scrollable > 0) offsetWidth.toFloat() / scrollable.toFloat() else 0f
                val maxTranslation = binding.progressLayout.width - binding.progressBar.width
                // Example: a 200 px track with a 50 px thumb gives maxTranslation 150, so progress
                // 0.5 shifts the thumb 75 px and progress 1 puts it at the track's right end.
                binding.progressBar.translationX = maxTranslation * progress
            }
        })
    }

    private fun initView() {
        attachScrollListener()
    }

    fun getLeftGradient(): View {
        return binding.gradientLeft
    }

    fun getRecyclerView(): RecyclerView {
        return binding.featureList
    }

    fun getRightGradient(): View {
        return binding.gradientRight
    }

    fun setFirstProgressBgDrawable(bg: Drawable) {
        binding.progressLayout.background = bg
    }

    fun setFirstProgressBgRes(bgResId: Int) {
        binding.progressLayout.setBackgroundResource(bgResId)
    }

    fun setProgressVisible(visible: Boolean) {
        // Hiding the track with INVISIBLE keeps its layout space, while the thumb is removed with
        // GONE.
        binding.progressLayout.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSecondProgressBgDrawable(bg: Drawable) {
        binding.progressBar.background = bg
    }

    fun setSecondProgressBgRes(bgResId: Int) {
        binding.progressBar.setBackgroundResource(bgResId)
    }
}
