/*
 * Holds one yearly entry: an end date, three string figures, a unit, a display color and a checked
 * flag; getEps returns the first non-empty of eps, sps and bps.
 */
package com.melritec.market.mvp.model.entity;

import android.text.TextUtils;

public class YearEP {
    private int color;
    private String end_date;
    private String bps;
    private String eps;
    private String sps;
    private String unit;
    /**
     * Starts true, so a new entry counts as checked until setChecked(false) is called.
     */
    private boolean isChecked = true;

    public String getBps() {
        return bps;
    }

    public int getColor() {
        return color;
    }

    public String getEnd_date() {
        return end_date;
    }

    /**
     * Example: eps null, sps empty and bps "1.2" returns "1.2"; if all three are empty it returns
     * bps as it is, which may be null or empty.
     */
    public String getEps() {
        if (!TextUtils.isEmpty(eps)) {
            return eps;
        }
        if (!TextUtils.isEmpty(sps)) {
            return sps;
        }
        return bps;
    }

    public String getSps() {
        return sps;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setBps(String bps) {
        this.bps = bps;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setEps(String eps) {
        this.eps = eps;
    }

    public void setSps(String sps) {
        this.sps = sps;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
