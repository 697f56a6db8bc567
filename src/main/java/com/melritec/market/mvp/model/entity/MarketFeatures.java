/*
 * Plain public fields for a feature entry: its names, light and dark icons, url and isMore flag.
 */
package com.melritec.market.mvp.model.entity;

public class MarketFeatures {
    public String name;
    public String name_cn;
    public String icon_light;
    public String icon_dark;
    public String name_en;
    public String url;
    public boolean isMore;
}
