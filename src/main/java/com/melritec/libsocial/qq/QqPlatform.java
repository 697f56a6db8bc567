/*
 * Registers QQ as a share-only platform. Its Factory claims target 300 under platform id 100,
 * never claims a login target, and creates a QqPlatform with no app id. The platform's only own
 * behaviour is asking SocialPlatformManager whether the app for its target is installed.
 */
package com.melritec.libsocial.qq;

import android.content.Context;

import com.melritec.libsocial.core.manager.SocialPlatformManager;
import com.melritec.libsocial.core.platform.PlatformFactory;
import com.melritec.libsocial.core.platform.PlatformHandler;
import com.melritec.libsocial.core.platform.SocialPlatform;

/**
 * QQ (platform 100, share target 300): installed when its app is; it has no login.
 */
public class QqPlatform extends SocialPlatform {

    public QqPlatform(Context context, int target) {
        // A share-only platform needs neither an app id nor the third value, so both are null.
        super(context, null, null, target);
    }

    @Override
    public boolean isInstalled(Context context) {
        return SocialPlatformManager.isPlatformInstalled(context, target);
    }

    public static class Factory implements PlatformFactory {
        @Override
        public int getPlatformId() {
            return 100;
        }

        @Override
        public boolean isShareTarget(int target) {
            return target == 300;
        }

        @Override
        public boolean isLoginTarget(int target) {
            // Returns false for every target, so no login is ever routed to QQ.
            return false;
        }

        @Override
        public PlatformHandler create(Context context, int target) {
            return new QqPlatform(context, target);
        }
    }
}
