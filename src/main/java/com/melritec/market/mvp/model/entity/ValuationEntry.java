/*
 * Holds valuation data for one counter: three float averages, three monthly series of MonthPE,
 * three yearly series of YearEP, a currency string and a nested TTMModel of three string figures.
 * Every field is a plain get/set property except ttm, whose getter substitutes a zeroed TTMModel
 * when none was set, so getTtm never returns null.
 */
package com.melritec.market.mvp.model.entity;

import java.util.List;

public class ValuationEntry {


    /**
     * Three string figures, bps, eps and sps, kept exactly as set with no parsing or validation.
     */
    public static class TTMModel {
        private String bps;
        private String eps;
        private String sps;

        public String getBps() {
            return bps;
        }

        public String getEps() {
            return eps;
        }

        public String getSps() {
            return sps;
        }

        public void setBps(String bps) {
            this.bps = bps;
        }

        public void setEps(String eps) {
            this.eps = eps;
        }

        public void setSps(String sps) {
            this.sps = sps;
        }
    }

    private float avg_month_pb;
    private float avg_month_pe;
    private float avg_month_ps;
    private String eps_currency;
    private List<MonthPE> month_pb;
    private List<MonthPE> month_pe;
    private List<MonthPE> month_ps;
    /**
     * May stay null; read it through getTtm rather than directly.
     */
    private TTMModel ttm;
    /**
     * YearEP.getEps falls back to sps and then bps, so that one getter reads values from entries
     * in any of these three lists.
     */
    private List<YearEP> year_bps;
    private List<YearEP> year_eps;
    private List<YearEP> year_sps;

    /**
     * Builds a new TTMModel with every figure set to the string "0".
     */
    private TTMModel createTTMModel() {
        TTMModel ttmModel = new TTMModel();
        ttmModel.setBps("0");
        ttmModel.setEps("0");
        ttmModel.setSps("0");
        return ttmModel;
    }

    public float getAvg_month_pb() {
        return avg_month_pb;
    }

    public float getAvg_month_pe() {
        return avg_month_pe;
    }

    public float getAvg_month_ps() {
        return avg_month_ps;
    }

    public String getEps_currency() {
        return eps_currency;
    }

    public List<MonthPE> getMonth_pb() {
        return month_pb;
    }

    public List<MonthPE> getMonth_pe() {
        return month_pe;
    }

    public List<MonthPE> getMonth_ps() {
        return month_ps;
    }

    /**
     * When ttm is null a fresh zeroed model is built on each call and not stored, so edits to the
     * returned object are lost and two calls return different objects; call setTtm to keep a
     * model.
     */
    public TTMModel getTtm() {
        return ttm == null ? createTTMModel() : ttm;
    }

    public List<YearEP> getYear_bps() {
        return year_bps;
    }

    public List<YearEP> getYear_eps() {
        return year_eps;
    }

    public List<YearEP> getYear_sps() {
        return year_sps;
    }

    public void setAvg_month_pb(float avg_month_pb) {
        this.avg_month_pb = avg_month_pb;
    }

    public void setAvg_month_pe(float avg_month_pe) {
        this.avg_month_pe = avg_month_pe;
    }

    public void setAvg_month_ps(float avg_month_ps) {
        this.avg_month_ps = avg_month_ps;
    }

    public void setEps_currency(String eps_currency) {
        this.eps_currency = eps_currency;
    }

    public void setMonth_pb(List<MonthPE> month_pb) {
        this.month_pb = month_pb;
    }

    public void setMonth_pe(List<MonthPE> month_pe) {
        this.month_pe = month_pe;
    }


    public void setMonth_ps(List<MonthPE> month_ps) {
        this.month_ps = month_ps;
    }

    public void setTtm(TTMModel ttm) {
        this.ttm = ttm;
    }

    public void setYear_bps(List<YearEP> year_bps) {
        this.year_bps = year_bps;
    }

    public void setYear_eps(List<YearEP> year_eps) {
        this.year_eps = year_eps;
    }

    public void setYear_sps(List<YearEP> year_sps) {
        this.year_sps = year_sps;
    }
}
