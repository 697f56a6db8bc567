/*
 * A mutable holder: wmrValue is 0 until setWmrValue assigns it.
 */
package com.ll.chart.drawing.entity;

/**
 * One bar's Williams %R value.
 */
public class WMSR {
    private float wmrValue;

    public float getWmrValue() {
        return wmrValue;
    }

    public void setWmrValue(float wmrValue) {
        this.wmrValue = wmrValue;
    }
}
