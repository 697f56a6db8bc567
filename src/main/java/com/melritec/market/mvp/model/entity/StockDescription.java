/*
 * Holds one description item: title, body, a link, two cover values, an integer type and a long
 * update time. It has only plain getters and setters with no checks.
 */
package com.melritec.market.mvp.model.entity;

public class StockDescription {

    private String cover;
    private String body;
    /**
     * An int whose values get no meaning in this class; any interpretation lives in the code that
     * reads it.
     */
    private int type;
    private String title;
    private String url;
    /**
     * Held as a long, unlike most other time fields here, which are Strings; unset it stays 0.
     */
    private long updated_at;
    /**
     * A second cover value kept apart from cover; neither one is derived from the other.
     */
    private String cover_sm;

    public String getBody() {
        return body;
    }

    public String getCover() {
        return cover;
    }

    public String getCover_sm() {
        return cover_sm;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public String getUrl() {
        return url;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCover_sm(String cover_sm) {
        this.cover_sm = cover_sm;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
