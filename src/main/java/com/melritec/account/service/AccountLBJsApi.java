/*
 * Bridge handlers that let a page in the app's web view read account data, start a MyInfo OAuth
 * flow, open share and poster dialogs, finish or skip phone binding, and trigger a log upload.
 * Each @JavascriptInterface method reads a JSON message from the page, works with the account and
 * trade services resolved in the constructor, and answers through the dsbridge CompletionHandler
 * using the reply helpers inherited from JsApiHandler. The host activity, mActivity, is shared by
 * all UI methods: they check its type or liveness first and cast it to show dialogs or start
 * activities. The OAuth method must launch its intent and register a result listener under the
 * same request code, 36.
 */
package com.melritec.account.service;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.alibaba.fastjson.TypeReference;
import com.melritec.account.AccountManager;
import com.melritec.account.helper.SingpassAuthHelper;
import com.melritec.account.mvp.model.entity.NoviceInfo;
import com.melritec.account.mvp.ui.activity.PhoneLoginActivity;
import com.melritec.account.mvp.ui.activity.WelcomeActivity;
import com.melritec.android.mdcomment.export.api.MdCommentApi;
import com.melritec.android.mdcomment.export.entity.CommunityShare;
import com.melritec.android.mdcomment.export.service.CommentService;
import com.melritec.common.dialog.ImageShareDialog;
import com.melritec.common.dialog.LongSharePosterDialog;
import com.melritec.common.dialog.ShareInviteFriendDialog;
import com.melritec.common.dialog.ShareInvitePosterDialog;
import com.melritec.common.dialog.SharePosterDialog;
import com.melritec.common.dialog.ThirdShareDialog;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.Currency;
import com.melritec.common.global.entity.LongPosterShare;
import com.melritec.common.global.entity.PosterShare;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.LongPortService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.utils.Base64ImageUtils;
import com.melritec.common.utils.ShareUtils;
import com.melritec.common.utils.track.TrackEvents;
import com.melritec.common.webview.JsApiHandler;
import com.melritec.common.webview.LBJsApi;
import com.melritec.common.webview.LBWebView;
import com.melritec.common.webview.WebViewActivity;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.ActivityUtils;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.Utils;
import com.melritec.libdebug.remote.RemoteLogManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.account.AccountStorage;
import app.account.AppPreferences;
import app.account.api.AccountApi;
import app.callback.CompletionCallback;
import app.share.ShareData;
import callback.RequestCallback2;
import wendu.dsbridge.CompletionHandler;
import appcontext.AppContextHolder;

/**
 * mActivity and the handlerSuccess, handlerFail and handlerObjectSuccess helpers come from
 * JsApiHandler; every reply to the page goes through them or through handler.complete.
 */
public class AccountLBJsApi extends JsApiHandler {
    /**
     * Compared case-insensitively with the page's share_from value in lbShowSharedUrl; on a match,
     * share params with code 14 are added to the share data.
     */
    private static final String SHARE_FROM_THEME = "Theme";// share_from 取值：我的主题
    /**
     * Resolved once from the router in the constructor and used by the user-info and
     * account-channel bridges.
     */
    private final AccountService mAccountService;
    /**
     * Only read for isPwdSet, which becomes the "trade.valid" flag in getUserInfoMap.
     */
    private final TradeService tradeService;

    /**
     * Both services are looked up through RouterTable at construction, so the router must be
     * usable before any handler instance is built; the shorter constructors all end here.
     */
    public AccountLBJsApi(LBWebView lbWebView, Activity activity, Lifecycle lifecycle) {
        super(lbWebView, activity, lifecycle);
        mAccountService = RouterTable.INSTANCE.openAccountService().navigation().get();
        tradeService = RouterTable.INSTANCE.openTradeService().navigation().get();
    }

    public AccountLBJsApi(LBWebView lbWebView, Activity activity) {
        this(lbWebView, activity, null);
    }

    /**
     * Without a web view or lifecycle; mActivity is still set, so the dialog and OAuth bridges can
     * run.
     */
    public AccountLBJsApi(Activity activity) {
        this(null, activity, null);
    }

    /**
     * Leaves mActivity null, so bridges that need an AppCompatActivity or WebViewActivity return
     * early or fail with -3.
     */
    public AccountLBJsApi() {
        this(null, null, null);
    }

