/*
 * Deserialization target for a page of daily profit entries, together with update-time, history
 * and paging fields.
 */
package com.melritec.wealth.mvp.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class MMFProfitDaily {

    /**
     * fastjson fills this list from either a "returns" or a "list" key, so both payload shapes
     * land here.
     */
    @JSONField(alternateNames = {"returns", "list"})
    public List<MMFProfitItem> returns;

    public long last_update_time;
    public String history_returns;

    @JSONField(name = "has_more")
    public boolean has_more;

}
