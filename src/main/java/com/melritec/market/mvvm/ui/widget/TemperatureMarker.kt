package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.melritec.market.mvvm.entity.TemperatureHistoryItem

/**
 * The marker a [TemperatureChartView] shows over the touched point: it inflates [layoutRes] into
 * itself, and the chart calls [refreshContent] with the point before drawing it there.
 */
abstract class TemperatureMarker(context: Context, @LayoutRes layoutRes: Int) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(layoutRes, this, true)
    }

    abstract fun refreshContent(entryIndex: Int, entry: TemperatureHistoryItem)
}
