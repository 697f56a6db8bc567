/*
 * Places bars at startMargin + margin × index, ignoring barWidth; for example, 10 + 20 × 3 = 70.
 */
package com.melritec.market.mvp.ui.widget.chart

class SimpleBarLayout : IndustryBarGraph() {
  override fun barX(startMargin: Float, margin: Float, index: Int, barWidth: Float): Float {
    return startMargin + margin * index
  }
}
