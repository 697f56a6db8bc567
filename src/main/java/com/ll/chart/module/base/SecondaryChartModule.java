/*
 * Abstract ChartModule subtype that adds nothing; its constructor only passes the indicator type
 * up.
 */
package com.ll.chart.module.base;

import com.ll.chart.enumeration.IndicatorType;

import chart.ChartPoint;

public abstract class SecondaryChartModule<T extends ChartPoint> extends ChartModule<T>{
    public SecondaryChartModule(IndicatorType chartType) {
        super(chartType);
    }
}
