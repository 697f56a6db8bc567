/*
 * Tracks the RSI panel's Y range from rsi6, rsi12 and rsi24 at each position. resetRanges pushes
 * the bounds to opposite float extremes after the base reset, so the first point replaces both.
 * bindData then widens them in place on the objects returned by getYMin and getYMax.
 */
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
        RSI rsi = adapter.getRsiList().get(position);
        FormattedValue max = getYMax();
        FormattedValue min = getYMin();

        // Each comparison uses the bound as updated by the check before it. Example: from a reset
        // state, 30, 45 and 55 give a range of 30..55.
        if (rsi.rsi6 < getYMin().value) {
            min.value = rsi.rsi6;
        }

        if (rsi.rsi12 < getYMin().value) {
            min.value = rsi.rsi12;
        }
        if (rsi.rsi24 < getYMin().value) {
            min.value = rsi.rsi24;
        }
        if (rsi.rsi6 > getYMax().value) {
            max.value = rsi.rsi6;
        }

        if (rsi.rsi12 > getYMax().value) {
            max.value = rsi.rsi12;
        }
        if (rsi.rsi24 > getYMax().value) {
            max.value = rsi.rsi24;
        }
    }
}
