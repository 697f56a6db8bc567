/*
 * Holds an IPO's subscription state, issue price, payment end date, tags and timeline items,
 * passing each value through its getter and setter unchanged.
 */
package com.melritec.market.mvp.model.entity;

import java.util.List;

public class IPOTimelineList {

    /**
     * Both flags read false when never set, so an object with no data reports neither begun nor
     * open for subscription.
     */
    private boolean begin;

    private boolean can_subscribe;

    /**
     * Price and date stay as text; parsing is left to callers.
     */
    private String issue_price;

    private String pay_end_date;

    private List<String> tags;

    /**
     * Lists are returned as stored, not copied, and may be null.
     */
    private List<IPOTimelineItem> timeline;

    public String getIssue_price() {
        return issue_price;
    }

    public String getPay_end_date() {
        return pay_end_date;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<IPOTimelineItem> getTimeline() {
        return timeline;
    }

    public boolean isBegin() {
        return begin;
    }

    public boolean isCan_subscribe() {
        return can_subscribe;
    }

    public void setBegin(boolean begin) {
        this.begin = begin;
    }

    public void setCan_subscribe(boolean can_subscribe) {
        this.can_subscribe = can_subscribe;
    }

    public void setIssue_price(String issue_price) {
        this.issue_price = issue_price;
    }

    public void setPay_end_date(String pay_end_date) {
        this.pay_end_date = pay_end_date;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTimeline(List<IPOTimelineItem> timeline) {
        this.timeline = timeline;
    }
}
