/*
 * Handles WeChat callbacks through the inherited wxApi, which dispatches to onReq and onResp.
 * Requests of type 4 are treated as ShowMessageFromWX.Req, whose JSON extension string can ask the
 * app to open a page by path. Responses are passed to the inherited handleResponse unless their
 * type is 5.
 */
package com.melritec.libsocial.wx.uikit;

import android.os.Bundle;
import android.text.TextUtils;

import com.melritec.core.uitls.JsonUtils;
import com.melritec.libsocial.core.uikit.BaseActionActivity;
import com.melritec.libsocial.service.ShareServiceRouter;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class WxActionActivity extends BaseActionActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (wxApi != null) {
            wxApi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        if (baseReq.getType() == 4) {
            handleNativePageMessage((ShowMessageFromWX.Req) baseReq);
        }
    }


    /**
     * Expects messageExt such as {"type":"lbGetNativePage","data":{"page":"home"}}, which
     * navigates to "home"; a missing "type", "data" or "page" key makes getString or getJSONObject
     * throw JSONException, which is caught and dropped, so the message is ignored.
     */
    private void handleNativePageMessage(ShowMessageFromWX.Req req) {
        String messageExt = req.message.messageExt;
        try {
            JSONObject jsonObject = JsonUtils.stringToJsonObject(messageExt);
            String type = jsonObject.getString("type");
            if (type.equals("lbGetNativePage")) {
                JSONObject data = jsonObject.getJSONObject("data");
                String page = data.getString("page");
                // An empty page string is skipped rather than routed.
                if (!TextUtils.isEmpty(page)) {
                    ShareServiceRouter.shareRouter.getPathRouterService().get().navigateTo(page);
                }
            }


        } catch (JSONException e) {
        }


    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() != 5) {
            //支付结果不在此处处理
            handleResponse(baseResp);
        }
    }
}
