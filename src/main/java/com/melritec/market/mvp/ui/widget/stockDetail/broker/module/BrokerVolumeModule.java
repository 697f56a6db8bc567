/*
 * Tracks the y range of a VOLUME module from each item's previous-close value, then stretches that
 * range to include zero. The range is rebuilt as new values on every bind.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.module;

import chart.CandlePoint;
import chart.FormattedValue;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ExtremaChartModule;

public class BrokerVolumeModule extends ExtremaChartModule<CandlePoint> {

    public BrokerVolumeModule() {
        super(IndicatorType.VOLUME);
    }

    @Override
    public void bindData(int endIndex, CandlePoint item, KlineAdapter adapter) {
        // The range first widens to take in the item's value.
        if (item.getPreviousClose().value < getYMin().value) {
            setYMin(item.getPreviousClose());
        }
        if (item.getPreviousClose().value > getYMax().value) {
            setYMax(item.getPreviousClose());
        }
        FormattedValue max = new FormattedValue();
        FormattedValue min = new FormattedValue();
        float maxValue = getYMax().value;
        float minValue = getYMin().value;
        // The max is clamped up to 0 and the min down to 0: values from 5 to 12 give 0 to 12, and
        // values from -3 to -1 give -3 to 0.
        max.value = maxValue < 0 ? 0 : maxValue;
        min.value = minValue > 0 ? 0 : minValue;
        setYMin(min);
        setYMax(max);
    }
}
