/*
 * Holds one trading date's pe, pb, ps and eps strings. getPe returns the first non-empty value of
 * pb, pe and ps, not pe alone.
 */
package com.melritec.market.mvp.model.entity;

import android.text.TextUtils;

public class MonthPE {

    private String pe;
    private String eps;
    private String trading_date;

    private String pb;
    private String ps;

    public String getEps() {
        return eps;
    }

    public String getPb() {
        return pb;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. For example, pb "" with pe "12.5" returns
     * "12.5"; pb "1.8" wins over any pe; if both are empty, ps is returned even if null.
     */
    public String getPe() {
        if (!TextUtils.isEmpty(pb)) {
            return pb;
        }
        if (!TextUtils.isEmpty(pe)) {
            return pe;
        }
        return ps;
    }

    public String getPs() {
        return ps;
    }

    public String getTrading_date() {
        return trading_date;
    }

    public void setEps(String eps) {
        this.eps = eps;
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

    public void setTrading_date(String trading_date) {
        this.trading_date = trading_date;
    }
}
