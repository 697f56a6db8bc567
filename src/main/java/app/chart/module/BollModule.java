/*
 * Registers a module for the BOLL indicator type whose bindData override is empty, so points bound
 * here never widen its Y minimum or maximum.
 */
package app.chart.module;

import chart.CandlePoint;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ExtremaChartModule;

public class BollModule extends ExtremaChartModule<CandlePoint> {
    public BollModule() {
        super(IndicatorType.BOLL);
    }

    @Override
    public void bindData(int position, CandlePoint point, KlineAdapter adapter) {

    }
}
