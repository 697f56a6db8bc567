package chart.provider;

import com.melritec.android.libui.charting.data.CombinedData;

/**
 * Interface for providing all the data that is represented by the chart.
 */
public interface CombinedDataProvider extends LineDataProvider, BarDataProvider, BubbleDataProvider, CandleDataProvider,
        ScatterDataProvider {

    /**
     * One implementation serves every chart-type provider, and this returns the combined data.
     */
    CombinedData getCombinedData();
}
