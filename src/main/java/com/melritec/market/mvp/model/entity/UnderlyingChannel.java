/*
 * Plain holder for a channel group: its id, title and description, the industries and topic it
 * contains, and a product type. The four constants are the type strings that underlying_type can
 * be compared with; nothing in the class checks the stored value against them.
 */
package com.melritec.market.mvp.model.entity;

import java.util.List;

public class UnderlyingChannel {
    public final static String REIT_TYPE = "REIT";// 信托基金
    public final static String ETF_TYPE = "ETF";
    public final static String ST_TYPE = "ST";
    public final static String UT_TYPE = "UT"; //单位信托
    // 频道组的id
    private String id;
    // 频道名称
    private String title;
    // 频道组下面的行业
    private List<ChannelIndustry> industry_list;
    // 频道组的描述
    private String description;
    // 产品的类型
    private String underlying_type;
    //话题组
    private ChannelTopic topic;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this channel's data;
     * null until set.
     */
    public List<ChannelIndustry> getIndustry_list() {
        return industry_list;
    }

    public String getTitle() {
        return title;
    }

    public ChannelTopic getTopic() {
        return topic;
    }

    public String getUnderlying_type() {
        return underlying_type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndustry_list(List<ChannelIndustry> industry_list) {
        this.industry_list = industry_list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(ChannelTopic topic) {
        this.topic = topic;
    }

    public void setUnderlying_type(String underlying_type) {
        this.underlying_type = underlying_type;
    }
}
