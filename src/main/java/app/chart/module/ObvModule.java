/*
 * Widens the OBV panel's Y range in place, using the value at the bound position in the adapter's
 * getEmaValues() list.
 */
package app.chart.module;

import chart.CandlePoint;
import chart.FormattedValue;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ExtremaChartModule;

public class ObvModule extends ExtremaChartModule<CandlePoint> {
    public ObvModule() {
        super(IndicatorType.OBV);
    }

    @Override
    public void bindData(int position, CandlePoint point, KlineAdapter adapter) {
        // A null entry throws NullPointerException when it is unboxed in the comparisons below.
        Float value = adapter.getEmaValues().get(position);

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
