/*
 * Registers WhatsApp as a share-only platform. Its Factory claims target 315 under platform id
 * 111, claims no login target, and builds a WhatsAppPlatform with no app id. The platform itself
 * only asks SocialPlatformManager whether the app for its target is installed.
 */
package com.melritec.libsocial.whatsApp;

import android.content.Context;

import com.melritec.libsocial.core.manager.SocialPlatformManager;
import com.melritec.libsocial.core.platform.PlatformFactory;
import com.melritec.libsocial.core.platform.PlatformHandler;
import com.melritec.libsocial.core.platform.SocialPlatform;

/**
 * WhatsApp (platform 111, share target 315): installed when its app is; it has no login.
 */
public class WhatsAppPlatform extends SocialPlatform {

    public WhatsAppPlatform(Context context, int target) {
        // Share-only, so both the app id and the third value are null.
        super(context, null, null, target);
    }

    @Override
    public boolean isInstalled(Context context) {
        return SocialPlatformManager.isPlatformInstalled(context, target);
    }

    public static class Factory implements PlatformFactory {
        @Override
        public int getPlatformId() {
            return 111;
        }

        @Override
        public boolean isShareTarget(int target) {
            return target == 315;
        }

        @Override
        public boolean isLoginTarget(int target) {
            // False for every target, so no login ever reaches WhatsApp.
            return false;
        }

        @Override
        public PlatformHandler create(Context context, int target) {
            return new WhatsAppPlatform(context, target);
        }
    }
}
