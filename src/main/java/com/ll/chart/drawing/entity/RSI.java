/*
 * Holds three RSI values, with helpers for the largest and smallest of them.
 */
package com.ll.chart.drawing.entity;

public class RSI {
    public float rsi6;
    public float rsi12;
    public float rsi24;
    public RSI(float rsi6,float rsi12,float rsi24){
        this.rsi6=rsi6;
        this.rsi12=rsi12;
        this.rsi24=rsi24;
    }

    public RSI() {

    }
    /**
     * Math.max and Math.min return NaN if any input is NaN, so one unset period makes the result
     * NaN.
     */
    public float getMaxValue(){
        return Math.max(Math.max(rsi6,rsi12),rsi24);
    }
    public float getMinValue(){
        return Math.min(Math.min(rsi6,rsi12),rsi24);
    }
}
