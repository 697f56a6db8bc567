package com.ll.chart.compat;

import com.ll.chart.Chart;

import chart.ChartBinding;

public class ChartHolder {

    private static Chart mChart;

    public static void bindChart(ChartBinding chartBinding) {
        ChartHolder.mChart = chartBinding.getChart();
    }

    public static void clearChart() {
        mChart = null;
    }

    /**
     * Return current chart instance
     * @return chart instance, null if {@link #hasChart()} return false
     */
    public static Chart getChart() {
        return mChart;
    }

    public static boolean hasChart() {
        return mChart != null;
    }

}
