/*
 * Holds three values, pb, pe and ps, as strings behind getters and setters; nothing here parses
 * them, so callers convert before any arithmetic.
 */
package com.melritec.market.mvp.model.entity;

public class AvgModel {

    private String pb;
    private String pe;
    private String ps;

    public String getPb() {
        return pb;
    }

    public String getPe() {
        return pe;
    }

    public String getPs() {
        return ps;
    }

    public void setPb(String pb) {
        this.pb = pb;
    }

    public void setPe(String pe) {
        this.pe = pe;
    }

    public void setPs(String ps) {
        this.ps = ps;
    }
}
