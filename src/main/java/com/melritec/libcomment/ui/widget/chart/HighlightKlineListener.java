/*
 * Callback for chart touches: a highlighted point with the point before it, or a refresh.
 */
package com.melritec.libcomment.ui.widget.chart;

import androidx.annotation.Nullable;

import chart.ChartPoint;

public interface HighlightKlineListener {

    void onHighlight(int requestType, ChartPoint chartPoint, @Nullable ChartPoint prevPoint, int prevIndex);

    void onRefresh();
}
