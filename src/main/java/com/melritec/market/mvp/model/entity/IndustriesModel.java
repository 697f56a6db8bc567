/*
 * Describes one industry entry tied to a counter_id: its ids, name, two integer scales and a light
 * and a dark color string, all read and written through plain accessors.
 */
package com.melritec.market.mvp.model.entity;

public class IndustriesModel {

    private String counter_id;
    /**
     * Colors are kept as raw strings; parsing them into color values is left to the caller, which
     * picks the light or dark one.
     */
    private String dark_color;
    private String industry_id;
    private String light_color;
    /**
     * Both scales are ints that read 0 when unset; no relation between scale and
     * main_industry_scale is enforced here.
     */
    private int main_industry_scale;
    private String name;
    private int scale;

    public String getCounter_id() {
        return counter_id;
    }

    public String getDark_color() {
        return dark_color;
    }

    public String getIndustry_id() {
        return industry_id;
    }

    public String getLight_color() {
        return light_color;
    }

    public int getMain_industry_scale() {
        return main_industry_scale;
    }

    public String getName() {
        return name;
    }

    public int getScale() {
        return scale;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setDark_color(String dark_color) {
        this.dark_color = dark_color;
    }

    public void setIndustry_id(String industry_id) {
        this.industry_id = industry_id;
    }

    public void setLight_color(String light_color) {
        this.light_color = light_color;
    }

    public void setMain_industry_scale(int main_industry_scale) {
        this.main_industry_scale = main_industry_scale;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }
}
