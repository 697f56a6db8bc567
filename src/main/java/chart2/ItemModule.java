/*
 * Chart module over candle points whose indicator type is chosen by the caller.
 */
package chart2;

import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.TertiaryChartModule;

import chart.CandlePoint;

public class ItemModule extends TertiaryChartModule<CandlePoint> {

    public ItemModule(IndicatorType type) {
        super(type);
    }

    /**
     * Left empty, so binding a CandlePoint updates no extremes here.
     */
    @Override
    public void bindData(int position, CandlePoint entry, KlineAdapter adapter) {
    }
}
