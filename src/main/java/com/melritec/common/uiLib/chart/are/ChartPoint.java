/*
 * Holds one named chart value as a BigDecimal, with an active flag, its index and a count. Every
 * field is passed to the constructor and can be changed later through its setter.
 */
package com.melritec.common.uiLib.chart.are;

import java.math.BigDecimal;

public class ChartPoint {
    /**
     * The value is kept as BigDecimal, so it keeps its exact decimal digits.
     */
    private BigDecimal value;
    private boolean active;
    private int index;
    private int count;
    private String name;

    public ChartPoint(String name, BigDecimal value, boolean active, int index, int count) {
        this.value = value;
        this.active = active;
        this.index = index;
        this.count = count;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public BigDecimal getValue() {
        return value;
    }

    public boolean isActive() {
        return active;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }
}
