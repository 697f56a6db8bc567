/*
 * Public-field holder grouping a list of recommended stocks under a label and label name.
 */
package com.melritec.market.mvp.model.entity;

import java.util.List;

public class RecommendStockProduct {
    public List<RecommendStock> stock_list;
    public String label;
    public String label_name;
    public int changeCount;
}
