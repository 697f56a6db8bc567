/*
 * Chart kinds with integer codes. OTHER uses 100, leaving a gap after 2.
 */
package com.ll.chart.enumeration;

/*
 * 0:CANDLE
 * 1:DEPTH
 * 2:CN_CONNECTION
 * 100:OTHER
 * */
public enum ChartType {

    CANDLE(0), DEPTH(1), CN_CONNECTION(2), OTHER(100);

    final int nativeInt;

    ChartType(int value) {
        this.nativeInt = value;
    }

}
