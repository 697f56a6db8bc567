/*
 * Daily profit history with a summed total, a currency and a last update time; amounts stay
 * strings.
 */
package com.melritec.wealth.mvp.model.entity;

import java.util.List;

public class UTProfitDaily {
    public String sum_profit;
    public String currency;
    public long last_update_time;
    public List<UTProfitItem> history_value;
}
