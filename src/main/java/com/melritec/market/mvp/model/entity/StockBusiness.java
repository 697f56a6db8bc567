package com.melritec.market.mvp.model.entity;

import java.io.Serializable;

/**
 * One segment of a company's main business (by product or by region): its id, name, revenue
 * value and share. color and checked are set by the revenue views (palette colour, legend check);
 * Serializable so ListDeepCopier can copy a period's list.
 */
public class StockBusiness implements Serializable {

    private String id;
    private String name;
    private String value;
    private String percent;
    private int color;
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
