/*
 * Holds one channel's name, id, description, light and dark banner and cover images, and its list
 * of ChannelAsset entries, with plain getters and setters.
 */
package com.melritec.market.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no serialVersionUID, so Java derives one from the class shape; adding or
 * removing fields changes it and breaks reading objects serialized before the change.
 */
public class HotChannel implements Serializable{

    /**
     * Serializing succeeds only if the list implementation and every ChannelAsset in it are
     * serializable at runtime; otherwise writeObject throws NotSerializableException.
     */
    private List<ChannelAsset> asset_lists;

    /**
     * Images come in light and dark variants; this class stores both and chooses neither.
     */
    private String banner_img_dark;
    private String banner_img_light;

    private String cover_img_dark;

    private String cover_img_light;

    private String description;

    private String id;

    private String name;

    public List<ChannelAsset> getAsset_lists() {
        return asset_lists;
    }

    public String getBanner_img_dark() {
        return banner_img_dark;
    }

    public String getBanner_img_light() {
        return banner_img_light;
    }

    public String getCover_img_dark() {
        return cover_img_dark;
    }

    public String getCover_img_light() {
        return cover_img_light;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setAsset_lists(List<ChannelAsset> asset_lists) {
        this.asset_lists = asset_lists;
    }

    public void setBanner_img_dark(String banner_img_dark) {
        this.banner_img_dark = banner_img_dark;
    }

    public void setBanner_img_light(String banner_img_light) {
        this.banner_img_light = banner_img_light;
    }

    public void setCover_img_dark(String cover_img_dark) {
        this.cover_img_dark = cover_img_dark;
    }

    public void setCover_img_light(String cover_img_light) {
        this.cover_img_light = cover_img_light;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
