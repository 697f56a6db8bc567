/*
 * Minute chart that reserves room for at least 128 points. With fewer points the line keeps that
 * spacing and is drawn right-aligned instead of stretched across the width.
 */
package com.melritec.libcomment.ui.widget.chart

import android.content.Context
import android.util.AttributeSet
import com.melritec.common.uiLib.chart.MinutesChartView

class NewsStockDialogMinutesChartView @JvmOverloads constructor(context: Context,
                                                                attrs: AttributeSet? = null) : MinutesChartView(context, attrs) {
  companion object {
    const val MIN_MINUTES = 128
  }

  override fun getPointX(index: Int): Float {
    val count = pointCount
    if (count > MIN_MINUTES) {
      return pointSpacing * index
    } else {
      // Example: 100 points on a 256px view give a spacing of 2 and an offset of 28*2=56, so index
      // 0 sits at x=56 and index 99 sits at x=254.
      val lastCount = MIN_MINUTES - count
      return pointSpacing * index + (if (lastCount > 0) lastCount else 0) * pointSpacing
    }
  }

  override fun getPointSpacing(): Float {
    val count = pointCount
    return if (count > MIN_MINUTES) {
      viewWidth / count
    } else {
      viewWidth / MIN_MINUTES
    }
  }
}
