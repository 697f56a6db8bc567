/*
 * Mutable holder pairing a Chart with a ChartTheme renderer; both stay null until their setters
 * are called.
 */
package chart;

import com.ll.chart.Chart;

import app.chart.callback.ChartTheme;

public class ChartBinding {
    private Chart chart;
    private ChartTheme renderer;

    public Chart getChart() {
        return this.chart;
    }

    public ChartTheme getRenderer() {
        return this.renderer;
    }

    public void setChart(Chart chart) {
        this.chart = chart;
    }

    public void setRenderer(ChartTheme renderer) {
        this.renderer = renderer;
    }
}
