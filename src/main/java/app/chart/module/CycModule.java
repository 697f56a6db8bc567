/*
 * Tracks the CYC panel's Y range from three values per point. resetRanges first runs the base
 * reset, then sets the max to -Float.MAX_VALUE and the min to Float.MAX_VALUE, so the first bound
 * point sets both bounds. bindData then compares cyc1, cyc2 and cyc3 against the running range and
 * writes into those same objects.
 */
package app.chart.module;

import chart.CandlePoint;
import chart.FormattedValue;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.drawing.entity.CYC;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ExtremaChartModule;

public class CycModule extends ExtremaChartModule<CandlePoint> {
    public CycModule() {
        super(IndicatorType.CYC);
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
        // getCycList() must hold an entry at position.
        CYC macd = adapter.getCycList().get(position);
        FormattedValue max = getYMax();
        FormattedValue min = getYMin();

        // Each check compares against the min the previous check may just have lowered, so min
        // ends as the smallest of the three values and the prior min. The double values are
        // narrowed to float when stored. Example: a min of 5 with cyc values 4, 6 and 3 ends at 3.
        if (macd.getCyc1() < min.value) {
            min.value = (float) macd.getCyc1();
        }
        if (macd.getCyc2() < getYMin().value) {
            min.value = (float) macd.getCyc2();
        }
        if (macd.getCyc3() < getYMin().value) {
            min.value = (float) macd.getCyc3();
        }

        if (macd.getCyc3() > getYMax().value) {
            max.value = (float) macd.getCyc3();
        }
        if (macd.getCyc2() > getYMax().value) {
            max.value = (float) macd.getCyc2();
        }
        if (macd.getCyc1() > getYMax().value) {
            max.value = (float) macd.getCyc1();
        }
    }
}
