package com.ll.chart.render;

import java.util.Collections;
import java.util.List;

import chart.BandPoint;
import chart.ChartPoint;

/**
 * The time-share screen that feeds a chart: its minute data, previous close, price precision,
 * trade status and session, and how its labels read.
 */
public interface ChartDrawer {

    default List<List<ChartPoint>> getMergeMinuteData() {
        return Collections.emptyList();
    }

    default float getPreClose() {
        return 0f;
    }

    default int getPrecision() {
        return 2;
    }

    default float getTimelineMaxValue() {
        return 0f;
    }

    default float getTimelineMinValue() {
        return 0f;
    }

    default int getTradeStatus() {
        return 0;
    }

    default int getTradeSession() {
        return 0;
    }

    /** Display name for a market code. */
    default String getString(String market) {
        return market;
    }

    default String formatAxisLabel(BandPoint point) {
        return formatLabel(point);
    }

    default String formatLabel(BandPoint point) {
        return point.getStart().format();
    }
}
