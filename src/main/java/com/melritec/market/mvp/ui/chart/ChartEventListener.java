/*
 * Callback contract the chart uses to report a selected point, updated latest entries (the force
 * point may be null), refresh and clear.
 */
package com.melritec.market.mvp.ui.chart;

import androidx.annotation.Nullable;
import chart.BandPoint;
import chart.ChartPoint;

public interface ChartEventListener {
    void onPointSelected(BandPoint selectedPoint, float currentPrice, int status);

    void onEntriesUpdated(int traceIndicatorType, ChartPoint lastEntry, @Nullable ChartPoint lastForce, int phaseLevel);

    void onRefresh();

    void onClear();
}
