package com.melritec.wealth.mvp.model.entity;

/**
 * One big banner of the portfolio tab (AssetBannerInfo.big_banners); no field is read.
 */
public class AssetBannerBean {
}
