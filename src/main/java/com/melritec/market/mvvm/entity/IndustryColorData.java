/*
 * Wraps a single double change value, which defaults to 0.0.
 */
package com.melritec.market.mvvm.entity;

public class IndustryColorData {
    private double chg;

    public double getChg() {
        return chg;
    }

    public void setChg(double chg) {
        this.chg = chg;
    }
}
