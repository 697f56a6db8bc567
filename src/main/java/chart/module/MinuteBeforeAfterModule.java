/*
 * Chart module on TertiaryChartModule for the BEFORE_AFTER_MINUTE indicator, switched into
 * before-after mode. bindData binds nothing per point.
 */
package chart.module;

import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.TertiaryChartModule;

import chart.CandlePoint;

public class MinuteBeforeAfterModule extends TertiaryChartModule<CandlePoint> {
    public MinuteBeforeAfterModule() {
        super(IndicatorType.BEFORE_AFTER_MINUTE);
        // Set after super returns, so this overrides any value the super constructor assigned.
        beforeAfterMode = true;
    }

    @Override
    public void bindData(int index, CandlePoint data, KlineAdapter adapter) {

    }


}
