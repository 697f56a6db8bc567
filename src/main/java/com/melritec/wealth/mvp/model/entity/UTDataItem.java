/*
 * Accumulator of totals and income figures; each starts at BigDecimal.ZERO so additions need no
 * null checks, while mmfSummary starts null.
 */
package com.melritec.wealth.mvp.model.entity;

import com.melritec.common.global.entity.MMFSummary;

import java.math.BigDecimal;

public class UTDataItem {

    public BigDecimal total = BigDecimal.ZERO;

    public BigDecimal newIncome = BigDecimal.ZERO;

    public BigDecimal holdIncome = BigDecimal.ZERO;

    public BigDecimal totalIncome = BigDecimal.ZERO;

    public MMFSummary mmfSummary = null;
}
