/*
 * Public-field holder for a list of GuideStocks under product_list.
 */
package com.melritec.market.mvp.model.entity;

import java.util.List;

public class StockRecommendNewHandler {
    public List<GuideStocks> product_list;
}
