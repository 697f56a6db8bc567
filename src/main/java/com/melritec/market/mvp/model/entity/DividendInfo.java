/*
 * Bundles a current rate, a currency, an int total, yearly DividendYearRate entries and
 * DividendDetail records.
 */
package com.melritec.market.mvp.model.entity;

import java.util.List;

public class DividendInfo {
    public String current_rate;
    public String currency;
    public int total;
    public List<DividendYearRate> year_rate;
    public List<DividendDetail> list;
}
