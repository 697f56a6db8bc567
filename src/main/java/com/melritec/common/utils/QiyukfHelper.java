/*
 * Sends the user to customer support chat and manages the Qiyu session for the current account.
 * openSupportChat either opens a remotely configured support URL or fetches a session token and
 * passes it to launchChatByConfig. launchChatByConfig reads the qiyu_service_config JSON and
 * chooses the web chat page or the native chat screen by account level. The native path logs in
 * first through login, whose QiyukfLoginCallback can log out and call relogin. tryLaunchChat runs
 * the same decision without opening anything. Session steps are reported through LbTrackerManager,
 * and unread count changes are reposted as UnreadChangedEvent.
 */
package com.melritec.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.melritec.common.R;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.PageOpener;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.webview.LBJsApi;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.Utils;
import com.melritec.qiyu.QiYuUtil;
import com.melritec.qiyu.UnreadCountDispatcher;
import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.model.ApiService;
import callback.StringCallback;
import app.events.EventBusHelper;
import events.UnreadChangedEvent;
import com.melritec.common.utils.RemoteFeatureConfig;

public class QiyukfHelper {
    /**
     * A single shared listener, so every call to setUnreadListening passes the same instance. It
     * posts an event without the count, so subscribers call getUnreadCount to read it.
     */
    private static UnreadCountDispatcher unreadCountListener = new UnreadCountDispatcher() {
        @Override
        public void onUnreadCountChange(int count) {
            EventBusHelper.post(new UnreadChangedEvent());
        }
    };

    /**
     * Package-private wrappers that let the token callbacks here and QiyukfReloginCallback reach
     * the private chat and login methods.
     */
    static boolean startSupportChat(Context context, boolean onlyCheck, String authToken) {
        return launchChatByConfig(context, onlyCheck, authToken);
    }

    static void loginSimple(RequestCallback callback, String authToken) {
        login(callback, authToken);
    }

    /**
     * Goes through loginInternal rather than login, so a failure after the relogin is only
     * reported and forwarded and does not start another logout cycle.
     */
    static void relogin(RequestCallback callback, String authToken) {
        loginInternal(callback, authToken);
    }

    /**
     * Returns true when the native chat is or would be used and false for the web chat; with
     * onlyCheck set it only decides. The checks run in order. A missing project_id or template_id
     * means native. Otherwise a level listed in web_channels means web, and then a level in
     * native_channels means native. After that, default_channels 0 means native and any other
     * value means web.
     */
    private static boolean launchChatByConfig(Context context, boolean onlyCheck, String authToken) {
        JSONObject jsonObject = JsonUtils.stringToJsonObject(ConfigManager.getInstance().getFullUrl("qiyu_service_config"));
        // A config object with no keys skips all channel rules and falls through to the native
        // chat at the end of the method.
        if (jsonObject.length() > 0) {
            String webChannels = jsonObject.optString("web_channels", "");
            // Spaces are stripped and a comma is appended so each entry can be matched as level
            // plus ","; for example "1, 2" becomes "1,2,", and level "2" matches the text "2,".
            webChannels = webChannels.replace(" ", "") + ",";
            String nativeChannels = jsonObject.optString("native_channels", "");
            nativeChannels = nativeChannels.replace(" ", "") + ",";
            int defaultChannels = jsonObject.optInt("default_channels", 0);
            String url = CommonConst.WebUrlConfig.replacePlaceholders(jsonObject.optString("url", ""));
            String projectId = jsonObject.optString("project_id", "");
            String templateId = jsonObject.optString("template_id", "");
            AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().getResult();
            String level = accountService.getLevel();
            // The web page needs both IDs, so without them every level goes to the native chat.
            if (!TextUtils.isEmpty(projectId) && !TextUtils.isEmpty(templateId)) {
                // An empty level skips both channel lists and is decided only by default_channels.
                if (!TextUtils.isEmpty(level)) {
                    if (webChannels.contains(level + ",")) {
                        if (!onlyCheck) {
                            openWebChat(url, projectId, templateId, authToken);
                        }
                        return false;
                    }
                    if (nativeChannels.contains(level + ",")) {
                        if (!onlyCheck) {
                            openNativeChat(context, authToken);
                        }
                        return true;
                    }
                }
                if (defaultChannels == 0) {
                    if (!onlyCheck) {
                        openNativeChat(context, authToken);
                    }
                    return true;

                } else {
                    if (!onlyCheck) {
                        openWebChat(url, projectId, templateId, authToken);
                    }
                    return false;
                }

            } else {
                if (!onlyCheck) {
                    openNativeChat(context, authToken);
                }
                return true;
            }
        }
        if (!onlyCheck)
            openNativeChat(context, authToken);
        return true;
    }

    /**
     * Requests a Qiyu token for the account's phone. The callers read the token from the "token"
     * field of the JSON result inside their callback.
     */
    private static void requestSessionToken(StringCallback<String> callback) {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().getResult();
        ApiService.api.getQiyuToken(accountService.getPhone()).enqueue(callback);
    }


