package com.melritec.libsocial.core.manager;

import android.content.Context;

import com.melritec.libsocial.core.util.AppInstallUtils;

/**
 * Tells whether the app behind a social platform is installed. Accepts both platform ids
 * (100 QQ, 101 WeChat, 102 Weibo, 103 DingTalk, 108 Twitter, 110 Facebook, 111 WhatsApp,
 * 112 Instagram) and share targets (300 QQ, 302/303 WeChat, 305 Weibo, 306 DingTalk,
 * 311 Twitter, 312 Facebook, 315 WhatsApp, 316 Instagram); anything else needs no app.
 */
public class SocialPlatformManager {

    public static String getPackageName(int platform) {
        switch (platform) {
            case 100: case 300: return "com.tencent.mobileqq";
            case 101: case 114: case 302: case 303: return "com.tencent.mm";
            case 102: case 305: return "com.sina.weibo";
            case 103: case 306: return "com.alibaba.android.rimet";
            case 108: case 311: return "com.twitter.android";
            case 110: case 312: return "com.facebook.katana";
            case 111: case 315: return "com.whatsapp";
            case 112: case 316: return "com.instagram.android";
            default: return null;
        }
    }

    public static boolean isPlatformInstalled(Context context, int platform) {
        String pkg = getPackageName(platform);
        if (pkg == null) {
            return true;
        }
        return AppInstallUtils.isAppInstalled(context, pkg);
    }

    /** Same as isPlatformInstalled. */
    public static boolean isInstalled(Context context, int platform) {
        return isPlatformInstalled(context, platform);
    }
}
