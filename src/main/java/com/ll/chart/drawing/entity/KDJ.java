/*
 * Holds the three KDJ values of one sample; the fields stay public and mutable.
 */
package com.ll.chart.drawing.entity;

public class KDJ {
    public float K;
    public float D;
    public float J;

    public KDJ(float K, float D, float J) {
        this.K = K;
        this.D = D;
        this.J = J;
    }

}
