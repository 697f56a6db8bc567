/*
 * Widens the DMI panel's Y range with the pdi, adx, adxr and mdi values of the entry at each
 * position, writing into the objects returned by getYMin and getYMax. Unlike the CYC, KDJ, MACD,
 * RSI and WMSR modules, it does not override resetRanges, so the starting range is whatever the
 * base class sets.
 */
package app.chart.module;

import chart.CandlePoint;
import chart.FormattedValue;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.drawing.entity.DMI;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ExtremaChartModule;

public class DmiModule extends ExtremaChartModule<CandlePoint> {
    public DmiModule() {
        super(IndicatorType.DMI);
    }

    @Override
    public void bindData(int position, CandlePoint point, KlineAdapter adapter) {
        DMI dmi = adapter.getDmiList().get(position);
        FormattedValue max = getYMax();
        FormattedValue min = getYMin();

        // These checks run in sequence, each against the already updated min. Example: a min of 20
        // with pdi 18, adx 25, adxr 15 and mdi 30 ends at 15.
        if (dmi.getPdi() < min.value) {
            min.value = dmi.getPdi();
        }
        if (dmi.getAdx() < getYMin().value) {
            min.value = dmi.getAdx();
        }
        if (dmi.getAdxr() < getYMin().value) {
            min.value = dmi.getAdxr();
        }
        if (dmi.getMdi() < getYMin().value) {
            min.value = dmi.getMdi();
        }
        if (dmi.getAdxr() > getYMax().value) {
            max.value = dmi.getAdxr();
        }
        if (dmi.getAdx() > getYMax().value) {
            max.value = dmi.getAdx();
        }
        if (dmi.getPdi() > getYMax().value) {
            max.value = dmi.getPdi();
        }
        if (dmi.getMdi() > getYMax().value) {
            max.value = dmi.getMdi();
        }
    }
}
