/*
 * One link in a supply chain: a target security's id and name, a source, a value and a checked
 * flag for selection. Besides these accessors, isSecuritySupported derives the target's market
 * from target_counter_id and asks ConfigManager whether that market is enabled.
 */
package com.melritec.market.mvp.model;

import android.text.TextUtils;

import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;

public class SupplyChainInnerModel {
    private String id;
    private String source;
    private String target_counter_id;
    private String target_name;
    private String value;
    private boolean checked;
    /**
     * Filled lazily by isSecuritySupported and set nowhere else here; an empty result is computed
     * again on the next call.
     */
    private String marketRegion;

    public String getId() {
        return id;
    }

    public String getSource() {
        return source;
    }

    public String getTarget_counter_id() {
        return target_counter_id;
    }

    public String getTarget_name() {
        return target_name;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isSecuritySupported(){
        if(TextUtils.isEmpty(marketRegion)){
            // Computed at most once per object while non-empty, so changing target_counter_id
            // afterwards does not update the cached market.
            marketRegion = StockMarketUtils.getNormalizedMarket(target_counter_id);
        }
        return ConfigManager.getInstance().isSecuritiesMarketEnabled(marketRegion);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTarget_counter_id(String target_counter_id) {
        this.target_counter_id = target_counter_id;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
