package tradingmodule;

import com.ll.chart.adapter.KlineAdapter;
import com.ll.chart.enumeration.IndicatorType;
import com.ll.chart.module.base.ExtremaChartModule;

import chart.CandlePoint;

/**
 * The live trading room's volume strip under the candles: its y range spans the items' volumes,
 * the value LiveTradingBarDrawing draws (a CandlePoint's previous close).
 */
public class VolumeModule extends ExtremaChartModule<CandlePoint> {

    public VolumeModule() {
        super(IndicatorType.LIVE_TRADING_VOLUME);
    }

    @Override
    public void bindData(int position, CandlePoint point, KlineAdapter adapter) {
        if (point.getPreviousClose().value < getYMin().value) {
            setYMin(point.getPreviousClose());
        }
        if (point.getPreviousClose().value > getYMax().value) {
            setYMax(point.getPreviousClose());
        }
    }
}
