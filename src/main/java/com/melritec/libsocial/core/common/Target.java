package com.melritec.libsocial.core.common;

/**
 * Share targets (what the share panel offers) and the platform each goes through, with the name
 * the trackers record for it.
 */
public class Target {
    public static final int SHARE_QQ = 300;
    public static final int SHARE_WX = 302;
    public static final int SHARE_WX_TIMELINE = 303;
    public static final int SHARE_WEIBO = 305;
    public static final int SHARE_DD = 306;
    public static final int SHARE_MORE = 310;
    public static final int SHARE_TWITTER = 311;
    public static final int SHARE_FACEBOOK = 312;
    public static final int SHARE_COMMUNITY = 313;
    public static final int SHARE_WHATSAPP = 315;
    public static final int SHARE_INSTAGRAM = 316;
    public static final int SHARE_BROWSER = 319;

    /** The platform id a share target goes through (WeChat and its timeline share 101). */
    public static int toPlatformId(int shareTarget) {
        switch (shareTarget) {
            case SHARE_QQ: return 100;
            case SHARE_WX:
            case SHARE_WX_TIMELINE: return 101;
            case SHARE_WEIBO: return 102;
            case SHARE_DD: return 103;
            case SHARE_MORE: return 107;
            case SHARE_TWITTER: return 108;
            case SHARE_COMMUNITY: return 109;
            case SHARE_FACEBOOK: return 110;
            case SHARE_WHATSAPP: return 111;
            case SHARE_INSTAGRAM: return 112;
            case SHARE_BROWSER: return 115;
            default: return 0;
        }
    }

    /** The tracked name of a share target; empty for an unknown one. */
    public static String fromShareTarget(int shareTarget) {
        switch (shareTarget) {
            case SHARE_QQ: return "QQ";
            case SHARE_WX: return "WeChat";
            case SHARE_WX_TIMELINE: return "WeChatTimeline";
            case SHARE_WEIBO: return "Weibo";
            case SHARE_DD: return "DingDing";
            case SHARE_MORE: return "More";
            case SHARE_TWITTER: return "Twitter";
            case SHARE_FACEBOOK: return "Facebook";
            case SHARE_COMMUNITY: return "Community";
            case SHARE_WHATSAPP: return "WhatsApp";
            case SHARE_INSTAGRAM: return "Instagram";
            case SHARE_BROWSER: return "Browser";
            default: return "";
        }
    }

    /** The tracked name of a share code: a share target, or 109 for the community repost. */
    public static String of(int code) {
        return code == 109 ? fromShareTarget(SHARE_COMMUNITY) : fromShareTarget(code);
    }
}
