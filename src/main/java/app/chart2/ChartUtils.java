/*
 * Static helpers for a chart: fixed keys and sizing constants, a lookup from integer period codes
 * to TimeInterval, a three-step cycle over candle display types, and a classifier that puts a
 * symbol into a MarketRegion through StockMarketUtils checks.
 */
package app.chart2;

import com.ll.chart.enumeration.CandleModuleDisplayType;
import com.ll.chart.enumeration.TimeInterval;
import com.ll.chart.enumeration.MarketRegion;
import com.melritec.common.quoteCenter.StockMarketUtils;

public class ChartUtils {
    public static final float DEFAULT_TEXT_SIZE = 12;
    public static final String LIMIT_LINE_LAST_DOWN_KEY = "LimitLine_lastDown";
    public static final String LIMIT_LINE_PRE_CLOSE_KEY = "LimitLine_preClose";
    public static final String LIMIT_LINE_COST_CLOSE_KEY = "LimitLine_costClose";
    public static float FLOAT_EPSILON = 0.000001f;
    public static final float LABEL_SPACE_RATIO = 0.75f;
    public static final float MIN_LABEL_SIZE = 10f;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Codes below an hour equal their minute counts (1, 5, 15, 30, 60), and day and longer
     * intervals use the 1000-series codes. Any other value, for example 2, 0 or a negative number,
     * falls through the switch to oneDay, which is the same result as 1000.
     */
    public static TimeInterval toPeriod(int period) {
        TimeInterval defaultPeriod = TimeInterval.oneDay;
        switch (period) {
            case 1:
                return TimeInterval.oneMinute;
            case 5:
                return TimeInterval.fiveMinute;
            case 15:
                return TimeInterval.fifteenMinute;
            case 30:
                return TimeInterval.thirtyMinute;
            case 60:
                return TimeInterval.oneHour;
            case 1000:
                return defaultPeriod;
            case 2000:
                return TimeInterval.oneWeek;
            case 3000:
                return TimeInterval.oneMonth;
            case 4000:
                return TimeInterval.oneYear;
        }
        return defaultPeriod;
    }

    /**
     * Steps KLINE_ONLY to MA, MA to BOLL and BOLL back to KLINE_ONLY, so three calls return to the
     * start; any other display type, and null, come back unchanged.
     */
    public static CandleModuleDisplayType nextChartType(CandleModuleDisplayType candleModuleDisplayType) {
        if (candleModuleDisplayType == CandleModuleDisplayType.KLINE_ONLY) {
            return CandleModuleDisplayType.MA;
        }
        if (candleModuleDisplayType == CandleModuleDisplayType.MA) {
            return CandleModuleDisplayType.BOLL;
        }
        if (candleModuleDisplayType == CandleModuleDisplayType.BOLL) {
            return CandleModuleDisplayType.KLINE_ONLY;
        }
        return candleModuleDisplayType;
    }

    /**
     * The US check runs first, so a symbol that both the US and HK checks accept is US. A symbol
     * accepted as HK returns HK without the Singapore and China checks, and a symbol that no check
     * accepts also falls back to HK.
     */
    public static MarketRegion marketFromSymbol(String symbol) {
        MarketRegion marketRegion = MarketRegion.HK;
        if (StockMarketUtils.isUsCounter(symbol)) {
            return MarketRegion.US;
        }
        if (!StockMarketUtils.isHkCounter(symbol)) {
            if (StockMarketUtils.isSingaporeCounter(symbol)) {
                return MarketRegion.SG;
            }
            if (StockMarketUtils.isChinaStock(symbol)) {
                return MarketRegion.CN;
            }
        }
        return marketRegion;
    }
}
