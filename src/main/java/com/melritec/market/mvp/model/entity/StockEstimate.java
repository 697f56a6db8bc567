package com.melritec.market.mvp.model.entity;

import java.util.List;

/** Analysts' estimates of one item (EPS ...) of a stock, one per report period (/v1/stock-info/estimate). */
public class StockEstimate {
    private List<Estimate> estimate;

    public List<Estimate> getEstimate() {
        return estimate;
    }
}
