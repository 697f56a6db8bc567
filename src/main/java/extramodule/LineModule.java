package extramodule;

import chart.CandlePoint;
import chart.ExtendedCandlePoint;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.SecondaryChartModule;

/**
 * The daily short-sell line of the short-sell chart (SHORT_SELL_DAY): its range is that of each
 * point's second auxiliary value, which ShortSellLineDrawing draws; missing values (NaN, or points
 * without one) leave the range as it is. A second area, so it is shown together with the ratio.
 */
public class LineModule extends SecondaryChartModule<CandlePoint> {

    public LineModule() {
        super(IndicatorType.SHORT_SELL_DAY);
    }

    @Override
    public void bindData(int i, CandlePoint entry, KlineAdapter adapter) {
        if (!(entry instanceof ExtendedCandlePoint)) {
            return;
        }
        ExtendedCandlePoint point = (ExtendedCandlePoint) entry;
        if (Float.isNaN(point.getSecondAuxiliary().value)) {
            return;
        }
        if (point.getSecondAuxiliary().value < getYMin().value) {
            setYMin(point.getSecondAuxiliary());
        }
        if (point.getSecondAuxiliary().value > getYMax().value) {
            setYMax(point.getSecondAuxiliary());
        }
    }
}