    //-------------------------------以下为相关接口方法-----------------------------------

    public static IMMessage getLatestMessage() {
        return QiYuUtil.queryLastMessage();
    }

    public static int getUnreadCount() {
        return QiYuUtil.getUnreadCount();
    }

    /**
     * @return true 使用原生客服，false 使用网页客服或自定义客服链接
     */
    public static boolean tryLaunchChat(Context context) {
        // A non-empty remote customer service URL takes precedence over Qiyu, as in
        // openSupportChat, so false is returned without reading the Qiyu config.
        if (!TextUtils.isEmpty(RemoteFeatureConfig.INSTANCE.getCustomerServiceUrlValue())) {
            return false;
        }
        // With onlyCheck true and an empty token, nothing is logged in or opened; only the chosen
        // path is returned.
        return QiyukfHelper.launchChatByConfig(context, true, "");

    }

    public static void setUnreadListening(boolean listening) {
        // Passes the same shared listener each time, so a later call with false refers to the
        // instance passed earlier.
        QiYuUtil.registerUnreadListener(unreadCountListener, listening);
    }


    /**
     * Background login: fetches a token and logs in with no caller callback, so the result is only
     * reported to the tracker. An empty token stops here without logging in.
     */
    public static void fetchTokenAndLogin() {
        requestSessionToken(new StringCallback<String>() {

            @Override
            public void onReqSuccess(String result) {
                JSONObject jsonObject = JsonUtils.stringToJsonObject(result);
                String authToken = jsonObject.optString("token", "");
                if (TextUtils.isEmpty(authToken)) {
                    return;
                }
                loginSimple( null, authToken);

            }
        });
    }

    /**
     * Sends the current account's profile values and the token to the Qiyu SDK.
     * QiyukfLoginCallback receives the result, reports it, and on failure code 702 logs out and
     * logs in again through relogin.
     */
    private static void login(RequestCallback callback, String authToken) {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().getResult();
        CapitalAccountItem primaryCapital = accountService.getPrimaryCapital();
        String accountNo = primaryCapital != null ? primaryCapital.getNo() : "";
        // When there is no primary capital account number, localized placeholder text is sent
        // instead of an empty value.
        if (TextUtils.isEmpty(accountNo)) {
            accountNo = Utils.getApp().getString(R.string.common_account_not_exist);
        }
        LbTrackerManager.reportInAppError("7", "0", "login:qiyukf login start");
        QiyukfLoginCallback qiyukfLoginCallback = new QiyukfLoginCallback(callback ,authToken);
        QiYuUtil.setUserInfo(accountService.getPhone(), accountService.getAlias(), accountService.getEmail(), accountService.getRegion(), accountNo, authToken, accountService.getSelectedAccountId(),
                accountService.getLoginId(), DeviceUtils.getVersionName(), qiyukfLoginCallback);
    }

    /**
     * Uploads the same profile as login, but its callback only reports and forwards the result. A
     * repeated 702 failure therefore reaches the caller instead of starting another logout.
     */
    private static void loginInternal(RequestCallback requestCallback, String authToken) {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().getResult();
        CapitalAccountItem primaryCapital = accountService.getPrimaryCapital();
        String accountNo = primaryCapital != null ? primaryCapital.getNo() : "";
        if (TextUtils.isEmpty(accountNo)) {
            accountNo = Utils.getApp().getString(R.string.common_account_not_exist);
        }
        LbTrackerManager.reportInAppError("7", "0", "loginInternal:qiyukf login start");
        RequestCallback callback = new RequestCallback() {
            @Override
            public void onException(Throwable exception) {
                LbTrackerManager.reportInAppError("7", "2", "loginInternal:" + exception.getMessage());
                if (requestCallback != null) {
                    requestCallback.onException(exception);
                }
            }

            @Override
            public void onFailed(int code) {
                LbTrackerManager.reportInAppError("7", code + "", "loginInternal:qiyukf login fail");
                if (requestCallback != null) {
                    requestCallback.onFailed(code);
                }
            }

            @Override
            public void onSuccess(Object param) {
                LbTrackerManager.reportInAppError("7", "0", "loginInternal:qiyukf login success");
                if (requestCallback != null) {
                    requestCallback.onSuccess(param);
                }
            }
        };
        QiYuUtil.setUserInfo(accountService.getPhone(), accountService.getAlias(), accountService.getEmail(), accountService.getRegion(), accountNo, authToken, accountService.getSelectedAccountId(),
                accountService.getLoginId(), DeviceUtils.getVersionName(), callback);
    }


