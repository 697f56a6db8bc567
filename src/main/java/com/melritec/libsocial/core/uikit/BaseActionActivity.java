package com.melritec.libsocial.core.uikit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.melritec.libsocial.core.SocialConfig2;
import com.melritec.libsocial.core.SocialSdk;
import com.melritec.libsocial.core.manager.PlatformManager;
import com.melritec.libsocial.core.model.LoginRequest;
import com.melritec.libsocial.core.platform.PlatformHandler;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import listener.LoginListener;

/**
 * The page a social platform works from: it runs the login it was opened for, hands the
 * platform the intents, results and responses it receives, and is closed when the platform is
 * done. wxApi is WeChat's API when a WeChat app id is configured, else null.
 */
public class BaseActionActivity extends Activity {
    protected IWXAPI wxApi;
    private PlatformHandler platform;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SocialConfig2 config = SocialSdk.getInstance().getConfig();
        if (!TextUtils.isEmpty(config.getWxAppId())) {
            wxApi = WXAPIFactory.createWXAPI(this, config.getWxAppId(), false);
        }
        platform = PlatformManager.getPlatform();
        if (platform == null) {
            finish();
            return;
        }
        PlatformManager.setActionActivity(this);
        platform.handleIntent(this);
        Intent intent = getIntent();
        LoginListener listener = PlatformManager.getLoginListener();
        if (listener != null && intent.getIntExtra(PlatformManager.KEY_ACTION, 0) == PlatformManager.ACTION_LOGIN) {
            int target = intent.getIntExtra(PlatformManager.KEY_TARGET, 0);
            platform.login(this, target, new LoginRequest(target), listener);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (platform != null) {
            platform.handleIntent(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (platform != null) {
            platform.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    /** A response the platform's app sent back to this page. */
    protected void handleResponse(Object response) {
        if (platform != null) {
            platform.handleResponse(response);
        }
    }
}
