package chart.provider;

import com.melritec.android.libui.charting.data.ScatterData;

/**
 * Interface for providing all the data that is represented by the chart.
 */
public interface ScatterDataProvider extends ChartProvider {

    /**
     * Scatter data that this chart draws.
     */
    ScatterData getScatterData();
}
