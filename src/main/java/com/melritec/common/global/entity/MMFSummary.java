/*
 * Groups a status, a total string and a list of MMFHold rows with four BigDecimal figures and a
 * date string.
 */
package com.melritec.common.global.entity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MMFSummary {

    /**
     * total_pl : 1200.00
     * holdings : [{"counter_id":"USBXYB","currency":"USD","last_pl":"0.000170","name":"易方达货币SBXYB","total_balance":"1200.00","yesterday_pl":"0.00"}]
     */

    public int status;
    public String total_pl;
    /**
     * holdings starts as an empty list rather than null.
     */
    public List<MMFHold> holdings = new ArrayList<>();

    /**
     * These four start at BigDecimal.ZERO and last_pl_dt at an empty string, so none is null
     * unless a caller assigns null.
     */
    public BigDecimal total_shown = BigDecimal.ZERO;
    public BigDecimal income_shown = BigDecimal.ZERO;
    public BigDecimal sevendayIncome_shown = BigDecimal.ZERO;
    public BigDecimal last_pl_shown = BigDecimal.ZERO;
    public String last_pl_dt = "";

}
