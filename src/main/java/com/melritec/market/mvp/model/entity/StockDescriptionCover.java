/*
 * Wraps a single StockDescription together with its own title and cover, a count of descriptions
 * and a redirect flag. desc_count is stored as given and is not derived from the one description
 * held.
 */
package com.melritec.market.mvp.model.entity;

public class StockDescriptionCover {

    private boolean is_redirect_list;
    private StockDescription description;
    private String title;
    private String cover;
    private int desc_count;

    public String getCover() {
        return cover;
    }

    public int getDesc_count() {
        return desc_count;
    }

    public StockDescription getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Getter name doubles the "is" because the field itself is named is_redirect_list.
     */
    public boolean isIs_redirect_list() {
        return is_redirect_list;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDesc_count(int desc_count) {
        this.desc_count = desc_count;
    }

    public void setDescription(StockDescription description) {
        this.description = description;
    }

    public void setIs_redirect_list(boolean is_redirect_list) {
        this.is_redirect_list = is_redirect_list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
