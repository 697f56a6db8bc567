/*
 * Plain holder for one recommended stock, with public fields read and written directly.
 */
package com.melritec.market.mvp.model.entity;

public class RecommendStock {

    public String code;
    public String id;
    public String product;
    public String name;
    public String counter_id;
    public String market;
    public String comment;
}
