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

    /**
     * Sentinels ensure the first valid value replaces both extremes.
     */
    @Override
    public void resetMinMax(int position) {
        super.resetMinMax(position);
        FormattedValue max = getMaxValue();
        FormattedValue min = getMinValue();
        max.value = -Float.MAX_VALUE;
        min.value = Float.MAX_VALUE;
    }

    @Override
    public void computeMinMax(int position, CandlePoint point, KlineAdapter adapter) {
        WMSR wmsr = adapter.getWrList().get(position);
        FormattedValue max = getMaxValue();
        FormattedValue min = getMinValue();

        // NaN never moves either extreme. If every point is NaN, min stays Float.MAX_VALUE and max
        // stays -Float.MAX_VALUE.
        if (wmsr.getWmrValue() < getMinValue().value && !Float.isNaN(wmsr.getWmrValue())) {
            min.value = wmsr.getWmrValue();
        }

        if (wmsr.getWmrValue() > getMaxValue().value && !Float.isNaN(wmsr.getWmrValue())) {
            max.value = wmsr.getWmrValue();
        }
    }
}
