/*
 * Tracks the KDJ panel's Y range from the K, D and J values of the entry at each position.
 * resetRanges pushes the bounds to opposite float extremes after the base reset, so the first
 * bound point always replaces both. bindData then lowers min and raises max in place on the
 * getter-returned objects.
 */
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

    @Override
    public void resetRanges(int position) {
        super.resetRanges(position);
        FormattedValue max = getYMax();
        FormattedValue min = getYMin();
        // The max starts at -Float.MAX_VALUE, not Float.MIN_VALUE, which is the smallest positive
        // float. This lets negative J values still set the maximum.
        max.value = -Float.MAX_VALUE;
        min.value = Float.MAX_VALUE;
    }

    @Override
    public void bindData(int position, CandlePoint point, KlineAdapter adapter) {
        // adapter.getKdjList()是List<KDJ>
        KDJ kdj = adapter.getKdjList().get(position);
        FormattedValue max = getYMax();
        FormattedValue min = getYMin();

        // Each comparison uses the running min, so the result is the lowest of K, D, J and the
        // prior min. Example: K 40, D 35, J -5 from a reset state give a min of -5 and a max of
        // 40.
        if (kdj.K < getYMin().value) {
            min.value = kdj.K;
        }

        if (kdj.D < getYMin().value) {
            min.value = kdj.D;
        }

        if (kdj.J < getYMin().value) {
            min.value = kdj.J;
        }

        if (kdj.K > getYMax().value) {
            max.value = kdj.K;
        }

        if (kdj.D > getYMax().value) {
            max.value = kdj.D;
        }

        if (kdj.J > getYMax().value) {
            max.value = kdj.J;
        }
    }
}
