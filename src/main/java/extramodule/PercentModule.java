package extramodule;

import chart.CandlePoint;
import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.QuaternaryChartModule;

/**
 * The short-sell ratio area of the short-sell chart (SHORT_SELL): its range is that of each point's
 * ratio, {@code getAuxiliary2()}, which ShortSellPointDrawing plots and PercentLabelDrawing labels
 * as a percentage. A fourth area, so it stays shown beside the candle, volume and daily line areas.
 */
public class PercentModule extends QuaternaryChartModule<CandlePoint> {

    public PercentModule() {
        super(IndicatorType.SHORT_SELL);
    }

    @Override
    public void bindData(int i, CandlePoint entry, KlineAdapter adapter) {
        if (entry == null || Float.isNaN(entry.getAuxiliary2().value)) {
            return;
        }
        if (entry.getAuxiliary2().value < getYMin().value) {
            setYMin(entry.getAuxiliary2());
        }
        if (entry.getAuxiliary2().value > getYMax().value) {
            setYMax(entry.getAuxiliary2());
        }
    }
}
