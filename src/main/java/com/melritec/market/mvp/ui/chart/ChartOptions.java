/*
 * Holds mutable chart display settings: a period defaulting to one hour, a selected index, an
 * indicator list and a scale starting at 1.
 */
package com.melritec.market.mvp.ui.chart;

import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.enumeration.TimeInterval;

import java.util.List;

public class ChartOptions {
    public TimeInterval period = TimeInterval.oneHour;
    public int selectedIndex = 0;
    public List<IndicatorType> indicators;
    public float scale = 1;


}
