/*
 * Plain holder of four public string fields for one recommended stock entry.
 */
package com.melritec.search.entity;

public class StockSearchRecommend {
    public String code;
    public String market;
    public String counter_id;
    public String security_name;
}
