/*
 * Tracks the MACD panel's Y range from the macd, dea and dif values at each position. resetRanges
 * sets the max to -Float.MAX_VALUE and the min to Float.MAX_VALUE after the base reset, so the
 * first point sets both bounds. bindData widens them in place with the objects returned by the
 * getters.
 */
package app.chart.module;

import chart.CandlePoint;
import chart.FormattedValue;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.drawing.entity.MACD;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ExtremaChartModule;

public class MacdModule extends ExtremaChartModule<CandlePoint> {
    public MacdModule() {
        super(IndicatorType.MACD);
    }

    @Override
    public void resetRanges(int position) {
        super.resetRanges(position);
        FormattedValue max = getYMax();
        FormattedValue min = getYMin();
        max.value = -Float.MAX_VALUE;
        min.value = Float.MAX_VALUE;
    }


    /*! \brief 各个点下最高点和最低点 */
    @Override
    public void bindData(int position, CandlePoint point, KlineAdapter adapter) {
        MACD macd = adapter.getMacdList().get(position);
        FormattedValue max = getYMax();
        FormattedValue min = getYMin();

        // The checks run in sequence against the running bounds. Example: from a reset state, macd
        // -0.2, dea 0.1 and dif 0.3 give a min of -0.2 and a max of 0.3.
        if (macd.macd < min.value) {
            min.value = macd.macd;
        }
        if (macd.dea < getYMin().value) {
            min.value = macd.dea;
        }
        if (macd.dif < getYMin().value) {
            min.value = macd.dif;
        }

        if (macd.macd > getYMax().value) {
            max.value = macd.macd;
        }
        if (macd.dea > getYMax().value) {
            max.value = macd.dea;
        }
        if (macd.dif > getYMax().value) {
            max.value = macd.dif;
        }
    }
}
