package com.melritec.libsocial.core.common;

/**
 * Share target codes (300-range) and the platform names they are tracked under.
 */
public class Target {

    /** The platform name of a share target code; "" for a code with no platform. */
    public static String of(int target) {
        switch (target) {
            case 300: return "QQ";
            case 302: return "微信";
            case 303: return "朋友圈";
            case 305: return "微博";
            case 306: return "钉钉";
            case 109: case 313: return "转发";
            case 310: return "更多";
            case 311: return "Twitter";
            case 312: return "FaceBook";
            case 315: return "WhatsApp";
            case 316: return "Ins";
            case 319: return "浏览器打开";
            default: return "";
        }
    }
}
