/*
 * A platform with id 103 that serves share target 306 only. It is counted as installed when its
 * package is present; the sharing itself and the failing login come from SocialPlatform.
 */
package com.melritec.libsocial.dd;

import android.content.Context;

import com.melritec.libsocial.core.manager.SocialPlatformManager;
import com.melritec.libsocial.core.platform.PlatformFactory;
import com.melritec.libsocial.core.platform.PlatformHandler;
import com.melritec.libsocial.core.platform.SocialPlatform;

/**
 * DingTalk (platform 103, share target 306): installed when its app is; it has no login.
 */
public class DingTalkPlatform extends SocialPlatform {

    public DingTalkPlatform(Context context, int target) {
        // No app id or key is passed, so both stay null.
        super(context, null, null, target);
    }

    @Override
    public boolean isInstalled(Context context) {
        // The lookup uses the target the platform was created with, and 306 maps to this
        // platform's package.
        return SocialPlatformManager.isPlatformInstalled(context, target);
    }

    public static class Factory implements PlatformFactory {
        @Override
        public int getPlatformId() {
            return 103;
        }

        @Override
        public boolean isShareTarget(int target) {
            return target == 306;
        }

        @Override
        public boolean isLoginTarget(int target) {
            // Because this is never true, PlatformManager.create never picks this factory for a
            // login, and LoginManager fails such a login at once.
            return false;
        }

        @Override
        public PlatformHandler create(Context context, int target) {
            return new DingTalkPlatform(context, target);
        }
    }
}
