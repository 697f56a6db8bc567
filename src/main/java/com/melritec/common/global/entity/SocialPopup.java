/*
 * Describes a popup through three string fields with getters and setters. It also defines string
 * constants for popup type values and a rate key.
 */
package com.melritec.common.global.entity;

public class SocialPopup {

    public final static String TYPE_POPUP = "popup";//社区弹窗

    public final static String TYPE_ORDER_REWARD_POPUP = "order_reward_popup";//打赏弹窗

    public final static String TYPE_POPUP_ACTIONBAR = "popup_actionbar";//常驻弹窗

    public final static String TYPE_SYS_POPUP = "sys_popup";//  系统弹窗如审核

    public final static String KEY_RATE = "rate";

    /**
     * Stored as given; setType does not check it against the TYPE_ constants.
     */
    private String type;//社区弹窗(popup),打赏弹窗(order_reward_popup),常驻弹窗 (popup_actionbar)
    private String id;// popup 时 对应 POST ID    AD_URL 时 对应 AD ID
    private String activity_url;// 弹窗显示的URL

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivity_url() {
        return activity_url;
    }

    public void setActivity_url(String activity_url) {
        this.activity_url = activity_url;
    }
}
