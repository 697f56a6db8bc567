/*
 * Displays analyst rating history as a bar chart with a coloured legend, and a range seek bar that
 * picks which slice of the history is charted. setData stores the list, builds the legend from the
 * first entry, charts the latest five entries and sets up the seek bar. Seek bar moves call
 * filterHistories to re-render that slice. applySkin resets the chart colours and replays setData
 * so the legend and bars pick them up.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.databinding.MarketStockDetailAnalystRatingViewBinding
import com.melritec.market.databinding.MarketStockDetailDeepDataChartItemDotViewBinding
import com.melritec.market.mvp.model.entity.InstitutionalViewE
import currency.IntRange2
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone
import helper.ViewHelper

class StockDetailAnalystRatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1,
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

  private val binding =
      MarketStockDetailAnalystRatingViewBinding.inflate(LayoutInflater.from(context), this, true)
  private val chartHelper = InstitutionalBarChartHelper(binding.ratingChart)

  /**
   * Kept so seek bar moves can slice it and a skin change can rebuild from it.
   */
  private var histories: List<InstitutionalViewE>? = null

  init {
    ViewHelper.applyStyle(binding.ratingText)
    // Starts the legend container empty; renderLegend fills it once data arrives.
    binding.ratingLayout.removeAllViews()
  }

  private fun setupRangeSeekBar(dataCount: Int, range: IntRange2) {
    binding.ratingSeekBar.setOnRangeListener { low, big ->
      filterHistories(low, big)
    }
    val seekBar = binding.ratingSeekBar
    // The bar's maximum is the entry count and its two thumbs start at the initial window, so
    // thumb values map straight to subList indices.
    seekBar.setBigValue(dataCount)
    seekBar.setSmallRange(range.lower)
    seekBar.setBigRange(range.upper)
    seekBar.postInvalidate()
  }

  private fun filterHistories(lower: Int, upper: Int) {
    // The lower index is inclusive and the upper exclusive. Without stored histories, nothing is
    // rendered.
    val list = histories?.subList(lower, upper) ?: return
    chartHelper.render(list)
  }

  private fun renderLegend() {
    val sample = histories?.firstOrNull() ?: return
    // Legend colours come from the chart helper so dots match the bars. If no legends are
    // produced, the old legend is left as is.
    val legends = GradeLegendFactory.createGradeLegends(sample, chartHelper.colors.toList()) ?: return
    binding.ratingLayout.removeAllViews()
    binding.ratingLayout.setVisibleOrGone(true)
    legends.forEach {
      val bind = MarketStockDetailDeepDataChartItemDotViewBinding.inflate(LayoutInflater.from(context), null, false)
      bind.dotIcon.background = ShapeDrawables.createColorRoundDrawable(it.color, 6.toPx())
      bind.titleText.text = it.key
      binding.ratingLayout.addView(bind.root)
    }
  }

  override fun applySkin() {
    super.applySkin()
    chartHelper.resetColors()
    // Re-running setData also resets the window to the latest five entries.
    setData(histories)
    binding.ratingSeekBar.refreshSkin()
  }

  fun setData(histories: List<InstitutionalViewE>?) {
    if (histories.isNullOrEmpty()) {
      setVisibleOrGone(false)
      return
    }
    setVisibleOrGone(true)
    this.histories = histories
    renderLegend()

    // Initially show the latest five entries
    val range = IntRange2(maxOf(0, histories.size - 5), histories.size)
    filterHistories(range.lower, range.upper)
    setupRangeSeekBar(histories.size, range)
  }

}
