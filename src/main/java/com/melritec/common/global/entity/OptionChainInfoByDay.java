/*
 * Wraps one map from key to data string and looks entries up in it, returning an empty string
 * rather than null on a miss.
 */
package com.melritec.common.global.entity;

import com.melritec.core.uitls.StringHelper2;

import java.util.Map;

public class OptionChainInfoByDay {

    private Map<String,String> strike_price_info;

    public String getPriceInfoStr(String key){
        // The map must be set first, since size() is called on it.
        if (strike_price_info.size() > 0
                && !StringHelper2.isEmpty(key)
                && strike_price_info.containsKey(key)) {
            return strike_price_info.get(key);
        }
        return "";
    }

    public Map<String, String> getStrike_price_info() {
        return strike_price_info;
    }

    public void setStrike_price_info(Map<String, String> strike_price_info) {
        this.strike_price_info = strike_price_info;
    }
}
