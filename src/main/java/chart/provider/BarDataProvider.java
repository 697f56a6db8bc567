package chart.provider;

import com.melritec.android.libui.charting.data.BarData;
import com.melritec.android.libui.charting.data.RangeBarData;

/**
 * Interface that provides the data and drawing settings of a bar chart.
 */
public interface BarDataProvider extends ChartProvider {

    /**
     * Bar data backing this chart.
     */
    BarData getBarData();

    boolean isInverted();

    /**
     * Range bar data, kept separate from the plain bar data.
     */
    RangeBarData getRangeBarData();

    boolean isHighlightFullBarEnabled();

    boolean isDrawValueAboveBarEnabled();

    boolean isDrawBarShadowEnabled();
}
