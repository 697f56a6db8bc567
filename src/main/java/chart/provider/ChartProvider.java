package chart.provider;

import com.melritec.android.libui.charting.components.YAxis;
import com.melritec.android.libui.charting.data.BarLineScatterCandleBubbleData;
import com.melritec.android.libui.charting.utils.Transformer;

/**
 * Interface that provides some base information about the data of the Chart.
 */
public interface ChartProvider extends ChartInterface {

    /**
     * Returns the Transformer for the given axis.
     */
    Transformer getTransformer(YAxis.AxisDependency axis);

    /**
     * Narrows the base getData return type to the bar/line/scatter/candle/bubble data family.
     */
    @Override
    BarLineScatterCandleBubbleData getData();

    /**
     * The visible X range is given in data values, not pixels.
     */
    float getHighestVisibleX();

    float getLowestVisibleX();

    boolean isAxisInverted(YAxis.AxisDependency axis);

}
