/*
 * Wrapper holding a single UserScreener, exposed through a getter and a setter.
 */
package com.melritec.market.mvp.model.entity;

public class RecommendStockScreenerBean {

    private UserScreener screener;

    public UserScreener getScreener() {
        return screener;
    }

    public void setScreener(UserScreener screener) {
        this.screener = screener;
    }

}
