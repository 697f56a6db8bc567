/*
 * Turns a JSON array of share entries into a per-platform lookup. The constructor parses the
 * string once, and every getXxxModel and hasXxx method then reads the same map using a PLATFORM_
 * constant. A lookup matches only when an entry's share_platform equals the constant exactly, case
 * included. If parseArray throws on a malformed string, the exception is printed and the map stays
 * empty, so every has method returns false and every get returns null.
 */
package com.melritec.common.utils;

import com.alibaba.fastjson.JSON;
import com.melritec.common.global.entity.H5UrlShareModel;
import com.melritec.core.uitls.CollectionUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * H5Url 获取分享内容
 */
public class ShareConfig {

    /**
     * Keyed by share_platform. If two entries share a platform, the later one in the array
     * replaces the earlier.
     */
    private HashMap<String, H5UrlShareModel> shareModels = new HashMap<>();

    public static final String PLATFORM_WECHAT_CIRCLE = "WeChat Circle";
    public static final String PLATFORM_WECHAT = "WeChat";
    public static final String PLATFORM_WHATSAPP = "WhatsApp";
    public static final String PLATFORM_FACEBOOK = "FaceBook";
    public static final String PLATFORM_INSTAGRAM = "Instagram";
    public static final String PLATFORM_TWITTER = "Twitter";
    public static final String PLATFORM_SINA = "Sina";
    public static final String PLATFORM_DINGTALK = "DingTalk";
    public static final String PLATFORM_QQ = "QQ";
    public static final String PLATFORM_SYSTEM_SHARE = "System Share";


    public ShareConfig(String s) {
        parseConfig(s);
    }

    private void parseConfig(String value) {
        try {
            List<H5UrlShareModel> list = JSON.parseArray(value, H5UrlShareModel.class);
            // An empty or null parse result leaves the map empty.
            if (CollectionUtils.isEmpty(list)) {
                return;
            }
            for (H5UrlShareModel shareModel : list) {
                if (shareModel != null) {
                    shareModels.put(shareModel.getShare_platform(),shareModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean hasModel(String platform) {
        // Also false when the key is present but maps to null. A plain get returns null in both
        // cases.
        return shareModels != null
                && shareModels.containsKey(platform)
                && shareModels.get(platform) != null;
    }

    public H5UrlShareModel getDingTalkModel() {
        return getModel(PLATFORM_DINGTALK);
    }

    public H5UrlShareModel getFacebookModel() {
        return getModel(PLATFORM_FACEBOOK);
    }

    /**
     * Returns null for a platform that has no entry.
     */
    public H5UrlShareModel getModel(String platform) {
        return shareModels.get(platform);
    }

    public H5UrlShareModel getQqModel() {
        return getModel(PLATFORM_QQ);
    }

    public H5UrlShareModel getSinaModel() {
        return getModel(PLATFORM_SINA);
    }

    public H5UrlShareModel getSystemShareModel() {
        return getModel(PLATFORM_SYSTEM_SHARE);
    }

    public H5UrlShareModel getTwitterModel() {
        return getModel(PLATFORM_TWITTER);
    }

    /**
     * Returns the URL of whichever entry the HashMap iterates first, which does not follow array
     * order. It returns "" when the map is empty or that first entry is null.
     */
    public String getShareUrl() {
        if (shareModels != null) {
            Iterator<String> iterator = shareModels.keySet().iterator();
            if (iterator.hasNext()) {
                String key = iterator.next();
                H5UrlShareModel h5UrlShareModel = shareModels.get(key);
                if (h5UrlShareModel != null) {
                    return h5UrlShareModel.getShare_url();
                }
            }
        }
        return "";
    }

    public H5UrlShareModel getWeChatCircleModel() {
        return getModel(PLATFORM_WECHAT_CIRCLE);
    }

    public H5UrlShareModel getWeChatModel() {
        return getModel(PLATFORM_WECHAT);
    }

    public H5UrlShareModel getWhatsAppModel() {
        return getModel(PLATFORM_WHATSAPP);
    }

    public boolean hasDingTalk() {
        return hasModel(PLATFORM_DINGTALK);
    }

    public boolean hasFacebook() {
        return hasModel(PLATFORM_FACEBOOK);
    }

    public boolean hasInstagram() {
        return hasModel(PLATFORM_INSTAGRAM);
    }

    public boolean hasQq() {
        return hasModel(PLATFORM_QQ);
    }

    public boolean hasSina() {
        return hasModel(PLATFORM_SINA);
    }

    public boolean hasSystemShare() {
        return hasModel(PLATFORM_SYSTEM_SHARE);
    }

    public boolean hasTwitter() {
        return hasModel(PLATFORM_TWITTER);
    }

    public boolean hasWeChat() {
        return hasModel(PLATFORM_WECHAT);
    }

    public boolean hasWeChatCircle() {
        return hasModel(PLATFORM_WECHAT_CIRCLE);
    }

    public boolean hasWhatsApp() {
        return hasModel(PLATFORM_WHATSAPP);
    }

}
