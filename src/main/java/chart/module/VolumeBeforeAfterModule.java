/*
 * Chart module on ExtremaChartModule for the BEFORE_AFTER_VOL indicator, switched into
 * before-after mode. bindData binds nothing per point.
 */
package chart.module;

import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ExtremaChartModule;

import chart.CandlePoint;

public class VolumeBeforeAfterModule extends ExtremaChartModule<CandlePoint> {


    public VolumeBeforeAfterModule() {
        super(IndicatorType.BEFORE_AFTER_VOL);
        beforeAfterMode = true;
    }

    @Override
    public void bindData(int index, CandlePoint data, KlineAdapter adapter) {

    }
}
