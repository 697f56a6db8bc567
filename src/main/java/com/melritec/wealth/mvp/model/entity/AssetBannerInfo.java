/*
 * Holds the big_banners list of AssetBannerBean behind a getter and setter; nothing initialises
 * the list, so it stays null until set.
 */
package com.melritec.wealth.mvp.model.entity;

import java.util.List;

public class AssetBannerInfo {

    private List<AssetBannerBean> big_banners;

    public List<AssetBannerBean> getBig_banners() {
        return big_banners;
    }

    public void setBig_banners(List<AssetBannerBean> big_banners) {
        this.big_banners = big_banners;
    }
}
