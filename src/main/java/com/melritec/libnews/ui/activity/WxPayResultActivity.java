/*
 * Receives a payment result from the WeChat SDK, handles it, and then closes. On creation, and
 * again on each new intent, the intent is handed to the API handle built from the social SDK's app
 * id, which calls back into onResp. For a success or a cancel that carries a pay response, the
 * order details in the response's extra data start a poll of the payment result. Every response
 * ends with finish.
 */
package com.melritec.libnews.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melritec.common.utils.ToastUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.utils.pay.PaymentPoller;
import com.melritec.libsocial.core.SocialConfig2;
import com.melritec.libsocial.core.SocialSdk;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

@Route(path = "/news_live/wx_pay_result")
public class WxPayResultActivity extends Activity implements IWXAPIEventHandler {

    private static final String logTag = "MicroMsg.WXEntryActivity";
    /**
     * Created only in onCreate, and only when a social config exists.
     */
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // wxApi stays null when no social config is set; the handleIntent below then throws, is
        // logged, and the screen is closed.
        SocialConfig2 config = SocialSdk.getInstance().getConfig();
        if (config != null) {
            wxApi = WXAPIFactory.createWXAPI(this, config.getWxAppId(), false);
        }
        try {
            Intent intent = getIntent();
            // handleIntent delivers the message carried by the intent to this activity's onReq or
            // onResp.
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // started the activity.
        setIntent(intent);
        // Without a social config there is no wxApi, so the screen is closed instead.
        if (wxApi != null) {
            wxApi.handleIntent(intent, this);
        } else {
            finish();
        }
    }

    /**
     * Incoming requests are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case 0://成功
                if (baseResp instanceof PayResp) {
                    PayResp resp = (PayResp) baseResp;

                    // extData is parsed as a JSON object whose order_no, order_type and integer
                    // type fields tell the poller which order to check.
                    JSONObject obj = JSON.parseObject(resp.extData);
                    //开始查询支付结果
                    PaymentPoller pl = new PaymentPoller();
                    // A new poller is made for each response and is not kept, because the activity
                    // finishes right after this switch.
                    pl.startPolling(obj.getString("order_no"), obj.getString("order_type"), obj.getInteger("type"),
                            new PaymentPoller.PaySuccessCallback() {
                                @Override
                                public void onSuccess() {
                                    //支付成功
                                }
                            });
                }
                break;
            case -1://异常
                // An error response does nothing here apart from reaching finish below.
                break;
            case -2://取消
                // A cancel runs the same poll as a success before it shows the cancel toast.
                if (baseResp instanceof PayResp) {
                    PayResp resp = (PayResp) baseResp;

                    JSONObject obj = JSON.parseObject(resp.extData);
                    //开始查询支付结果
                    PaymentPoller pl = new PaymentPoller();
                    pl.startPolling(obj.getString("order_no"), obj.getString("order_type"), obj.getInteger("type"),
                            new PaymentPoller.PaySuccessCallback() {
                                @Override
                                public void onSuccess() {
                                    //支付成功
                                }
                            });
                }
                ToastUtils.showDToastRes(R.string.pay_cancely);
                break;
            default:
                break;
        }
        // Every branch, unknown codes included, reaches this call, so the screen never stays open
        // after a response.
        finish();
    }
}
