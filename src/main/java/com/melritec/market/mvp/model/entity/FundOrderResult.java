package com.melritec.market.mvp.model.entity;

import java.io.Serializable;

/**
 * The server's answer to a fund order (subscription or redemption): the new order's id and
 * status, and the fund, amount, units and counter it was placed for, which the order result page
 * shows.
 */
public class FundOrderResult implements Serializable {
    public String id;
    public String status;
    public String fund_name;
    public String amount;
    public String units;
    public String counter_id;
}
