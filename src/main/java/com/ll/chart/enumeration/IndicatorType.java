package com.ll.chart.enumeration;

/**
 * Kind of a chart module: the main candle or time chart and each indicator below it.
 * nativeInt is the renderer's index; the five-day types come last.
 */
public enum IndicatorType {

    CANDLE(0), VOLUME(1), MACD(2), KDJ(3), RSI(4), BOLL(5), OBV(6), WMSR(7), DMI(8), CCI(9), CYC(10),
    MA(11), EMA(12), BBI(13), KLINE_ONLY(14),
    TIME(20), TIME_VOL(21), TIME_MACD(22), TIME_KDJ(23), TIME_RSI(24),
    DEPTH(30), CN_CONNECTION_MODULE(31), SHORT_SELL(32), SHORT_SELL_DAY(33), FLOAT(34), ZOOM_LINE(35),
    LIVE_TRADING_LINE(36), LIVE_TRADING_VOLUME(37), BEFORE_AFTER_MINUTE(38), BEFORE_AFTER_VOL(39),
    FIVEDAY_MAIN(50), FIVEDAY_VOL(51), FIVEDAY_MACD(52), FIVEDAY_KDJ(53), FIVEDAY_RSI(54);

    final int nativeInt;

    IndicatorType(int value) {
        this.nativeInt = value;
    }

    public int getNativeInt() {
        return nativeInt;
    }
}
