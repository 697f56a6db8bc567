/*
 * An immutable holder: the four values are fixed in the constructor, and each getter returns one
 * of them unchanged, so an instance can be kept per bar and read repeatedly.
 */
package com.ll.chart.drawing.entity;

/**
 * One bar's DMI values: +DI, -DI, ADX and ADXR.
 */
public class DMI {
    private final float pdi;
    private final float mdi;
    private final float adx;
    private final float adxr;

    public DMI(float pdi, float mdi, float adx, float adxr) {
        this.pdi = pdi;
        this.mdi = mdi;
        this.adx = adx;
        this.adxr = adxr;
    }

    public float getPdi() {
        return pdi;
    }

    public float getMdi() {
        return mdi;
    }

    public float getAdx() {
        return adx;
    }

    public float getAdxr() {
        return adxr;
    }
}
