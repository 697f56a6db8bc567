/*
 * Holds an int id, a name, two banner image strings, and a top_counter_id with its top_name, all
 * set and read through plain accessors.
 */
package com.melritec.market.mvp.model.entity;

public class ChannelIndustry {

    /**
     * Dark and light banners are stored separately; neither getter falls back to the other when
     * one is null.
     */
    private String banner_img_dark;
    private String banner_img_light;
    /**
     * Primitive, so it is 0 when never set, unlike the string fields, which stay null.
     */
    private int id;
    private String name;
    private String top_counter_id;
    private String top_name;

    public String getBanner_img_dark() {
        return banner_img_dark;
    }

    public String getBanner_img_light() {
        return banner_img_light;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTop_counter_id() {
        return top_counter_id;
    }

    public String getTop_name() {
        return top_name;
    }

    public void setBanner_img_dark(String banner_img_dark) {
        this.banner_img_dark = banner_img_dark;
    }

    public void setBanner_img_light(String banner_img_light) {
        this.banner_img_light = banner_img_light;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTop_counter_id(String top_counter_id) {
        this.top_counter_id = top_counter_id;
    }

    public void setTop_name(String top_name) {
        this.top_name = top_name;
    }
}
