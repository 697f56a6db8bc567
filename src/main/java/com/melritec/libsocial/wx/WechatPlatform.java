/*
 * Connects WeChat login and share targets to the WeChat open SDK. The constructor registers the
 * app id with an IWXAPI. login stores the activity and listener and sends a SendAuth request, and
 * handleResponse, fed with WeChat's reply later, turns that reply into an AuthResult for the
 * stored listener. Because the listener is kept between those two calls, login must run before
 * handleResponse. recycle detaches the API and clears both references. The Factory creates a
 * platform only when the SDK config holds a WeChat app id.
 */
package com.melritec.libsocial.wx;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.melritec.libsocial.core.SocialSdk;
import com.melritec.libsocial.core.exception.SocialError;
import com.melritec.libsocial.core.model.AuthResult;
import com.melritec.libsocial.core.model.LoginRequest;
import com.melritec.libsocial.core.platform.PlatformFactory;
import com.melritec.libsocial.core.platform.PlatformHandler;
import com.melritec.libsocial.core.platform.SocialPlatform;
import com.melritec.libsocial.wx.uikit.WxActionActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import listener.LoginListener;

/**
 * WeChat (platform 101; login target 201, share targets 302 and 303) with the app id the app
 * registers: a login asks WeChat for an auth code, which WeChat sends back to WxActionActivity.
 */
public class WechatPlatform extends SocialPlatform {
    private final IWXAPI api;
    private Activity activity;
    private LoginListener listener;

    public WechatPlatform(Context context, String appId, int target) {
        super(context, appId, null, target);
        // The false flag turns off the SDK's signature check for this API.
        api = WXAPIFactory.createWXAPI(context, appId, false);
        api.registerApp(appId);
    }

    @Override
    public boolean isInstalled(Context context) {
        // Asks the WeChat SDK directly instead of SocialPlatformManager, which the other platforms
        // use.
        return api.isWXAppInstalled();
    }

    @Override
    public Class getUIKitClass() {
        return WxActionActivity.class;
    }

    @Override
    public void login(Activity activity, int target, LoginRequest request, LoginListener listener) {
        this.activity = activity;
        this.listener = listener;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is the current time in milliseconds as a string; for example, 1700000000000
        // becomes "1700000000000". Nothing shown here compares it when the reply comes back.
        req.state = String.valueOf(System.currentTimeMillis());
        // A false return means the request was not handed to WeChat, so the listener gets a
        // failure right away.
        if (!api.sendReq(req)) {
            listener.onLoginResult(activity, AuthResult.fail(target, SocialError.make("WeChat did not take the login request")));
        }
    }

    @Override
    public void handleResponse(Object response) {
        // Drops the reply when no login is pending or when it is any other response type.
        if (listener == null || !(response instanceof SendAuth.Resp)) {
            return;
        }
        SendAuth.Resp resp = (SendAuth.Resp) response;
        AuthResult result;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The success result itself holds null; the auth code goes into wxAuthCode for the
            // caller to exchange.
            result = AuthResult.success(target, null);
            result.wxAuthCode = resp.code;
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            result = AuthResult.cancel(target);
        } else {
            // Any other code keeps WeChat's own errCode and errStr in the error.
            result = AuthResult.fail(target, SocialError.make(resp.errCode, resp.errStr));
        }
        // The field is cleared before the call, so each login is answered once; a repeated reply
        // finds listener null and is ignored.
        LoginListener l = listener;
        listener = null;
        l.onLoginResult(activity, result);
    }

    @Override
    public void recycle() {
        api.detach();
        // Releases the activity and listener so the recycled platform no longer holds them.
        activity = null;
        listener = null;
    }

    public static class Factory implements PlatformFactory {
        @Override
        public int getPlatformId() {
            return 101;
        }

        @Override
        public boolean isShareTarget(int target) {
            // Two share targets, 302 and 303, both map to this one platform.
            return target == 302 || target == 303;
        }

        @Override
        public boolean isLoginTarget(int target) {
            return target == 201;
        }

        /** Null when the app registered no WeChat app id. */
        @Override
        public PlatformHandler create(Context context, int target) {
            // The config is read on every create call, so the current app id is used each time.
            String appId = SocialSdk.getInstance().getConfig().getWxAppId();
            return TextUtils.isEmpty(appId) ? null : new WechatPlatform(context, appId, target);
        }
    }
}
