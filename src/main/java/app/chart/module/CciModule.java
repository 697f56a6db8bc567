/*
 * Widens the CCI panel's Y range in place using one value per point: the CCI value at the bound
 * position. It lowers the stored minimum or raises the stored maximum by writing into the objects
 * returned by getYMin and getYMax.
 */
package app.chart.module;

import chart.CandlePoint;
import chart.FormattedValue;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ExtremaChartModule;

public class CciModule extends ExtremaChartModule<CandlePoint> {
    public CciModule() {
        super(IndicatorType.CCI);
    }

    @Override
    public void bindData(int position, CandlePoint point, KlineAdapter adapter) {
        // A null entry throws NullPointerException when it is unboxed in the comparisons below.
        Float value = adapter.getCciValues().get(position);

        FormattedValue max = getYMax();
        FormattedValue min = getYMin();

        if (value < min.value) {
            min.value = value;
        }

        if (value > getYMax().value) {
            max.value = value;
        }
    }
}
