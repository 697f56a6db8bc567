/*
 * Base value formatter carrying per-entry draw-above flags and an optional highlighted index.
 */
package com.melritec.market.mvp.ui.widget

import com.melritec.android.libui.charting.formatter.IValueFormatter

abstract class DrawAboveValueFormatter(val valuesDrawAbove: Array<Boolean>, val highlightIndex: Int? = null) : IValueFormatter
