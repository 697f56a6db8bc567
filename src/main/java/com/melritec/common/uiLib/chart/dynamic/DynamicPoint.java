/*
 * Holds one chart sample: goal comes from the price point's float price, while percent and
 * invalidatePercent start at zero until set through the setters; the chart view plots
 * invalidatePercent.
 */
package com.melritec.common.uiLib.chart.dynamic;

public class DynamicPoint {
    float goal;
    float percent;
    float invalidatePercent;


    public DynamicPoint(PricePoint point) {
        this.goal = point.getFloatPrice();
    }

    public float getGoal() {
        return goal;
    }

    public float getInvalidatePercent() {
        return invalidatePercent;
    }

    public float getPercent() {
        return percent;
    }

    public void setGoal(float goal) {
        this.goal = goal;
    }

    public void setInvalidatePercent(float invalidatePercent) {
        this.invalidatePercent = invalidatePercent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }
}
