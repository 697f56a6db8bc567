/*
 * Public fields for one activity item. All of them are strings, including views_count, hot, status
 * and the two dates, and none is parsed here.
 */
package com.melritec.account.mvp.model.entity;

public class EventNews {
    public String id;
    public String cover;
    public String title;
    public String description;
    public String url;
    public String views_count;
    public String hot;
    public String status;
    public String position;
    public String admin_url;

    public String expired_at;

    public String published_at;
}
