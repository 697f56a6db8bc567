package chart.provider;

import com.melritec.android.libui.charting.data.BubbleData;

/**
 * Interface for providing all the data that is represented by the chart.
 */
public interface BubbleDataProvider extends ChartProvider {
    /**
     * Bubble data that this chart draws.
     */
    BubbleData getBubbleData();
}
