/*
 * Display modes of the candle module, each with an integer code. The codes are not contiguous,
 * because EMA and BBI use 16 and 18.
 */
package com.ll.chart.enumeration;

/*
0:KLINE_ONLY
1:MA
2:BOLL
3:ZOOM_LINE
4:TIME_LINE
16:EMA
18:BBI
* */
public enum CandleModuleDisplayType {

    KLINE_ONLY(0), MA(1), BOLL(2), ZOOM_LINE(3), TIME_LINE(4), EMA(16), BBI(18);

    final int nativeInt;

    CandleModuleDisplayType(int value) {
        this.nativeInt = value;
    }

    /**
     * Searches linearly by code. An unknown code, such as 5, returns MA rather than KLINE_ONLY.
     */
    public static CandleModuleDisplayType getCandleModuleDisplayTypeByInt(int value) {
        for (CandleModuleDisplayType type : values()) {
            if (type.getNativeInt() == value) {
                return type;
            }
        }
        return MA;
    }

    public int getNativeInt(){
        return nativeInt;
    }
}
