package app.chart.module;

import chart.CandlePoint;
import chart.FormattedValue;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.drawing.entity.RSI;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ExtremaChartModule;

public class RsiModule extends ExtremaChartModule<CandlePoint> {
    public RsiModule() {
        super(IndicatorType.RSI);
    }

    /**
     * Sentinels ensure the first point's RSI values replace both extremes.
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
        RSI rsi = adapter.getRsiList().get(position);
        FormattedValue max = getMaxValue();
        FormattedValue min = getMinValue();

        // All three periods widen the range. Example: 30, 45, 60 gives min 30 and max 60.
        if (rsi.rsi6 < getMinValue().value) {
            min.value = rsi.rsi6;
        }

        if (rsi.rsi12 < getMinValue().value) {
            min.value = rsi.rsi12;
        }
        if (rsi.rsi24 < getMinValue().value) {
            min.value = rsi.rsi24;
        }
        if (rsi.rsi6 > getMaxValue().value) {
            max.value = rsi.rsi6;
        }

        if (rsi.rsi12 > getMaxValue().value) {
            max.value = rsi.rsi12;
        }
        if (rsi.rsi24 > getMaxValue().value) {
            max.value = rsi.rsi24;
        }
    }
}
