/*
 * Holds one banner's text, images, size, link and highlighted title fragments, plus a type and a
 * showed flag. getImage_url returns the dark image when one is set and the account service reports
 * dark mode, and the regular image otherwise. The title, subtitle and link getters turn null into
 * an empty string and store it, so later reads and the field agree.
 */
package com.melritec.market.mvp.model.entity;

import android.text.TextUtils;

import com.melritec.common.router.RouterTable;

import java.util.List;

public class FollowBannerBean {

    /**
     * These are the values for type. New instances default to DAILY (0), and setType accepts any
     * int.
     */
    public static final int DAILY = 0;
    public static final int OPEN_ACCOUNT = 1;
    public static final int BRAND_SHOW = 2;

    private String id;
    private String title;
    private String subtitle;
    private String button_text;
    private String image_url;
    private String dark_image_url;
    private int image_width;
    private int image_height;
    private String link_url;
    private List<String> highlight_title_strs;


    private int type = DAILY;


    /**
     * Starts false, and only setShowed changes it.
     */
    private boolean showed;

    public String getButton_text() {
        return button_text;
    }

    public String getDark_image_url() {
        return dark_image_url;
    }

    public List<String> getHighlight_title_strs() {
        return highlight_title_strs;
    }

    public String getId() {
        return id;
    }

    public int getImage_height() {
        return image_height;
    }

    public String getImage_url() {
        // the dark image is used only when present and the account service allows it
        if (!TextUtils.isEmpty(dark_image_url)) {
            // The service is queried on every call, so a mode switch shows on the next read. When
            // dark_image_url is null or empty, the service is never consulted.
            if (RouterTable.INSTANCE.openAccountService().get().isDarkMode()) {
                return dark_image_url;
            }
        }
        return image_url;
    }

    public int getImage_width() {
        return image_width;
    }

    public String getLink_url() {
        // Replaces null with an empty string in the field itself, so after the first call the
        // stored value is no longer null.
        if (link_url == null) {
            link_url = "";
        }
        return link_url;
    }

    public String getSubtitle() {
        if (subtitle == null) {
            subtitle = "";
        }
        return subtitle;
    }

    public String getTitle() {
        if (title == null) {
            title = "";
        }
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isShowed() {
        return showed;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public void setDark_image_url(String dark_image_url) {
        this.dark_image_url = dark_image_url;
    }

    public void setHighlight_title_strs(List<String> highlight_title_strs) {
        this.highlight_title_strs = highlight_title_strs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_height(int image_height) {
        this.image_height = image_height;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setImage_width(int image_width) {
        this.image_width = image_width;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setShowed(boolean showed) {
        this.showed = showed;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
