/*
 * Groups MarketIndustry entries under one market string; both fields are public and start null.
 */
package com.melritec.market.mvp.model;

import java.util.List;

public class MarketIndustryItem {
    public String market;
    public List<MarketIndustry> lists;
}