    /**
     * Decides on the main thread whether account data must be reloaded before replying. A reload
     * happens when the page passes refresh=true, when trading is allowed but the currency code is
     * empty, or when the session type is empty. For example, if trading is allowed and
     * getCurrencyCode returns "", the reply waits for the status and member callbacks. Otherwise
     * the current map is serialized at once.
     */
    @JavascriptInterface
    public void lbGetUserInfo(Object msg, CompletionHandler<String> handler) {
        TaskExecutor.runOnMainThread(() -> {
            boolean refresh = false;
            // A null or non-JSONObject msg throws here and is swallowed, leaving refresh false, so
            // the service state alone decides.
            try {
                JSONObject jsonObject = (JSONObject) msg;
                if (jsonObject.has("refresh")) {
                    refresh = jsonObject.getBoolean("refresh");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // refresh1 first holds whether trading is allowed and is then narrowed to "allowed
                // and currency code empty".
                boolean refresh1 = RouterTable.INSTANCE.openLongPortService().navigation().get().isTradingAllowed();
                if (refresh1) {
                    refresh1 = TextUtils.isEmpty(mAccountService.getCurrencyCode());
                }
                if (refresh1 || TextUtils.isEmpty(mAccountService.getSessionType())) {
                    refresh = true;
                }
                if (refresh) {
                    // Both outcomes of the status request lead to refreshMemberInfo, so a failed
                    // status fetch still reloads member info before the reply; the
                    // CapitalAccountItem itself is not used.
                    mAccountService.addStatusCallback(new AccountService.StatusCallback() {
                        @Override
                        public void onStatusGet(CapitalAccountItem capitalAccountItem) {
                            refreshMemberInfo(mActivity, handler);
                        }

                        @Override
                        public void onFailed() {
                            refreshMemberInfo(mActivity, handler);
                        }
                    });
                } else {
                    handlerSuccess(handler, getUserInfo());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    private String getUserInfo() throws JSONException {
        return JsonUtils.objectToJson(getUserInfoMap());
    }

    /**
     * Registers a one-shot LoginCallback on the account service. onGet rebuilds the user info from
     * the service's updated state, and onError forwards the message, or "" when it is null. A
     * JSONException message is concatenated with "", so a null message is sent as the text "null".
     */
    private void refreshMemberInfo(Activity activity, CompletionHandler<String> handler) {
        mAccountService.registerHandler(activity, new AccountService.LoginCallback() {
            @Override
            public void onGet() {
                try {
                    handlerSuccess(handler, getUserInfo());
                } catch (JSONException e) {
                    handlerFail(handler, e.getMessage() + "");
                }
            }

            @Override
            public void onError(String msg) {
                handlerFail(handler, (msg == null) ? "" : msg);
            }
        });
    }

    /**
     * Builds the user-info map from two JSON strings held by the account service. The session-type
     * JSON is the base, with its own "account" entry removed and its setting patched. Then
     * "trade", "account" (parsed from the currency-code string) and "social_profile" are merged
     * in. For example, a session string with keys account, setting and name plus a currency-code
     * string {"id":1} gives name, setting, trade, social_profile and account={"id":1}.
     */
    public HashMap<String, Object> getUserInfoMap() throws JSONException {
        String accountInfo = mAccountService.getCurrencyCode();
        String sessionInfo = mAccountService.getSessionType();
        // Null strings become "" so the JSON parsers below are never handed null.
        if (accountInfo == null) {
            accountInfo = "";
        }
        if (sessionInfo == null) {
            sessionInfo = "";
        }
        HashMap<String, Object> hashMap = JsonUtils.jsonObjectToHashMap(JsonUtils.stringToJsonObject(sessionInfo));
        if (hashMap.containsKey("account")) {
            hashMap.remove("account");
        }
        // 个股页股价颜色
        if (hashMap.containsKey("setting")) {
            Object setting = hashMap.get("setting");
            try {
                if (setting instanceof com.alibaba.fastjson.JSONObject) {
                    com.alibaba.fastjson.JSONObject object = (com.alibaba.fastjson.JSONObject) setting;
                    object.put("stock_color_preference", mAccountService.isFinished() ? "green_up" : "red_up");
                    hashMap.put("setting", object);
                } else if (setting instanceof com.alibaba.fastjson2.JSONObject) {
                    com.alibaba.fastjson2.JSONObject object = (com.alibaba.fastjson2.JSONObject) setting;
                    object.put("stock_color_preference", mAccountService.isFinished() ? "green_up" : "red_up");
                    hashMap.put("setting", object);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each extra top-level entry is built as a one-key org.json object and converted to a
        // HashMap so it can be merged with putAll.
        HashMap<String, Object> temp = JsonUtils.jsonObjectToHashMap(new JSONObject().put("trade", new JSONObject().put("valid", tradeService.isPwdSet())));
        HashMap<String, Object> temp1 = JsonUtils.jsonObjectToHashMap(new JSONObject().put("account", JsonUtils.stringToJsonObject(accountInfo)));
        HashMap<String, Object> temp2 = JsonUtils.jsonObjectToHashMap(new JSONObject()
                .put("social_profile", new JSONObject()
                        .put("opened", AccountStorage.isLoginSupported())
                        .put("news_featured_user", AppPreferences.isNewsDetailStockTop())));

        // A null conversion result becomes an empty map, so putAll adds nothing for that entry
        // instead of throwing.
        if (temp == null) {
            temp = new HashMap<>();
        }
        if (temp1 == null) {
            temp1 = new HashMap<>();
        }
        // putAll overwrites equal keys, so these entries win over any session key of the same
        // name. "account" comes only from the currency-code JSON because the session's copy was
        // removed above.
        hashMap.putAll(temp);
        hashMap.putAll(temp1);
        hashMap.putAll(temp2);
        return hashMap;
    }

    /**
     * Collects account identifiers into a flat JSON object and always replies success after the
     * null-service check. putOpt drops null values, so missing fields are omitted rather than sent
     * as null. Any Throwable while filling stops the filling, and the fields added so far are
     * still sent.
     */
    @JavascriptInterface
    public void lbGetAccountChannel(Object msg, CompletionHandler<String> handler) {
        JSONObject jsonObject = new JSONObject();
        if (mAccountService == null) {
            handlerFail(handler, "获取accountService错误");
            return;
        }
        LongPortService longPortService = RouterTable.INSTANCE.openLongPortService().navigation().get();
        try {
            jsonObject.putOpt("account_channel", mAccountService.getLevel());
            // aaid is filled only while trading is allowed; otherwise the page receives an empty
            // string.
            jsonObject.putOpt("aaid", longPortService.isTradingAllowed() ? mAccountService.getDisplayName() : "");
            jsonObject.putOpt("org_id", mAccountService.getMarket());
            jsonObject.putOpt("account_type", mAccountService.getAccountType());
            // account_list is copied from the "status" field of the account-subtitle JSON when
            // that field exists.
            JSONObject json = JsonUtils.stringToJsonObject(mAccountService.getAccountSubtitle());
            if (json.has("status")) {
                jsonObject.putOpt("account_list", json.get("status"));
            }
            Currency currency = CurrencyManager.getInstance().getCurrentCurrency();
            if (currency != null) {
                jsonObject.putOpt("currency", currency.getCurrency());
            }
        } catch (Throwable ignored) {
        }
        handlerSuccess(handler, jsonObject.toString());
    }

    /**
     * Starts a MyInfo authorization and reports its outcome to the page. Failure codes: -2 when
     * msg is null; -3 for setup problems (missing v5 params, no intent, wrong host activity,
     * exceptions); -1 when the auth result has no code or the user cancels. The presence of
     * request_uri selects the FAPI2 flow over the legacy PKCE flow.
     */
    @JavascriptInterface
    public void lbMyinfoOAuth(Object msg, CompletionHandler<String> handler) {
        LogUtils2.debug("LBJsApi", "lbMyinfoOAuth msg: " + msg);
        if (msg == null) {
            handlerFail(handler, "params error", -2);
            return;
        }
        try {
            // The message is re-parsed from its string form, so any msg whose toString is JSON is
            // accepted.
            JSONObject jsonObject = JsonUtils.stringToJsonObject(msg.toString());
            // optString returns "" for absent keys, so the emptiness checks below need no null
            // checks.
            String clientId = jsonObject.optString("client_id");
            // FAPI2 路由标识：有值时走 FAPI2 流程
            String requestUri = jsonObject.optString("request_uri");
            String redirectUri = jsonObject.optString("redirect_uri");
            String state = jsonObject.optString("state");
            String url = jsonObject.optString("url");

            Intent oAuthIntent;
            if (TextUtils.isEmpty(requestUri)) {
                // 老模式 PKCE
                LogUtils2.debug("LBJsApi", "lbMyinfoOAuth: legacy PKCE flow");
                String clientConfigJson = jsonObject.optString("jsonConfig");
                String scope = jsonObject.optString("scope");
                String purposeId = jsonObject.optString("purpose_id");
                String codeVerifier = jsonObject.optString("code_challenge");
                String codeChallenge = jsonObject.optString("code_challenge_method");
                // Values are passed to MyInfoAuthConfig positionally, in the order they were read
                // above; the legacy branch checks no fields itself and relies on createOAuthIntent
                // returning null.
                SingpassAuthHelper.MyInfoAuthConfig config = new SingpassAuthHelper.MyInfoAuthConfig(clientConfigJson, clientId, redirectUri, scope, purposeId, codeVerifier, codeChallenge);
                oAuthIntent = SingpassAuthHelper.createOAuthIntent(Utils.getApp(), config);
                if (oAuthIntent == null) {
                    handlerFail(handler, "create legacy oAuthIntent fail", -3);
                    return;
                }
            } else {
                // FAPI2 模式（v5 API）
                LogUtils2.debug("LBJsApi", "lbMyinfoOAuth: FAPI2 flow");
                // Only the FAPI2 branch requires client_id and redirect_uri; state and url may be
                // empty.
                if (clientId.isEmpty() || redirectUri.isEmpty()) {
                    LogUtils2.info("LBJsApi", "lbMyinfoOAuth: missing required v5 params");
                    handlerFail(handler, "missing required params: client_id / redirect_uri", -3);
                    return;
                }
                SingpassAuthHelper.MyInfoFapiConfig fapiConfig = new SingpassAuthHelper.MyInfoFapiConfig(
                        clientId, requestUri, redirectUri, url, state);
                oAuthIntent = SingpassAuthHelper.createFapiOAuthIntent(Utils.getApp(), fapiConfig);
                if (oAuthIntent == null) {
                    handlerFail(handler, "create fapi oAuthIntent fail", -3);
                    return;
                }
            }

            // Checked only after the intent is built; a null or other host activity fails without
            // launching anything.
            if (!(mActivity instanceof WebViewActivity)) {
                handlerFail(handler, "mActivity is not WebViewActivity", -3);
                return;
            }
            WebViewActivity webViewActivity = (WebViewActivity) mActivity;
            // The request code 36 passed to startActivityForResult must match the one given to
            // registerJsCallback, because WebViewActivity routes the returned Intent to the
            // listener by that code.
            mActivity.startActivityForResult(oAuthIntent, 36);
            webViewActivity.registerJsCallback(36, new LBJsApi.IntentResultListener() {
                @Override
                public void onSuccess(Intent data) {
                    // Success needs a parsed result with a non-empty auth code. Otherwise the
                    // result's error text is sent, or "authorization failed" when the result or
                    // its error is null.
                    SingpassAuthHelper.AuthResult authResult = SingpassAuthHelper.parseAuthResult(data);
                    if (authResult != null && !TextUtils.isEmpty(authResult.getAuthCode())) {
                        LogUtils2.debug("LBJsApi", "lbMyinfoOAuth onSuccess");
                        handlerSuccess(handler, authResult.toJson());
                    } else {
                        String msg = authResult != null && authResult.getError() != null
                                ? authResult.getError()
                                : "authorization failed";
                        LogUtils2.debug("LBJsApi", "lbMyinfoOAuth onError: " + msg);
                        handlerFail(handler, msg, -1);
                    }
                }

                @Override
                public void onUserCancel() {
                    LogUtils2.debug("LBJsApi", "lbMyinfoOAuth onUserCancel");
                    // Cancellation is reported with a string resource rather than literal text,
                    // still with code -1.
                    handlerFail(handler, com.melritec.account.R.string.common_user_cancel, -1);
                }
            });
        } catch (Exception e) {
            LogUtils2.error("LBJsApi", "lbMyinfoOAuth exception: ", e);
            handlerFail(handler, "lbMyinfoOAuth exception: " + e.getMessage(), -3);
        }
    }

    /**
     * Shows the long-poster share dialog from the page's "data" array. It needs an
     * AppCompatActivity host and a "data" array; a parse failure of the items still opens the
     * dialog, with a null list. The page is sent an empty success once the dialog step is reached.
     */
    @JavascriptInterface
    public void lbShowLongInvitationPoster(Object msg, CompletionHandler<String> handler) {
        if (!(mActivity instanceof AppCompatActivity)) return;
        JSONArray dataJson = null;
        try {
            dataJson = ((JSONObject) msg).getJSONArray("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (dataJson == null) {
            return;
        }

        LogUtils2.info("data", dataJson.toString());
        ArrayList<LongPosterShare> posterShareList = null;
        try {
            posterShareList = JsonUtils.jsonToObjectByType(dataJson.toString(), new TypeReference<ArrayList<LongPosterShare>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog is shown only while the activity is alive, but the success reply is sent
        // either way.
        if (mActivity != null && !mActivity.isDestroyed() && !mActivity.isFinishing()) {
            LongSharePosterDialog.newInstance(posterShareList).show((((AppCompatActivity) mActivity).getSupportFragmentManager()));
        }
        handlerObjectSuccess(handler, "");
    }

    /**
     * Opens the invitation poster dialog with a default share payload pointing to "url" and titled
     * "title". Because url and data are read in one try block, a message without "url" throws
     * before "data" is read, so dataJson stays null and the call fails with the params-error
     * string. title and sharePlatforms are optional and fall back to null and the default share
     * value.
     */
    @JavascriptInterface
    public void lbShowInvitationPoster(Object msg, CompletionHandler<String> handler) {
        //分享海报
        if (!(mActivity instanceof AppCompatActivity) || !ActivityUtils.isActivityAlive(mActivity)) {
            return;
        }

        JSONArray dataJson = null;
        String title = null;
        String url = null;
        final String sharePlatforms;
        try {
            url = ((JSONObject) msg).getString("url");
            dataJson = ((JSONObject) msg).getJSONArray("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            title = ((JSONObject) msg).getString("title");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Start from the default share content and overlay only what the page supplied;
        // customQrCode is forced on.
        ShareData shareInfo = ShareUtils.createDefaultShareContent();
        shareInfo.setTargetUrl(url);
        shareInfo.title = title;
        shareInfo.customQrCode = true;
        try {
            sharePlatforms = ((JSONObject) msg).getString("sharePlatforms");
            shareInfo.shareUrlData = sharePlatforms;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dataJson == null) {
            handlerFail(handler, AppContextHolder.getContext().getString(com.melritec.common.R.string.common_params_error));
            return;
        }
        LogUtils2.info("data", dataJson.toString());
        ArrayList<PosterShare> posterShareList = null;
        try {
            posterShareList = JsonUtils.jsonToObjectByType(dataJson.toString(), new TypeReference<ArrayList<PosterShare>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharePosterDialog.newInstance(shareInfo, posterShareList).show((((AppCompatActivity) mActivity).getSupportFragmentManager()));
        handlerObjectSuccess(handler, "");
    }

    /**
     * Builds a share payload from many optional page fields and picks one of three dialogs.
     * "inviteFriends" with posters and skin index 2 or 3 shows the invite dialog and then the
     * poster dialog. "universalCard" shares the first poster directly. Anything else, including
     * "inviteFriends" under other skins or without posters, opens the general ThirdShareDialog.
     * Only "url" is required, and every path that passes that check replies with an empty success.
     */
    @JavascriptInterface
    public void lbShowSharedUrl(Object msg, CompletionHandler<String> handler) {
        //分享链接
        if (!(mActivity instanceof AppCompatActivity) || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        boolean showBottomBrand = false;
        boolean with_wechat = false;
        boolean showQrCode = false;
        String firstSource = null;
        String secondSource = null;
        JSONObject shareSensors = null;
        String counterId = null;
        String stockName = null;
        String titleEn = null;
        String titleHk = null;
        String titleCn = null;
        String secondType = null;
        String id = null;
        String name = null;
        String url = null;
        String title = null;
        String descr = null;
        String thumbImageUrl = null;
        String qrCode = null;
        String miniProgramPath = null;
        String wxMiniImageUrl = null;
        String wxMiniId = null;
        String wxMiniTitle = null;
        String type = null;
        String share_from = null;
        ArrayList<PosterShare> posterShareList = null;
        CommunityShare communityShare = null;
        boolean disableImagePreview = false;
        // Each optional field is read in its own try block, so a missing key leaves only that
        // field at its default.
        try {
            with_wechat = ((JSONObject) msg).getBoolean("with_wechat");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            showBottomBrand = ((JSONObject) msg).getBoolean("showBottomBrand");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            showQrCode = ((JSONObject) msg).getBoolean("showQrCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            firstSource = ((JSONObject) msg).getString("firstSource");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            secondSource = ((JSONObject) msg).getString("secondSource");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            shareSensors = ((JSONObject) msg).getJSONObject("share_sensors");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = ((JSONObject) msg).getJSONObject("ext");
            secondType = jsonObject.optString("secondType"); // 区分是否深度分析海报
            counterId = jsonObject.optString("counterId");
            stockName = jsonObject.optString("stockName");
            titleEn = jsonObject.optString("title_en");
            titleHk = jsonObject.optString("title_hk");
            titleCn = jsonObject.optString("title_cn");
            // getString throws on a missing key, so without "id" the "name" value is not read,
            // while the optString values above are already set.
            id = jsonObject.getString("id");
            name = jsonObject.getString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // url is read first in this block, so a missing title, descr or thumbImageUrl cannot
            // lose it; a missing title does leave descr and thumbImageUrl null.
            url = ((JSONObject) msg).getString("url");
            title = ((JSONObject) msg).getString("title");
            descr = ((JSONObject) msg).getString("descr");
            thumbImageUrl = ((JSONObject) msg).getString("thumbImageUrl");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            qrCode = ((JSONObject) msg).getString("qrCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            miniProgramPath = ((JSONObject) msg).getString("miniProgramPath");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            wxMiniImageUrl = ((JSONObject) msg).getString("wxMiniImageUrl");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            wxMiniId = ((JSONObject) msg).getString("wxMiniId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            wxMiniTitle = ((JSONObject) msg).getString("wxMiniTitle");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 卡片样式，默认 普通；inviteFriends: 邀请好友 卡片类型
        try {
            type = ((JSONObject) msg).getString("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 我的主题 分享位置，默认 null；Theme: 我的主题 分享位置标识
        try {
            share_from = ((JSONObject) msg).getString("share_from");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 分享海报传入海报图片data，默认为空不显示
        try {
            JSONArray dataJson = ((JSONObject) msg).getJSONArray("posters");
            posterShareList = JsonUtils.jsonToObjectByType(dataJson.toString(), new TypeReference<ArrayList<PosterShare>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            communityShare = JsonUtils.jsonToObject(((JSONObject) msg).getJSONObject("community").toString(), CommunityShare.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // optBoolean does not throw on a missing key; it returns the given default false.
            disableImagePreview = ((JSONObject) msg).optBoolean("disableImagePreview", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(url)) {
            handlerFail(handler, AppContextHolder.getContext().getString(com.melritec.account.R.string.common_params_error));
            return;
        }
        ShareData shareInfo = ShareUtils.createDefaultShareContent();
        shareInfo.setTargetUrl(url);
        shareInfo.title = title;
        shareInfo.text = descr;
        shareInfo.drawableResUrl = thumbImageUrl;
        shareInfo.miniProgramPath = miniProgramPath;
        shareInfo.wxMiniImageUrl = wxMiniImageUrl;
        shareInfo.wxMiniId = wxMiniId;
        shareInfo.showBottomBrand = showBottomBrand;
        shareInfo.with_wechat = with_wechat;
        shareInfo.customQrCode = true;
        shareInfo.disableImagePreview = disableImagePreview;
        // The tracking event fires only when share_sensors is present. Each of its three keys is
        // copied on its own, so a missing share_id still keeps share_area.
        if (shareSensors != null) {
            try {
                shareInfo.shareArea = shareSensors.getString("share_area");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                shareInfo.shareId = shareSensors.getString("share_id");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                shareInfo.shareType = shareSensors.getString("share_type");
            } catch (Exception e) {
                e.printStackTrace();
            }
            shareInfo.share_sensors = shareSensors;
            TrackEvents.trackShareClickWithExtras(shareInfo.title, shareInfo.shareId, shareInfo.getTargetUrl(), shareInfo.shareType, shareInfo.shareArea, shareSensors);
        }
        // share_from is null when absent, and equalsIgnoreCase(null) returns false, so params are
        // added only for an explicit match.
        if (SHARE_FROM_THEME.equalsIgnoreCase(share_from)) {
            ShareUtils.addShareParams(shareInfo, null, shareInfo.shareId, 14);
        }
        int theme = RouterTable.INSTANCE.openAccountService().navigation().get().getSkinIndex();
        if ("inviteFriends".equals(type) && !CollectionUtils.isEmpty(posterShareList) && (theme == 2 || theme == 3)) {
            ArrayList<PosterShare> finalPosterShareList1 = posterShareList;
            ShareInviteFriendDialog inviteFriendDialog = ShareInviteFriendDialog.newInstance(shareInfo, finalPosterShareList1);
            // The poster dialog opens only when the invite dialog is dismissed, using the same
            // shareInfo and poster list.
            inviteFriendDialog.setDismissCallback(() ->
                    ShareInvitePosterDialog.newInstance(shareInfo, finalPosterShareList1).show((((AppCompatActivity) mActivity).getSupportFragmentManager())));
            inviteFriendDialog.show(((AppCompatActivity) mActivity).getSupportFragmentManager());
        } else if ("universalCard".equals(type)) {
            shareInfo.showQrCode = showQrCode;
            shareInfo.firstSource = firstSource;
            shareInfo.secondSource = secondSource;
            shareInfo.counter_id = counterId;
            if (posterShareList != null && posterShareList.size() > 0) {
                PosterShare posterShare = posterShareList.get(0);
                if ("depthData".equalsIgnoreCase(secondType)) {
                    // 深度分析海报
                    String title1 = String.format("%s %s", "深度分析", stockName == null ? "" : stockName);
                    String titleHide = String.format("%s %s", "In-depth Analysis", stockName == null ? "" : stockName);
                    sharePostcard(ShareUtils.setShareLinkInfo(shareInfo, title1, title1, titleHide, posterShare.getUrl()),
                            posterShare, "", qrCode);
                } else if ("customData".equalsIgnoreCase(secondType)) {
                    // 自定义标题海报
                    sharePostcard(ShareUtils.setShareLinkInfo(shareInfo, titleCn, titleHk, titleEn, posterShare.getUrl()),
                            posterShare, "", qrCode);
                } else {
                    // 卡片分享海报
                    String titleWithStock = String.format("%s %s", title, stockName == null ? "" : stockName);
                    String finalTitleHk = TextUtils.isEmpty(titleHk) ? titleWithStock : titleHk;
                    String finalTitleEn = TextUtils.isEmpty(titleEn) ? titleWithStock : titleEn;
                    sharePostcard(ShareUtils.setShareLinkInfo(shareInfo, titleWithStock, finalTitleHk, finalTitleEn, null),
                            posterShare, "", qrCode);
                }
            }
        } else {
            // Mini-program sharing needs a path, an id and a live application. The thumbnail is
            // fetched asynchronously and saved to a file on the computation executor, so mini_file
            // is set only after loading and saving finish, possibly after the dialog is already
            // shown.
            if (!TextUtils.isEmpty(miniProgramPath) && !TextUtils.isEmpty(wxMiniId) && AppContextHolder.getApplication() != null) {
                //分享小程序
                shareInfo.miniPath = shareInfo.miniProgramPath;
                shareInfo.mini_title = TextUtils.isEmpty(wxMiniTitle) ? title : wxMiniTitle;
                shareInfo.webPageUrl = shareInfo.getTargetUrl();
                ImageLoader2.loadBitmapFullSize(mActivity, shareInfo.wxMiniImageUrl, new CompletionCallback<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        final String imagePath = BitmapUtils.generateImagePath();
                        // On a null bitmap, an empty image path or a failed load, mini_file is
                        // simply never set.
                        if (bitmap == null || TextUtils.isEmpty(imagePath)) {
                            return;
                        }
                        TaskExecutor.computationExecutor.submit(() -> {
                            // The scaled bitmap is copied into a mutable ARGB_8888 bitmap before
                            // being saved as JPEG.
                            Bitmap mimicBitmap = BitmapUtils.scaleToPixelLimit(bitmap, 100)
                                    .copy(Bitmap.Config.ARGB_8888, true);
                            BitmapUtils.saveAsJpeg(mimicBitmap, imagePath);
                            shareInfo.mini_file = new File(imagePath);
                        });
                    }

                    @Override
                    public void onFail() {
                    }
                });
                // Set right away, while the image is still loading.
                shareInfo.userName = wxMiniId;
            }
            boolean hasCommunity = communityShare != null;
            boolean notHasPoster = CollectionUtils.isEmpty(posterShareList);
            // The dialog shows a community option when a community payload parsed, and a
            // poster-card option when at least one poster parsed.
            final ThirdShareDialog shareDialog = ThirdShareDialog.createWithCardOptions(shareInfo, hasCommunity, !notHasPoster);
            final CommunityShare communityShare1 = communityShare;

            if (hasCommunity) {
                // A community tap always dismisses the dialog and records the click; the comment
                // alert opens only if the comment service exists and reports a logged-in user.
                shareDialog.setShareCallback(v -> {
                    shareDialog.dismiss();
                    CommentService commentService = MdCommentApi.instance.getCommentService().get();
                    if (commentService != null && commentService.isLoggedIn()) {
                        commentService.alert(mActivity, communityShare1);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }


            // Values are copied into final locals so the click lambda can capture them; only the
            // first poster is used.
            if (!notHasPoster) {
                PosterShare bean = posterShareList.get(0);
                final ThirdShareDialog s = shareDialog;
                final String finalSecondType = secondType;
                final String industryChainShareName = name;
                final String qrCodeString = qrCode;
                shareDialog.setShareCardListener(v -> {
                    s.dismiss();
                    // A null secondType is mapped to "" because a switch on a null String throws
                    // NullPointerException.
                    switch (finalSecondType == null ? "" : finalSecondType) {
                        case "industryChain": //行业链海报
                            // Industry-chain posters get localized link text and use the ext
                            // "name" as the poster's share name; every other type shares the
                            // payload unchanged.
                            sharePostcard(ShareUtils.setLocalizedShareLinkInfo(shareInfo, com.melritec.common.R.string.industry_chain_view_more, bean.getUrl()),
                                    bean, industryChainShareName, qrCodeString);
                            break;
                        default:
                            sharePostcard(shareInfo, bean, null, qrCodeString);
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            shareDialog.show((((AppCompatActivity) mActivity).getSupportFragmentManager()));
        }
        handlerObjectSuccess(handler, "");
    }

    /**
     * Finishes phone binding. When first_login_bind is true, it clears the welcome and phone-login
     * screens, asks the server whether the user is a novice, then opens the new-user guide (novice
     * and guide enabled) or the main screen. A failed request also goes to the main screen.
     * Otherwise the current activity is closed on the main thread. In every branch the page is
     * completed only after navigation.
     */
    @JavascriptInterface
    public void lbBindPhoneSuccess(Object msg, CompletionHandler<String> handler) {
        try {
            if (msg != null) {
                LogUtils2.debug("LBJsApi", "lbBindPhoneSuccess " + msg.toString());
            }
            String data = "";
            // The reply payload is built from empty data; the page only needs the completion
            // signal.
            String finalData = getHandlerSuccessJson(data);
            final boolean firstLogin = ((JSONObject) msg).optBoolean("first_login_bind");
            // Stored before branching, so a non-first-login binding clears any pending first-login
            // flag.
            AccountManager.setFirstLoginPending(firstLogin);
            if (firstLogin) {
                List<Class<? extends Activity>> classes = new ArrayList<>();
                classes.add(WelcomeActivity.class);
                classes.add(PhoneLoginActivity.class);
                ActivityUtils.finishActivities(classes);
                AccountApi.api.checkIsNovice().enqueue(new RequestCallback2<NoviceInfo>() {
                    @Override
                    public void onReqSuccess(NoviceInfo data) {
                        if (data != null && data.isIs_novice() && ConfigManager.getInstance().isNewUserGuideEnabled()) {
                            RouterTable.INSTANCE.openNewGuide().navigation();
                        } else {
                            RouterTable.INSTANCE.openMainDefault().navigation();
                        }
                        handler.complete(finalData);
                    }

                    @Override
                    public void onReqFailed(int errCode, String message) {
                        RouterTable.INSTANCE.openMainDefault().navigation();
                        handler.complete(finalData);
                    }
                });
            } else {
                TaskExecutor.runOnMainThread(() -> {
                    closeActivity();
                    handler.complete(finalData);
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same navigation as lbBindPhoneSuccess, but the branch follows the account service's
     * isPaused() instead of a page flag, and the first-login flag is always cleared; msg is not
     * read.
     */
    @JavascriptInterface
    public void lbSkipBindPhone(Object msg, CompletionHandler<String> handler) {
        String data = "";
        String finalData = getHandlerSuccessJson(data);
        if (RouterTable.INSTANCE.openAccountService().navigation().get().isPaused()) {
            AccountManager.setFirstLoginPending(false);
            List<Class<? extends Activity>> classes = new ArrayList<>();
            classes.add(WelcomeActivity.class);
            classes.add(PhoneLoginActivity.class);
            ActivityUtils.finishActivities(classes);
            AccountApi.api.checkIsNovice().enqueue(new RequestCallback2<NoviceInfo>() {
                @Override
                public void onReqSuccess(NoviceInfo data) {
                    if (data != null && data.isIs_novice() && ConfigManager.getInstance().isNewUserGuideEnabled()) {
                        RouterTable.INSTANCE.openNewGuide().navigation();
                    } else {
                        RouterTable.INSTANCE.openMainDefault().navigation();
                    }
                    handler.complete(finalData);
                }

                @Override
                public void onReqFailed(int errCode, String message) {
                    RouterTable.INSTANCE.openMainDefault().navigation();
                    handler.complete(finalData);
                }
            });
        } else {
            TaskExecutor.runOnMainThread(() -> {
                closeActivity();
                handler.complete(finalData);
            });
        }

    }

    /**
     * Starts an upload of the latest log. There is no CompletionHandler, so the page gets no
     * reply.
     */
    @JavascriptInterface
    public void lbUploadLog(Object msg) {
        RemoteLogManager.getInstance().uploadLatestLog();
    }

    /**
     * Shows the image share dialog for one poster. mActivity is cast without a type check, so
     * callers must have confirmed it is an AppCompatActivity, as lbShowSharedUrl does at entry. A
     * dead activity, for example after a late card tap, just returns. The bitmap decoded from the
     * base64 data URI is passed with the image URL; without base64 the bitmap stays null.
     */
    private void sharePostcard(ShareData shareInfo, PosterShare posterShare, String industryChainShareName, String qrCodeString) {
        AppCompatActivity activity = (AppCompatActivity) mActivity;
        if (!ActivityUtils.isActivityAlive(activity)) return;
        Bitmap imageBitmap = null;
        if (posterShare.getImageBase64() != null) {
            imageBitmap = Base64ImageUtils.INSTANCE.decodeDataUriToBitmap(posterShare.getImageBase64());
        }
        new ImageShareDialog(imageBitmap, posterShare.getImageUrl(), shareInfo, shareInfo.showBottomBrand,
                4, industryChainShareName, qrCodeString)
                .show(activity.getSupportFragmentManager());
    }

}
