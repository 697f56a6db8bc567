/*
 * Groups five fixed string codes as interface constants, each implicitly public, static and final.
 */
package com.melritec.market.mvp.model.entity;

public interface FinancialType {
    String af = "af";
    String saf = "saf";
    String threeQ = "3q";
    String q1 = "q1";
    String qf = "qf";
}
