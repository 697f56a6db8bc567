/*
 * Widens the module's y range to cover each bound entry's auxiliary2 value, storing that point
 * itself as the new min or max; null entries are skipped.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.module;

import chart.CandlePoint;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.QuaternaryChartModule;

/**
 * 券商做空比例
 */
public class BrokerShortSellModule extends QuaternaryChartModule<CandlePoint> {

    public BrokerShortSellModule() {
        super(IndicatorType.SHORT_SELL);
    }

    @Override
    public void bindData(int i, CandlePoint entry, KlineAdapter klineAdapter) {
        if (entry != null) {
            // Strict comparisons keep the earlier point when values tie.
            if (entry.getAuxiliary2().value < getYMin().value) {
                setYMin(entry.getAuxiliary2());
            }

            if (entry.getAuxiliary2().value > getYMax().value) {
                setYMax(entry.getAuxiliary2());
            }
        }
    }
}
