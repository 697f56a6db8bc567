package com.melritec.common.global.entity;

import android.text.TextUtils;

import com.melritec.common.utils.ChannelConfig;

import java.io.Serializable;

/**
 * The newest app version the server offers: where to get it, whether it is forced or a beta,
 * how often the update dialog may show and what the dialog shows (target_version).
 */
public class ApkVersion implements Serializable {

    public String id;
    public String version;
    public String title;
    public String content;
    public String download_url;
    public String app_store_address;
    /** Seconds between two showings of the update dialog. */
    public String alert_frequency;
    /** The channel a beta is meant for. */
    public String channel;
    public boolean force;
    public boolean beta;
    public boolean corner_mark;
    public boolean manual_mark;
    public boolean show_upgrade_dialog;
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
        return download_url;
    }

    public String getAppStoreAddress() {
        return app_store_address;
    }

    public String getAlertFrequency() {
        return alert_frequency;
    }

    public boolean isForce() {
        return force;
    }

    public boolean isBeta() {
        return beta;
    }

    public boolean isCornerMark() {
        return corner_mark;
    }

    public boolean isManualMark() {
        return manual_mark;
    }

    public boolean isShowUpgradeDialog() {
        return show_upgrade_dialog;
    }

    /** The version is meant for the channel this app was installed from. */
    public boolean isSameChannel() {
        return TextUtils.isEmpty(channel) || TextUtils.equals(channel, ChannelConfig.getChannel());
    }

    /** What the update dialog shows: "text_image" shows image (dark_image in dark mode). */
    public static class TargetVersion implements Serializable {
        public String content_type;
        public String image;
        public String dark_image;
    }
}
