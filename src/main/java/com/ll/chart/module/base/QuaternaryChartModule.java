/*
 * Abstract ChartModule subtype that adds nothing; its constructor only passes the indicator type
 * up.
 */
package com.ll.chart.module.base;

import com.ll.chart.enumeration.IndicatorType;

import chart.ChartPoint;

public abstract class QuaternaryChartModule<T extends ChartPoint> extends ChartModule<T>{
    public QuaternaryChartModule(IndicatorType chartType) {
        super(chartType);
    }
}
