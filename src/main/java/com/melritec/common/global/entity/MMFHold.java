/*
 * Public-field holder for one holding row, with amounts and profit figures kept as strings rather
 * than numbers, and a boolean named last.
 */
package com.melritec.common.global.entity;

import androidx.annotation.Nullable;

public class MMFHold {
    /**
     * counter_id : USBXYB
     * currency : USD
     * last_pl : 0.006840
     * name : 易方达货币SBXYB
     * total_balance : 1200.00
     * yesterday_pl : 0.000170
     * history_pl : 0.006840
     * seven_days_pl : 0.006840
     */

    public boolean last;
    @Nullable
    public String counter_id;
    public String currency;
    public String last_pl;
    public String last_pl_dt;
    public String name;
    public String total_balance;
    public String yesterday_pl;
    public String history_pl;
    public String seven_days_pl;
}
