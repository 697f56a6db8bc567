package chart.provider;

import com.melritec.android.libui.charting.components.YAxis;
import com.melritec.android.libui.charting.data.LineData;

/**
 * Interface for providing all the data that is represented by the chart.
 */
public interface LineDataProvider extends ChartProvider {

    /**
     * Line data that this chart draws.
     */
    LineData getLineData();

    /**
     * The Y axis on the given side, used for line drawing.
     */
    YAxis getAxis(YAxis.AxisDependency axis);
}
