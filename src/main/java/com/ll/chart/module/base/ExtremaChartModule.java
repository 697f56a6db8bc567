/*
 * Extends the base reset by writing the y max and min sentinels again through the getters, so each
 * pass starts the y extremes at -Float.MAX_VALUE and Float.MAX_VALUE.
 */
package com.ll.chart.module.base;

import com.ll.chart.enumeration.IndicatorType;

import chart.ChartPoint;
import chart.FormattedValue;

public abstract class ExtremaChartModule<T extends ChartPoint> extends ChartModule<T>{

    public ExtremaChartModule(IndicatorType chartType) {
        super(chartType);
    }

    @Override
    public void resetRanges(int scale) {
        super.resetRanges(scale);
        FormattedValue yMax = getYMax();
        FormattedValue yMin = getYMin();
        yMax.value = -Float.MAX_VALUE;
        yMin.value = Float.MAX_VALUE;
    }
}
