package app.chart.module;

import chart.CandlePoint;
import chart.FormattedValue;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.drawing.entity.KDJ;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ExtremaChartModule;

public class KdjModule extends ExtremaChartModule<CandlePoint> {
    public KdjModule() {
        super(IndicatorType.KDJ);
    }

    /**
     * Sentinels ensure the first point's K, D and J replace both extremes.
     */
    @Override
    public void resetMinMax(int position) {
        super.resetMinMax(position);
        FormattedValue max = getMaxValue();
        FormattedValue min = getMinValue();
        max.value = -Float.MAX_VALUE;
        min.value = Float.MAX_VALUE;
    }

    @Override
    public void computeMinMax(int position, CandlePoint point, KlineAdapter adapter) {
        // adapter.getKdjList()是List<KDJ>
        KDJ kdj = adapter.getKdjList().get(position);
        FormattedValue max = getMaxValue();
        FormattedValue min = getMinValue();

        // All three lines widen the range. Example: K 50, D 40, J 70 on the first point gives min
        // 40 and max 70.
        if (kdj.K < getMinValue().value) {
            min.value = kdj.K;
        }

        if (kdj.D < getMinValue().value) {
            min.value = kdj.D;
        }

        if (kdj.J < getMinValue().value) {
            min.value = kdj.J;
        }

        if (kdj.K > getMaxValue().value) {
            max.value = kdj.K;
        }

        if (kdj.D > getMaxValue().value) {
            max.value = kdj.D;
        }

        if (kdj.J > getMaxValue().value) {
            max.value = kdj.J;
        }
    }
}