    /**
     * Clears the Qiyu user info and reports the start and the outcome to the tracker. Each outcome
     * is forwarded to callback when it is not null. QiyukfLoginCallback calls this before logging
     * in again.
     */
    public static void logOut(RequestCallback callback) {
        LbTrackerManager.reportInAppError("7", "0", "loginOut:qiyukf loginOut start");
        QiYuUtil.clearUserInfo(new RequestCallback() {
            @Override
            public void onException(Throwable exception) {
                LbTrackerManager.reportInAppError("7", "2", "loginOut:" + exception.getMessage());

                if (callback != null) {
                    callback.onException(exception);
                }
            }

            @Override
            public void onFailed(int code) {
                LbTrackerManager.reportInAppError("7", code + "", "loginOut:qiyukf loginOut fail");

                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onSuccess(Object param) {
                LbTrackerManager.reportInAppError("7", "0", "loginOut:qiyukf loginOut success");

                if (callback != null) {
                    callback.onSuccess(param);
                }
            }
        });
    }

    /**
     * Opens the native chat only after login succeeds, so the chat screen starts with the current
     * user's identity. Any login error or failure shows a toast and opens nothing.
     */
    private static void openNativeChat(Context context, String authToken) {
        login(new RequestCallback() {
            @Override
            public void onException(Throwable exception) {
                ToastUtils.showDToastRes(R.string.common_qiyukf_call_failure);
            }

            @Override
            public void onFailed(int code) {
                ToastUtils.showDToastRes(R.string.common_qiyukf_call_failure);
            }

            @Override
            public void onSuccess(Object param) {
                // The account service is read again when the callback runs, so the count passed is
                // the one current when login finishes.
                AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().getResult();
                QiYuUtil.openServiceActivity(context, LanguageUtils.getCurrentLanguage(), accountService.getCount());
            }
        }, authToken);
    }

    public static void openSupport(Context context) {
        openSupportChat(context, false);
    }

    /**
     * forceOpenEmbeddedSupport skips the remote URL and always goes through the token request and
     * the Qiyu config. Otherwise a non-empty remote URL is opened directly.
     */
    public static void openSupportChat(Context context, boolean forceOpenEmbeddedSupport) {
        String config = RemoteFeatureConfig.INSTANCE.getCustomerServiceUrlValue();
        if (forceOpenEmbeddedSupport || TextUtils.isEmpty(config)) {
            // The token is requested first because both chat paths need it. A failed request or an
            // empty token shows the failure toast instead.
            requestSessionToken(new StringCallback<String>() {

                @Override
                public void onReqFailed(int reqId, String errorMessage) {
                    ToastUtils.showDToastRes(R.string.common_qiyukf_call_failure);
                }

                @Override
                public void onReqSuccess(String result) {
                    JSONObject jsonObject = JsonUtils.stringToJsonObject(result);
                    String authToken = jsonObject.optString("token", "");
                    if (TextUtils.isEmpty(authToken)) {
                        ToastUtils.showDToastRes(R.string.common_qiyukf_call_failure);
                        return;
                    }
                    startSupportChat(context, false, authToken);

                }
            });
        } else {
            String lowConfig = config.toLowerCase();
            if (UrlUtils.isHttpUrl(lowConfig)) {
                RouterTable.INSTANCE.openWebviewApi(config, LBJsApi.class).navigate();

            } else {
                // Values that UrlUtils does not recognize as http URLs are passed to PageOpener
                // unchanged.
                PageOpener.openCurrentPageUrl(config);
            }
        }
    }

    /**
     * Builds the web chat address by appending theme, account, language and version values as
     * query parameters to the configured url, then opens it in the Qiyu webview.
     */
    private static void openWebChat(String url, String projectId, String templateId, String authToken) {
        RouterTable routerTable = RouterTable.INSTANCE;
        AccountService accountService = routerTable.openAccountService().navigate().getResult();
        CapitalAccountItem primaryCapital = accountService.getPrimaryCapital();
        String accountNo = primaryCapital != null ? primaryCapital.getNo() : "";
        if (TextUtils.isEmpty(accountNo)) {
            accountNo = Utils.getApp().getString(R.string.common_account_not_exist);
        }
        Map<String, String> params = new HashMap<>();
        params.put("theme", accountService.isDarkMode() ? "dark" : "light");
        // project_id and template_id are added only when they are non-empty. launchChatByConfig
        // calls this method only after both have passed that check.
        if (!TextUtils.isEmpty(projectId)) {
            params.put("project_id", projectId);

        }
        if (!TextUtils.isEmpty(templateId)) {
            params.put("template_id", templateId);
        }
        params.put("user_id", accountService.getPhone());
        params.put("auth_token", authToken);
        params.put("vip_level", accountService.getCount() + "");
        params.put("member_id", accountService.getRegion());
        params.put("mobile_phone", accountService.getAlias());
        params.put("email", accountService.getEmail());
        params.put("real_name", accountService.getSelectedAccountId());
        params.put("account_no", accountNo);
        params.put("login_id", accountService.getLoginId());
        params.put("app_version", DeviceUtils.getVersionName());
        params.put("language", LanguageUtils.getLanguageTag());
        String qiyukeConfig = UrlUtils.appendQueryParams(url, params, true);
        routerTable.openWebviewQiyu(true, qiyukeConfig).navigate();
    }
}
