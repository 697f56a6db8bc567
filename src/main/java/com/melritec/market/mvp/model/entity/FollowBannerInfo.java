/*
 * Holds two FollowBannerBean lists, one of image banners and one of small banners.
 */
package com.melritec.market.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class FollowBannerInfo {

    private List<FollowBannerBean> image_banners;
    private List<FollowBannerBean> small_banners;

    public List<FollowBannerBean> getImage_banners() {
        // A null field yields a new empty list on each call. Items added to that list are not
        // kept, since the field itself stays null.
        return image_banners == null ? new ArrayList<>() : image_banners;
    }

    public List<FollowBannerBean> getSmall_banners() {
        return small_banners == null ? new ArrayList<>() : small_banners;
    }

    public void setImage_banners(List<FollowBannerBean> image_banners) {
        this.image_banners = image_banners;
    }

    public void setSmall_banners(List<FollowBannerBean> small_banners) {
        this.small_banners = small_banners;
    }
}
