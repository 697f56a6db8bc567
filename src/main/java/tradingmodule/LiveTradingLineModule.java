package tradingmodule;

import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.TertiaryChartModule;

import chart.CandlePoint;

/**
 * The live trading room's line chart, the main area in line mode: its y range spans the items'
 * closes, the values ZoomLineDrawing joins.
 */
public class LiveTradingLineModule extends TertiaryChartModule<CandlePoint> {

    public LiveTradingLineModule() {
        super(IndicatorType.LIVE_TRADING_LINE);
    }

    @Override
    public void bindData(int position, CandlePoint point, KlineAdapter adapter) {
        if (point.getClose().value < getYMin().value) {
            setYMin(point.getClose());
        }
        if (point.getClose().value > getYMax().value) {
            setYMax(point.getClose());
        }
    }
}
