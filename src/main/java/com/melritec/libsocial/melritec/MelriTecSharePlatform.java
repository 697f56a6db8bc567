/*
 * A share platform whose factory reads app id and key from SocialSdk's config and whose handler
 * comes from MelriTecHandlerFactory during construction. doShare routes each share object by type
 * to a private share method, or asks the handler to cancel pending work. Results return when the
 * UI activity passes a MelriTecResponse to handleResponse, which maps error codes to fail, cancel
 * or success callbacks. handleIntent and the cancel branch dereference the handler, so they must
 * run before recycle clears it.
 */
package com.melritec.libsocial.melritec;

import android.app.Activity;
import android.content.Context;

import com.melritec.libsocial.core.SocialConfig2;
import com.melritec.libsocial.core.SocialSdk;
import com.melritec.libsocial.core.exception.SocialError;
import com.melritec.libsocial.core.model.ShareObj;
import com.melritec.libsocial.core.platform.PlatformFactory;
import com.melritec.libsocial.core.platform.PlatformHandler;
import com.melritec.libsocial.core.platform.SocialPlatform;
import com.melritec.libsocial.core.util.AppInstallUtils;
import com.melritec.libsocial.melritec.uikit.MelriTecActionActivity;

public class MelriTecSharePlatform extends SocialPlatform {
    public static class MelriTecPlatformFactory implements PlatformFactory {
        @Override
        public int getPlatformId() {
            // The same id tags the failures that handleResponse builds with SocialError.make.
            return 109;
        }

        @Override
        public boolean isShareTarget(int platformType) {
            // Only type 313 is routed here, and isLoginTarget is always false, so this platform is
            // share-only.
            return platformType == 313;
        }

        @Override
        public PlatformHandler create(Context context, int platformType) {
            SocialConfig2 config = SocialSdk.getInstance().getConfig();
            // When isAnyInstalled is true for the configured app id, no platform is created and
            // null is returned; the platform is built only when it is false.
            if (AppInstallUtils.isAnyInstalled(config.getAppId())) {
                return null;
            }
            return new MelriTecSharePlatform(context,
                    config.getAppId(),
                    config.getAppKey(),
                    platformType);
        }

        @Override
        public boolean isLoginTarget(int platformType) {
            return false;
        }
    }

    private MelriTecHandler handler;

    @Override
    public Class getUIKitClass() {
        return MelriTecActionActivity.class;
    }

    @Override
    public boolean isInstalled(Context context) {
        // With the default handler this stays true until recycle sets the handler to null.
        return handler != null && handler.isReady();
    }

    @Override
    public void handleResponse(Object response) {
        // Only MelriTecResponse objects are handled. Any other object, and any error code other
        // than -5 to -3, -2 or 0, gives no callback at all.
        if (response instanceof MelriTecResponse) {
            MelriTecResponse resp = (MelriTecResponse) response;
            switch (resp.errorCode) {
                case -5:
                case -4:
                case -3:
                    // For example, errorCode -4 with message m gives a failure whose text contains
                    // "code = -4" and "msg =m".
                    onShareFail(SocialError.make(109, "社区分享失败, code = " + resp.errorCode + "，msg =" + resp.message));
                    break;
                case -2:
                    onShareCancel();
                    break;
                case 0:
                    onShareSuccess();
                    break;
            }

        }
    }

    @Override
    protected void doShare(Activity activity, int type, ShareObj shareObj) {
        // Types 67, 68 and 69 all go to shareWebPage; an unlisted type returns with no fail,
        // cancel or success callback.
        switch (shareObj.getType()) {
            case 65:
                shareMusic(type, activity, shareObj);
                break;
            case 66:
                shareImage(type, activity, shareObj);
                break;
            case 67:
                shareWebPage(type, activity, shareObj);
                break;
            case 68:
                shareWebPage(type, activity, shareObj);
                break;
            case 69:
                shareWebPage(type, activity, shareObj);
                break;
            case 70:
                shareImageLink(type, activity, shareObj);
                break;
            case 71:
                // This is not a share: the boolean result is ignored and no share callback fires.
                handler.cancelPending();
                break;
            default:
                break;
        }
    }

    private void shareImage(int type, Activity activity, ShareObj shareObj) {

    }

    private String appendTimestamp(String shareUrl) {
        // The millisecond count is appended with no separator, so "a" at time 1234 becomes
        // "a1234".
        return shareUrl + System.currentTimeMillis();
    }

    private void shareWebPage(int type, Activity activity, ShareObj shareObj) {

    }

    private void shareImageLink(int type, Activity activity, ShareObj shareObj) {

    }

    private void shareMusic(int type, Activity activity, ShareObj shareObj) {

    }


    @Override
    public void recycle() {
        // After this, isInstalled returns false.
        this.handler = null;
    }

    @Override
    public void handleIntent(Activity activity) {
        // The activity must implement MelriTecListener or the cast throws;
        // MelriTecActionActivity does.
        handler.handleIntent(activity.getIntent(), (MelriTecListener) activity);
    }

    /**
     * This is private, so instances come only from MelriTecPlatformFactory.
     */
    private MelriTecSharePlatform(Context context, String appId, String appKey, int platformType) {
        super(context, appId, appKey, platformType);
        // One handler is created per platform instance and kept until recycle.
        this.handler = MelriTecHandlerFactory.createHandler(context, appId);
    }
}
