/*
 * Receives WeChat payment callbacks: on creation and on each new intent it hands the current
 * intent to an IWXAPI built from the app id in the SocialSdk config, which then dispatches to
 * onReq or onResp. The api object is created once in onCreate and reused by onNewIntent, so
 * onNewIntent relies on onCreate having run first.
 */
package com.melritec.libsocial.wx.uikit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melritec.libsocial.core.SocialConfig2;
import com.melritec.libsocial.core.SocialSdk;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @description 微信支付 回调接收页面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String LOG_TAG = "MicroMsg.WXEntryActivity";

    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no config, wxApi stays null, so the handleIntent call below throws inside the try;
        // the stack trace is printed and the activity stays open.
        SocialConfig2 com = SocialSdk.getInstance().getConfig();
        if (com != null) {
            wxApi = WXAPIFactory.createWXAPI(this, com.getWxAppId(), false);
        }
        try {
            Intent intent = getIntent();
            wxApi.handleIntent(intent, this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this callback rather than
        // the one that first started the activity.
        setIntent(intent);
        // Unlike onCreate this call only skips a null wxApi, so a throwing handler fails
        // here.
        if (wxApi != null) {
            wxApi.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }
}
