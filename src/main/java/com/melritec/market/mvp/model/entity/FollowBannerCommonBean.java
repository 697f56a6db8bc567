/*
 * A plain data holder for banner content. It has a title and a second-level title with underline
 * flags, subtitles, button text, light and dark cover URLs, a link, interest text, texts for
 * opened and unopened account states, and an integer type. An activity block adds start and expiry
 * strings, a countdown switch, a URL and a title. Every member is a private field whose getter and
 * setter store and return the value unchanged, with no null handling, defaults or validation, so
 * unset fields read back as null.
 */
package com.melritec.market.mvp.model.entity;

public class FollowBannerCommonBean {

    private String button_text;
    private String cover_dark_url;
    private String cover_light_url;
    private String link_url;
    private String subtitle;
    private String title;
    /**
     * Defaults to false until set, as do title_level2_underline and activity_countdown_enable.
     */
    private boolean title_underline;
    /**
     * The two account-state texts are independent fields, and nothing here decides which one
     * applies.
     */
    private String un_open_account_text;
    private String open_account_text;
    /**
     * Starts at 0 and is stored as given. This class defines no constants for it, unlike
     * FollowBannerBean's DAILY, OPEN_ACCOUNT and BRAND_SHOW.
     */
    private int type;
    private String interest_text;
    private String subtitle_level2;
    private String title_level2;
    private boolean title_level2_underline;

    /**
     * Start and expiry are kept as raw strings. Nothing here parses them or checks that the start
     * comes before the expiry, so any comparison is up to the reader.
     */
    private String activity_expired_at;
    private String activity_started_at;
    private boolean activity_countdown_enable;
    private String activity_url;
    private String activity_title;

    public String getActivity_expired_at() {
        return activity_expired_at;
    }

    public String getActivity_started_at() {
        return activity_started_at;
    }

    public String getActivity_title() {
        return activity_title;
    }

    public String getActivity_url() {
        return activity_url;
    }

    public String getButton_text() {
        return button_text;
    }

    /**
     * The light and dark covers are returned separately, with no dark-mode choice like
     * FollowBannerBean.getImage_url, so the caller picks between them.
     */
    public String getCover_dark_url() {
        return cover_dark_url;
    }

    public String getCover_light_url() {
        return cover_light_url;
    }

    public String getInterest_text() {
        return interest_text;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getOpen_account_text() {
        return open_account_text;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitle_level2() {
        return subtitle_level2;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_level2() {
        return title_level2;
    }

    public int getType() {
        return type;
    }

    public String getUn_open_account_text() {
        return un_open_account_text;
    }

    public boolean isActivity_countdown_enable() {
        return activity_countdown_enable;
    }

    public boolean isTitle_level2_underline() {
        return title_level2_underline;
    }

    public boolean isTitle_underline() {
        return title_underline;
    }

    public void setActivity_countdown_enable(boolean activity_countdown_enable) {
        this.activity_countdown_enable = activity_countdown_enable;
    }

    public void setActivity_expired_at(String activity_expired_at) {
        this.activity_expired_at = activity_expired_at;
    }

    public void setActivity_started_at(String activity_started_at) {
        this.activity_started_at = activity_started_at;
    }

    public void setActivity_title(String activity_title) {
        this.activity_title = activity_title;
    }

    public void setActivity_url(String activity_url) {
        this.activity_url = activity_url;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public void setCover_dark_url(String cover_dark_url) {
        this.cover_dark_url = cover_dark_url;
    }

    public void setCover_light_url(String cover_light_url) {
        this.cover_light_url = cover_light_url;
    }

    public void setInterest_text(String interest_text) {
        this.interest_text = interest_text;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setOpen_account_text(String open_account_text) {
        this.open_account_text = open_account_text;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubtitle_level2(String subtitle_level2) {
        this.subtitle_level2 = subtitle_level2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_level2(String title_level2) {
        this.title_level2 = title_level2;
    }

    public void setTitle_level2_underline(boolean title_level2_underline) {
        this.title_level2_underline = title_level2_underline;
    }

    public void setTitle_underline(boolean title_underline) {
        this.title_underline = title_underline;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUn_open_account_text(String un_open_account_text) {
        this.un_open_account_text = un_open_account_text;
    }
}
