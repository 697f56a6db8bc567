/*
 * Holds the display data for one banner, on top of whatever it inherits from Fund: four banner
 * image fields (cn, dark, en, light), a target URL, several text fields, an interval string and an
 * int type. Every getter returns the stored field unchanged and every setter overwrites it, so
 * nothing is validated or defaulted here.
 */
package com.melritec.market.mvp.model.entity;

import com.melritec.common.global.entity.Fund;

public class FundBanner extends Fund {

    /**
     * All String fields start as null and stay null until their setter is called, so callers must
     * handle null for any text or image that was not supplied.
     */
    private String banner_img_cn;
    private String banner_img_dark;
    private String banner_img_en;
    private String banner_img_light;
    private String banner_url;
    private String entrance_text;
    private String slogan;
    private String special_text;

    /**
     * The interval is kept as raw text; no parsing or unit conversion happens in this class.
     */
    private String time_interval;

    private String title;

    public String getBanner_img_cn() {
        return banner_img_cn;
    }

    public String getBanner_img_dark() {
        return banner_img_dark;
    }

    public String getBanner_img_en() {
        return banner_img_en;
    }

    public String getBanner_img_light() {
        return banner_img_light;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public String getEntrance_text() {
        return entrance_text;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getSpecial_text() {
        return special_text;
    }

    public String getTime_interval() {
        return time_interval;
    }

    public String getTitle() {
        return title;
    }

    public void setBanner_img_cn(String banner_img_cn) {
        this.banner_img_cn = banner_img_cn;
    }

    public void setBanner_img_dark(String banner_img_dark) {
        this.banner_img_dark = banner_img_dark;
    }

    public void setBanner_img_en(String banner_img_en) {
        this.banner_img_en = banner_img_en;
    }

    public void setBanner_img_light(String banner_img_light) {
        this.banner_img_light = banner_img_light;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public void setEntrance_text(String entrance_text) {
        this.entrance_text = entrance_text;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setSpecial_text(String special_text) {
        this.special_text = special_text;
    }

    public void setTime_interval(String time_interval) {
        this.time_interval = time_interval;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Declared after the accessors but behaves like any other field; as an int it reads 0 when
     * never set rather than null.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
