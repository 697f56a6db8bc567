/*
 * Starts a WeChat Pay request from server-provided payment parameters. The IWXAPI is created
 * lazily from the SocialSdk config's app id. pay builds a PayReq from the JSON body and attaches
 * order details as extData, or shows an install prompt when the API is unavailable or WeChat is
 * missing.
 */
package com.melritec.libnews.utils.pay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melritec.common.utils.ToastUtils;
import com.melritec.libnews.R;
import com.melritec.libsocial.core.SocialConfig2;
import com.melritec.libsocial.core.SocialSdk;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import appcontext.AppContextHolder;

public class WeChatPayer {
    private IWXAPI wxApi;

    /**
     * The body must be JSON using WeChat's lowercase field names, except that the signature is
     * read from "paySign". extData holds order_no, type and order_type as a JSON string, which
     * WeChat returns with the payment response.
     */
    private PayReq buildPayReq(String body, String orderNo, int type, String orderType) {
        JSONObject result = JSON.parseObject(body);
        PayReq req = new PayReq();
        req.appId = result.getString("appid");
        req.partnerId = result.getString("partnerid");
        req.prepayId = result.getString("prepayid");
        req.nonceStr = result.getString("noncestr");
        req.timeStamp = result.getString("timestamp");
        req.packageValue = result.getString("package");
        req.sign = result.getString("paySign");
        JSONObject extData = new JSONObject();
        extData.put("order_no", orderNo);
        extData.put("type", type);
        extData.put("order_type", orderType);
        req.extData = extData.toJSONString();
        return req;
    }

    /**
     * The API is created only when SocialSdk has a config; otherwise wxApi stays null.
     */
    public void initApi() {
        SocialConfig2 config = SocialSdk.getInstance().getConfig();
        if (config != null) {
            wxApi = WXAPIFactory.createWXAPI(AppContextHolder.getContext(), null);
            wxApi.registerApp(config.getAppId());
        }

    }

    public void pay(String payParams, String orderNo, int type, String orderType) {
        // Initialization is retried on every call until it succeeds. A null API gets the same
        // toast as a missing WeChat app.
        if (wxApi == null) {
            initApi();
        }
        if (wxApi == null || !wxApi.isWXAppInstalled()) {
            ToastUtils.showDToastRes(R.string.news_please_install_whchat);
            return;
        }
        PayReq req = buildPayReq(payParams, orderNo, type, orderType);
        wxApi.sendReq(req);
    }
}
