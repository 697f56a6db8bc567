/*
 * Money-market figures held as BigDecimal fields that start at zero, with lastPlDt starting empty,
 * so unset values read as zero or "" rather than null.
 */
package com.melritec.wealth.mvp.model.entity;

import java.math.BigDecimal;

public class MMFDataItem {

    public BigDecimal total = BigDecimal.ZERO;
    public BigDecimal sevenIncome = BigDecimal.ZERO;
    public BigDecimal totalIncome = BigDecimal.ZERO;
    public BigDecimal lastIncome = BigDecimal.ZERO;
    public String lastPlDt = "";

}
