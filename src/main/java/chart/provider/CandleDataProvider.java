package chart.provider;

import com.melritec.android.libui.charting.data.CandleData;

/**
 * Interface for providing all the data that is represented by the chart.
 */
public interface CandleDataProvider extends ChartProvider {

    /**
     * Candle data that this chart draws.
     */
    CandleData getCandleData();
}
