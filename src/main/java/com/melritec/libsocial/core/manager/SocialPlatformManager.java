package com.melritec.libsocial.core.manager;

import android.content.Context;

import com.melritec.libsocial.core.common.Target;
import com.melritec.libsocial.core.platform.PlatformFactory;
import com.melritec.libsocial.core.platform.PlatformHandler;

/**
 * Whether a social platform can be used: it is configured and its app is on the device.
 */
public class SocialPlatformManager {

    /** By platform id (100 QQ, 101 WeChat, 102 Weibo, 108 Twitter, 110 Facebook ...). */
    public static boolean isPlatformAvailable(Context context, int platformId) {
        PlatformFactory factory = PlatformManager.findFactory(platformId);
        if (factory == null) {
            return false;
        }
        PlatformHandler handler = factory.create(context, 0);
        if (handler == null) {
            return false;
        }
        boolean installed = handler.isInstalled(context);
        handler.recycle();
        return installed;
    }

    public static boolean isPlatformInstalled(Context context, int platformId) {
        return isPlatformAvailable(context, platformId);
    }

    public static boolean isInstalled(Context context, int platformId) {
        return isPlatformAvailable(context, platformId);
    }

    /** By share target (302 WeChat, 303 WeChat timeline, 311 Twitter ...). */
    public static boolean isAppInstalled(Context context, int shareTarget) {
        return isPlatformAvailable(context, Target.toPlatformId(shareTarget));
    }
}
