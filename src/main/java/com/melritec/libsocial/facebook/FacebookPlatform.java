/*
 * Plugs Facebook into the social layer. The nested Factory tells the caller which platform id and
 * which targets it serves, and builds one FacebookPlatform for each request, passing on the app id
 * it was given. Each platform routes the results from its action page into the FacebookHandler it
 * owns, and recycle releases that handler. isInstalled asks SocialPlatformManager about the target
 * given at construction.
 */
package com.melritec.libsocial.facebook;

import android.content.Context;
import android.content.Intent;

import com.melritec.libsocial.core.manager.SocialPlatformManager;
import com.melritec.libsocial.core.platform.PlatformFactory;
import com.melritec.libsocial.core.platform.PlatformHandler;
import com.melritec.libsocial.core.platform.SocialPlatform;
import com.melritec.libsocial.core.uikit.BaseActionActivity;

/**
 * Facebook (platform 110; login target 204, share target 312), working from FacebookActionActivity,
 * whose results go to the Facebook SDK's callback manager. Facebook's login SDK is not in the app,
 * so a login fails as not supported (SocialPlatform's).
 */
public class FacebookPlatform extends SocialPlatform {
    /**
     * One handler per platform instance. After recycle, the handler's callback manager is null, so
     * results that arrive later are dropped by its null check.
     */
    private final FacebookHandler handler = new FacebookHandler();

    public FacebookPlatform(Context context, String appId, int target) {
        // Only the app id from the Factory is passed on; the third slot stays null.
        super(context, appId, null, target);
    }

    @Override
    public boolean isInstalled(Context context) {
        return SocialPlatformManager.isPlatformInstalled(context, target);
    }

    @Override
    public Class getUIKitClass() {
        return FacebookActionActivity.class;
    }

    @Override
    public void onActivityResult(BaseActionActivity activity, int requestCode, int resultCode, Intent data) {
        // Every request code is forwarded without filtering, and the SDK's callback manager
        // receives all of them.
        handler.handleActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void recycle() {
        handler.release();
    }

    /**
     * Keeps the app id it is given and hands it to every platform it creates.
     */
    public static class Factory implements PlatformFactory {
        private final String appId;

        public Factory(String appId) {
            this.appId = appId;
        }

        @Override
        public int getPlatformId() {
            return 110;
        }

        @Override
        public boolean isShareTarget(int target) {
            // Only target 312 is a Facebook share; any other target is not claimed here.
            return target == 312;
        }

        @Override
        public boolean isLoginTarget(int target) {
            return target == 204;
        }

        @Override
        public PlatformHandler create(Context context, int target) {
            return new FacebookPlatform(context, appId, target);
        }
    }
}
