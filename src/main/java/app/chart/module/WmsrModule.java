/*
 * Tracks the WMSR panel's Y range from the single value at each position. resetRanges sets the
 * bounds to opposite float extremes after the base reset. bindData widens them in place, but only
 * with values that are not NaN.
 */
package app.chart.module;

import chart.CandlePoint;
import chart.FormattedValue;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.drawing.entity.WMSR;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ExtremaChartModule;

public class WmsrModule extends ExtremaChartModule<CandlePoint> {
    public WmsrModule() {
        super(IndicatorType.WMSR);
    }

    @Override
    public void resetRanges(int position) {
        super.resetRanges(position);
        FormattedValue max = getYMax();
        FormattedValue min = getYMin();
        max.value = -Float.MAX_VALUE;
        min.value = Float.MAX_VALUE;
    }

    @Override
    public void bindData(int position, CandlePoint point, KlineAdapter adapter) {
        WMSR wmsr = adapter.getWrList().get(position);
        FormattedValue max = getYMax();
        FormattedValue min = getYMin();

        // A NaN value never updates the range. If every bound value is NaN, min stays at
        // Float.MAX_VALUE and max stays at -Float.MAX_VALUE.
        if (wmsr.getWmrValue() < getYMin().value && !Float.isNaN(wmsr.getWmrValue())) {
            min.value = wmsr.getWmrValue();
        }

        if (wmsr.getWmrValue() > getYMax().value && !Float.isNaN(wmsr.getWmrValue())) {
            max.value = wmsr.getWmrValue();
        }
    }
}
