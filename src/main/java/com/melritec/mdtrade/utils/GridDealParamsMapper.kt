/*
 * Flattens a GridDealInfoBean into a string-keyed map of grid order request parameters. Most
 * string fields are copied only when non-empty, while trigger_price_type, multiple_trigger,
 * time_in_force and support_shortsell are always written, even as null. The trigger price type
 * picks either the spread or the percent set of trigger keys, limit_quantity gates the quantity
 * bounds, and gtd is turned into an expire_time timestamp.
 */
package com.melritec.mdtrade.utils

import android.text.TextUtils
import com.melritec.android.mdtrade.export.entity.GridDealInfoBean
import com.melritec.android.mdtrade.export.util.DealUtils

object GridDealParamsMapper {

    fun buildParams(gridDealInfoBean: GridDealInfoBean): Map<String, Any?> {
        // Each call builds a fresh HashMap, so callers receive their own mutable map typed as a
        // read-only Map.
        val m = HashMap<String, Any?>()
        if (!TextUtils.isEmpty(gridDealInfoBean.current_base_price)) {
            // current_base_price is sent under a different key, submitted_base_price.
            m["submitted_base_price"] = gridDealInfoBean.current_base_price!!
        }
        if (!TextUtils.isEmpty(gridDealInfoBean.upper_limit_price)) {
            m["upper_limit_price"] = gridDealInfoBean.upper_limit_price!!
        }
        m["upper_limit_event"] = gridDealInfoBean.lower_limit_event
        if (!TextUtils.isEmpty(gridDealInfoBean.lower_limit_price)) {
            m["lower_limit_price"] = gridDealInfoBean.lower_limit_price!!
        }
        m["lower_limit_event"] = gridDealInfoBean.lower_limit_event
        m["trigger_price_type"] = gridDealInfoBean.trigger_price_type
        // Only an exact SPREAD match sends the spread keys; any other value, null included, falls
        // to the percent keys, so the two sets never appear together.
        if (gridDealInfoBean.trigger_price_type == GridDealInfoBean.SPREAD) {
            if (!TextUtils.isEmpty(gridDealInfoBean.trigger_spread_up)) {
                m["trigger_spread_up"] = gridDealInfoBean.trigger_spread_up!!
            }
            if (!TextUtils.isEmpty(gridDealInfoBean.trigger_spread_down)) {
                m["trigger_spread_down"] = gridDealInfoBean.trigger_spread_down!!
            }
            if (!TextUtils.isEmpty(gridDealInfoBean.pullback_spread)) {
                m["pullback_spread"] = gridDealInfoBean.pullback_spread!!
            }
            if (!TextUtils.isEmpty(gridDealInfoBean.rebound_spread)) {
                m["rebound_spread"] = gridDealInfoBean.rebound_spread!!
            }
        } else {
            if (!TextUtils.isEmpty(gridDealInfoBean.trigger_percent_up)) {
                m["trigger_percent_up"] = gridDealInfoBean.trigger_percent_up!!
            }
            if (!TextUtils.isEmpty(gridDealInfoBean.trigger_percent_down)) {
                m["trigger_percent_down"] = gridDealInfoBean.trigger_percent_down!!
            }
            if (!TextUtils.isEmpty(gridDealInfoBean.pullback_percent)) {
                m["pullback_percent"] = gridDealInfoBean.pullback_percent!!
            }
            if (!TextUtils.isEmpty(gridDealInfoBean.rebound_percent)) {
                m["rebound_percent"] = gridDealInfoBean.rebound_percent!!
            }
        }
        m["multiple_trigger"] = gridDealInfoBean.multiple_trigger
        // Depth fields are tested for null, not emptiness, so any non-null value is sent.
        if (gridDealInfoBean.trigger_sell_depth != null) {
            m["trigger_sell_depth"] = gridDealInfoBean.trigger_sell_depth!!
        }
        if (gridDealInfoBean.trigger_buy_depth != null) {
            m["trigger_buy_depth"] = gridDealInfoBean.trigger_buy_depth!!
        }
        if (!TextUtils.isEmpty(gridDealInfoBean.trigger_buy_quantity)) {
            m["trigger_buy_quantity"] = gridDealInfoBean.trigger_buy_quantity!!
        }
        if (!TextUtils.isEmpty(gridDealInfoBean.trigger_sell_quantity)) {
            m["trigger_sell_quantity"] = gridDealInfoBean.trigger_sell_quantity!!
        }
        // When limit_quantity is false, the upper and lower quantity bounds are left out even when
        // they are filled in.
        if (gridDealInfoBean.limit_quantity) {
            if (!TextUtils.isEmpty(gridDealInfoBean.upper_limit_quantity)) {
                m["upper_limit_quantity"] = gridDealInfoBean.upper_limit_quantity!!
            }
            if (!TextUtils.isEmpty(gridDealInfoBean.lower_limit_quantity)) {
                m["lower_limit_quantity"] = gridDealInfoBean.lower_limit_quantity!!
            }
        }
        m["time_in_force"] = gridDealInfoBean.time_in_force
        // expire_time is added only when gtd is non-empty and DealUtils.gtdToTimestamp returns a
        // non-empty result; otherwise the key is absent.
        if (!TextUtils.isEmpty(gridDealInfoBean.gtd)) {
            val expire = DealUtils.gtdToTimestamp(gridDealInfoBean.gtd)
            if (!TextUtils.isEmpty(expire)) {
                m["expire_time"] = expire!!
            }
        }
        m["support_shortsell"] = gridDealInfoBean.support_shortsell
        // rth is sent as an Int via toInt(), and a null rth leaves the key out.
        gridDealInfoBean.rth?.toInt()?.let { rth ->
            m["rth"] = rth
        }
        if (!TextUtils.isEmpty(gridDealInfoBean.grid_order_type_up)) {
            m["grid_order_type_up"] = gridDealInfoBean.grid_order_type_up!!
        }
        if (!TextUtils.isEmpty(gridDealInfoBean.grid_order_type_down)) {
            m["grid_order_type_down"] = gridDealInfoBean.grid_order_type_down!!
        }
        return m
    }
}
