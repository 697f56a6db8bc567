/*
 * Registers Weibo as a share-only platform. Its Factory claims target 305 under platform id 102,
 * claims no login target, and creates a WeiboPlatform with no app id. The platform only asks
 * SocialPlatformManager whether the app for its target is installed.
 */
package com.melritec.libsocial.wb;

import android.content.Context;

import com.melritec.libsocial.core.manager.SocialPlatformManager;
import com.melritec.libsocial.core.platform.PlatformFactory;
import com.melritec.libsocial.core.platform.PlatformHandler;
import com.melritec.libsocial.core.platform.SocialPlatform;

/**
 * Weibo (platform 102, share target 305): installed when its app is; it has no login.
 */
public class WeiboPlatform extends SocialPlatform {

    public WeiboPlatform(Context context, int target) {
        // Share-only, so no app id and no third value are passed.
        super(context, null, null, target);
    }

    @Override
    public boolean isInstalled(Context context) {
        return SocialPlatformManager.isPlatformInstalled(context, target);
    }

    public static class Factory implements PlatformFactory {
        @Override
        public int getPlatformId() {
            return 102;
        }

        @Override
        public boolean isShareTarget(int target) {
            return target == 305;
        }

        @Override
        public boolean isLoginTarget(int target) {
            // False for every target, so no login is ever sent to Weibo.
            return false;
        }

        @Override
        public PlatformHandler create(Context context, int target) {
            return new WeiboPlatform(context, target);
        }
    }
}
