/*
 * Holds one bar's MACD values. Every field starts as NaN, so unset values read as NaN. The
 * three-argument constructor narrows doubles to float and leaves ema1 and ema2 as NaN.
 */
package com.ll.chart.drawing.entity;

public class MACD {
    public float dif = Float.NaN;
    public float dea = Float.NaN;
    public float macd = Float.NaN;
    // 计算MACD需要的中间值ema1和ema2；
    public float ema1 = Float.NaN;
    public float ema2 = Float.NaN;

    public MACD(double dif, double dea, double macd) {
        this.dif = (float) dif;
        this.dea = (float) dea;
        this.macd = (float) macd;
    }

    public MACD(float dif, float dea, float macd, float ema1, float ema2) {
        this.dif = dif;
        this.dea = dea;
        this.macd = macd;
        this.ema1 = ema1;
        this.ema2 = ema2;
    }
}
