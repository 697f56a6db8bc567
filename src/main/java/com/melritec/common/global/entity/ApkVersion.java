package com.melritec.common.global.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A release the app can update to, as the build-version endpoint answers it: where to get it
 * (download url or app store), how to prompt (forced, beta, corner mark, alert frequency in
 * seconds) and the prompt's look (target_version).
 */
public class ApkVersion implements Serializable {

    private String id;
    private String version;
    private String title;
    private String content;
    @SerializedName("download_url")
    private String downloadUrl;
    @SerializedName("app_store_address")
    private String appStoreAddress;
    @SerializedName("is_force")
    private boolean force;
    @SerializedName("is_beta")
    private boolean beta;
    @SerializedName("manual_mark")
    private boolean manualMark;
    @SerializedName("corner_mark")
    private boolean cornerMark;
    @SerializedName("show_upgrade_dialog")
    private boolean showUpgradeDialog;
    @SerializedName("same_channel")
    private boolean sameChannel;
    @SerializedName("alert_frequency")
    private String alertFrequency;

    public TargetVersion target_version;

    public String getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getAppStoreAddress() {
        return appStoreAddress;
    }

    public boolean isForce() {
        return force;
    }

    public boolean isBeta() {
        return beta;
    }

    public boolean isManualMark() {
        return manualMark;
    }

    public boolean isCornerMark() {
        return cornerMark;
    }

    public boolean isShowUpgradeDialog() {
        return showUpgradeDialog;
    }

    public boolean isSameChannel() {
        return sameChannel;
    }

    public String getAlertFrequency() {
        return alertFrequency;
    }

    /** How the update prompt looks: content_type "text_image" or "image", with light/dark art. */
    public static class TargetVersion implements Serializable {
        public String content_type;
        public String image;
        public String dark_image;
    }
}
