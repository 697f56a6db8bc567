/*
 * Groups a security's total charge with two separate ChargingItem lists, lb_charging_items and
 * third_party_charging_items.
 */
package com.melritec.wealth.mvp.model.entity;

import java.util.List;

public class ChargingItemSummary {
    public String security_name;
    public String total_charging_amount;
    public List<ChargingItem> lb_charging_items;
    public List<ChargingItem> third_party_charging_items;
}
