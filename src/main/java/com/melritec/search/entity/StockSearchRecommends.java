/*
 * Plain holder pairing an integer status with a list of StockSearchRecommend entries.
 */
package com.melritec.search.entity;

import java.util.List;

public class StockSearchRecommends {
    public int status;
    public List<StockSearchRecommend> product_list;
}
