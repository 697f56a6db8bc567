/*
 * Turns route strings into in-app navigation, and builds such strings. openUrlWithParams is the
 * entry for every opener. Router-scheme links with authority "page", and a few "page_flutter"
 * paths, go to navigateToPage. http, https and www links open in a web view, a Custom Tab or a PDF
 * page, and unrecognized links return false. navigateToPage either opens its target at once
 * through RouterTable or a service, or fills a Bundle and a target path that its tail resolves and
 * starts through ARouter. The account-opening paths run checkAccountState, which picks a web page
 * from the account state and reports a RouteResult.
 */
package com.melritec.common.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.melritec.common.R;
import com.melritec.common.dialog.CommonWebDialog;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.ApkVersion;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.HashTag;
import com.melritec.common.global.entity.IPOHolding;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.WxSceneInfo;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.GlobalCommentService;
import com.melritec.common.router.service.ISingularService;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.utils.AppNotificationUtils;
import com.melritec.common.utils.AppUpdateChecker;
import com.melritec.common.utils.DebugConfig;
import com.melritec.common.utils.QiyukfHelper;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.UrlUtils;
import com.melritec.common.utils.WebPageRouter;
import com.melritec.common.utils.track.EventTracker;
import com.melritec.common.utils.trackdata.ThirdPartyEventTracker;
import com.melritec.common.utils.webview.CustomTabsHelper;
import com.melritec.common.webview.LBJsApi;
import com.melritec.common.webview.WebNavigator;
import com.melritec.core.deviceid.DeviceIdUtils;
import android.provider.Settings;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NetworkUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper2;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import app.model.ApiService;
import appcontext.AppContextHolder;
import callback.RequestCallback2;
import sharing.ShareReporter;
import sharestate.ShareStateListener;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 路由配置跳转的封装
 */
public class PageOpener {

    /**
     * Other classes can pass these public paths to buildUrl. navigateToPage matches string
     * literals, not these constants, so editing a value here does not change how a path is routed.
     */
    public static final String PATH_MEDAL_DETAIL = "/medal/detail";
    public static final String PATH_STOCK_AGGREGATION = "/stock/aggregation";
    public static final String PATH_LIVE_TRADING = "/live/trading";
    public static final String PATH_PORTAI_EVENT = "/portai/event";
    public static final String PATH_PORTAI_CHAT = "/portai/chat";
    public static final String PATH_PORTAI_SCRIPT = "/portai/script";
    public static final String PATH_PORTAI_NOTICE = "/portai/notice";
    public static final String PATH_CIRCLE_EDITOR = "/circle/editor";
    public static final String PATH_SNS_EDITOR = "/sns/editor";
    public static final String PATH_ACTIVITY_WEB_DRAWER = "/activity/web_drawer";
    public static final String PATH_WIKI_EXPLAIN = "/wiki/explain";
    public static final String PATH_OPEN_ACCOUNT = "/mine/open_account";
    public static final String PATH_SET_TRADE_PWD = "/mine/set_trade_pwd";
    /**
     * Handled in navigateToPage by handleWechatScene, which needs a "sceneid" query parameter.
     */
    private static final String PATH_WECHAT = "/wechat";

    // 交易账户：存款
    private static final String PATH_DEPOSIT = "/mine/deposit";

    // 交易账户：转帐
    private static final String PATH_TRANSFER = "/mine/transfer";

    private static final String PATH_SIP_CKA = "/mine/sip/cka";

    private static final String PATH_FORTUNE_HOME = "/fortune/home";

    // 社交首页
    private static final String PATH_SOCIAL_INDEX = "/social/index";

    // 客服
    private static final String PATH_CUSTOMER_SERVICE = "/mine/customer_service";

    private static final String PATH_NATIVE_CUSTOMER_SERVICE = "/mine/native_customer_service";

    private static final String PATH_LOGIN_GUIDE = "/login/guide";

    private static final String PATH_FORTUNE_STOCK_SHARED = "/fortune/stock/shared";

    private static final String PATH_COLLEGE_COURSE_DETAIL = "/college/course/detail";

    private static final String PATH_NEWS_LIVE_DETAIL = "/news_live/detail";

    private static final String PATH_SYSTEM_SETTING= "/system/setting";

    private static final String PATH_SHARELIST_HOT_LIST = "/sharelist/hot_list";

    private static final String PATH_SHARELIST_LB_LIST = "/sharelist/lb_list";

    private static final String PATH_MINE_MESSAGE_SOCIAL = "/mine/message/social";

    private static final String PATH_HASHTAG_DETAIL = "/hashtag/detail";
    private static final String PATH_VIRTUAL_DETAIL = "/virtual/detail";
    private static final String PATH_MEDIA_DETAIL = "/media/detail";
    private static final String PATH_PROFILE = "/profile";

    private static final String PATH_SHARE_LIST_DETAIL = "/share_list/detail";
    private static final String PATH_SET_LOGIN_PASSWORD = "/mine/set_login_password";
    private static final String PATH_MODIFY_LOGIN_PASSWORD = "/mine/modify_login_password";
    private static final String PATH_MODIFY_TRADE_PASSWORD = "/mine/modify_trade_password";

    /**
     * 将所有字符串参数拼接上host, 返回url
     *
     * @param path 跳转路径
     * @param map  所有路由参数
     */
    public static String buildUrl(String path, Map<String, String> map) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        StringBuilder url = new StringBuilder("lb://page" + path);

        // A null or empty map gives the URL with no "?" at all.
        if (CollectionUtils.isEmpty(map)) {
            return url.toString();
        }

        url.append("?");
        Set<String> keys = map.keySet();
        // Parameters follow the map's own key order, which for a HashMap is not the insertion
        // order.
        for (String key : keys) {
            String value = map.get(key);
            if ("url".equals(key) && !TextUtils.isEmpty(map.get(key))) {
                value = Uri.encode(Uri.decode(map.get(key)));
            }
            // A null value is appended by StringBuilder as the text "null"; putQueryParams and the
            // default branch of navigateToPage skip values equal to "null" when reading the URL
            // back.
            url.append(key).append("=").append(value);
            url.append("&");
        }

        url.deleteCharAt(url.length() - 1);
        return url.toString();
    }

    /**
     * 开户路由
     */
    public static void openAccount() {
        // Passes a fresh mutable map because checkAccountState writes "orgId" into it.
        openAccountFlow(new HashMap<String, String>());
    }


    private static void openAccountFlow(@Nullable Map<String, String> params) {

        // Without the account service the flow stops here, and the tracking event below is not
        // sent either.
        AccountService accountService = RouterTable.INSTANCE.openAccountService().go().get();

        if (accountService == null) {
            return;
        }

        // The decision runs in the status callback, once the service delivers the current capital
        // account; a null account ends it with nothing opened.
        accountService.addStatusCallback(account -> {

            if (account == null) {
                return;
            }

            // For an invisible or guest account, checkPermission with argument 2 is asked first;
            // when it returns true the flow stops before any page opens.
            if (!accountService.isVisibleAccount() || accountService.isGuestAccount()) {
                if (accountService.checkPermission(AppContextHolder.getTopActivity(), 2)) {
                    return;
                }
            }

            // The flow only continues to the account-state check when isTokenValid returns false.
            if (accountService.isTokenValid()) {
                return;
            }

            // 检测账户状态可访问的页面
            checkAccountState(account, params);

        });

        // 开户事件埋点
        ISingularService singularService = RouterTable.INSTANCE.openSingularService().go().get();
        // Sent as soon as the callback is registered, whatever the callback later decides.
        singularService.openAccountEvent();

    }

    /**
     * 检查账户状态
     */
    private static RouteResult checkAccountState(CapitalAccountItem account, @Nullable Map<String, String> params) {

        // Starts as a failure with an empty message; each early return below keeps success false
        // and sets only the message.
        RouteResult routeResult = new RouteResult();

        // 判断账户是否停用
        if (account != null && account.isSuspend()) {
            // The suspension check comes first and tolerates a null account; a suspended account
            // shows the tip and returns the localized suspension text.
            RouterTable.INSTANCE.openAccountService().go().get().showAccountSuspendTip(false);
            routeResult.message = AppContextHolder.getAppContext().getString(R.string.common_trade_account_suspend_tip);
            return routeResult;
        }

        // 判断权限
        AccountService accountService = RouterTable.INSTANCE.openAccountService().go().get();
        // Because && binds tighter than ||, the check passes when the account is visible and not a
        // guest, or when checkPermission with argument 0 returns false. It fails only for an
        // invisible or guest account whose permission check returns true.
        if (!(accountService.isVisibleAccount() && !accountService.isGuestAccount() ||
                !accountService.checkPermission(AppContextHolder.getTopActivity(), 0))) {
            routeResult.message = "游客拦截";
            return routeResult;
        }

        // Null is checked only after the suspension and permission checks, so a null account can
        // still return "游客拦截" first.
        if (account == null) {
            routeResult.message = "当前账户实例为空";
            return routeResult;
        }

        int state = account.getState();
        // States below 1 count as an effective view of the opening flow and send the tracking
        // event before any page is chosen.
        if (state < 1) {
            trackEffectiveView();
        }

        // The caller's map is changed in place; "orgId" always replaces any value the caller put
        // under that key.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("orgId", accountService.getMarket());

        String link = "";
        boolean success = false;

        // With options disabled, every state opens the account web page with LBJsApi and reports
        // success.
        if (!accountService.isOptionEnabled()) {

            // For states outside 5..7, demo mode switches to the openAccountUrl field instead of
            // the getOpenAccountUrl() result; states 5..7 always use the getter.
            if (state > 7 || state < 5) {
                link = CommonConst.WebUrlConfig.getOpenAccountUrl();
                // 追加要传递的参数
                link = UrlUtils.appendParams(
                        RouterTable.INSTANCE.openLongPortService().go().get().isDemoMode()
                                ? CommonConst.WebUrlConfig.openAccountUrl : link, params);
                RouterTable.INSTANCE.openWebviewApi(link, LBJsApi.class).go();

            } else {
                link = CommonConst.WebUrlConfig.getOpenAccountUrl();
                // 追加要传递的参数
                link = UrlUtils.appendParams(link, params);
                RouterTable.INSTANCE.openWebviewApi(link, LBJsApi.class).go();
            }
            success = true;
        } else {

            // With options enabled the state selects the branch. State 1 only shows a toast and
            // reports failure, with "/mine/facePlusGuide" as message. Below 1 it opens a plain web
            // view without LBJsApi. 8, 2..4 and 5..7 open the LBJsApi web view.
            if (state == 1) {
                link = "/mine/facePlusGuide";
                ToastUtils.showTopToastText("This workflow is not supported");
                success = false;

            } else if (state < 1) {
                link = CommonConst.WebUrlConfig.getOpenAccountUrl();
                link = UrlUtils.appendParams(link, params);
                RouterTable.INSTANCE.openWebview(link).go();
                success = true;

            } else if (state == 8) {

                link = CommonConst.WebUrlConfig.getOpenAccountUrl();
                link = UrlUtils.appendParams(link, params);
                RouterTable.INSTANCE.openWebviewApi(link, LBJsApi.class).go();
                success = true;

            } else if (state <= 4) {

                link = CommonConst.WebUrlConfig.getOpenAccountUrl();
                link = UrlUtils.appendParams(link, params);
                RouterTable.INSTANCE.openWebviewApi(link, LBJsApi.class).go();
                success = true;

            } else if (state <= 7) {

                // A state above 8 matches no branch here: nothing opens, link stays "" and success
                // stays false. For example, state 9 returns an empty message and false.
                link = CommonConst.WebUrlConfig.getOpenAccountUrl();
                link = UrlUtils.appendParams(link, params);
                RouterTable.INSTANCE.openWebviewApi(link, LBJsApi.class).go();
                success = true;
            }
        }

        // On success the message is the full link that was opened, with its parameters.
        routeResult.message = link;
        routeResult.success = success;

        return routeResult;
    }

    /**
     * Skips the status callback and the tracking of openAccountFlow and checks the given account
     * directly; the page opens as a side effect and the result only reports whether it did.
     */
    public static boolean tryOpenAccount(CapitalAccountItem account) {

        RouteResult routeResult = checkAccountState(account, new HashMap<>());

        return routeResult.success;
    }


    /**
     * Reading the tip runs the same check, so it also opens the account page whenever the state
     * allows it.
     */
    public static String getAccountTip(CapitalAccountItem account) {

        RouteResult routeResult = checkAccountState(account, new HashMap<>());

        return routeResult.message;
    }

    /**
     * Carries both outcomes of checkAccountState: success is true only when a page was opened, and
     * message holds either the opened link or the reason for stopping.
     */
    static class RouteResult {
        boolean success;
        String message = "";
    }

    // 微信：跳转到小程序
    private static boolean handleWechatScene(Uri uri) {
        // The scene id comes from the route's "sceneid" parameter; without it the route fails with
        // a toast and nothing is requested.
        final String sceneId = uri.getQueryParameter("sceneid");
        if (TextUtils.isEmpty(sceneId)) {
            ToastUtils.showDToastRes(R.string.common_scene_not_support);
            return false;
        }
        // Receives the result of the mini-program launch or subscribe request. An unparsable
        // response or one with no openId is tracked as a cancel; otherwise the openId is sent to
        // the server and WeChatLaunchCallback handles the reply.
        final ShareStateListener listener = (context, result) -> {
            if (result == null || TextUtils.isEmpty(result.respJson)) {
                return;
            }
            SubscribeMessage.Resp resp = JsonUtils.jsonToObject(result.respJson, SubscribeMessage.Resp.class);
            LogUtils2.debug("WxResult", result.respJson + "");
            if (resp == null || TextUtils.isEmpty(resp.openId)) {
                EventTracker.trackWeixinAction("auth_cancel", sceneId);
                return;
            }
            ApiService.api.sendSubscribeMsg(sceneId, resp.openId).enqueue(new WeChatLaunchCallback(sceneId));
        };

        // Scene info is fetched asynchronously, so the checks and the launch happen after this
        // method has already returned.
        ApiService.api.getWechatSceneInfo(sceneId).enqueue(new RequestCallback2<WxSceneInfo>() {
            @Override
            public void onReqSuccess(WxSceneInfo sceneInfo) {
                if (sceneInfo == null) {
                    return;
                }
                // A server-side error message is shown as a toast and stops the flow before the
                // install check.
                if (!TextUtils.isEmpty(sceneInfo.getError_messages())) {
                    ToastUtils.showDToast(sceneInfo.getError_messages());
                    return;
                }
                // The install check uses the top activity, which is read only when the response
                // arrives.
                if (!DeviceIdUtils.isWeChatInstalled(AppContextHolder.getTopActivity())) {
                    ToastUtils.showDToastRes(R.string.share_please_install_wx);
                    return;
                }
                // action_type selects the work: "pull_miniprogram" launches a mini program,
                // "subscribe_msg" requests a subscribe message, and any other value does nothing.
                if ("pull_miniprogram".equals(sceneInfo.getAction_type())) {
                    EventTracker.trackWeixinAction("to_weixinlite", sceneId);
                    ShareReporter.launchMiniProgram(sceneInfo.getOrigin_id(), sceneInfo.getMiniProgramType(), sceneInfo.getUrl(), listener);
                } else if ("subscribe_msg".equals(sceneInfo.getAction_type())) {
                    EventTracker.trackWeixinAction("send_subscribtion", sceneId);
                    // The scene id must parse as a number here, since the subscribe request takes
                    // it as an int.
                    ShareReporter.requestSubscribeMessage(NumberUtils.parseInt(sceneId), "", listener);
                }
            }

            // Request failures are not shown to the user.
            @Override
            public void onReqFailed(int code, String err) {
            }
        });

        // True means only that the scene request was sent, not that the scene succeeded.
        return true;
    }

    /**
     * 判断url是否是可以打开的路由scheme
     */
    public static boolean isRouterUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = null;
        // A parse exception leaves uri null, so an unparsable string reports false.
        try {
            uri = Uri.parse(url);
        } catch (Exception e) {
        }
        return uri != null && isRouterScheme(uri.getScheme());
    }

    public static boolean isRouterScheme(String scheme) {
        if (scheme == null) {
            return false;
        }
        if ("lb".equals(scheme) || scheme.equals(DebugConfig.envScheme) || scheme.equals(DebugConfig.appScheme)) {
            return true;
        }
        return false;

    }

    /**
     * Opens with no extras and no login check.
     */
    public static boolean openUrl(Context context, String urlPath) {
        return openUrlWithParams(context, urlPath, null, false);
    }

    /**
     * 本地业务跳转以及开放给 web / 第三方的跳转链接路径：lb://page/path?key1=value1&key2=value2
     * http / https / www 开头的链接使用网页打开
     *
     * @return return true if success
     */
    public static boolean openUrlWithParams(Context context, String urlPath, Map<String, Object> extra, boolean needCheckLogin) {
        // A null context or an empty path fails before parsing.
        if (null == context || TextUtils.isEmpty(urlPath)) {
            return false;
        }

        Uri uri = null;

        // A parse failure is only logged; uri stays null, every branch below requires a non-null
        // uri, and the method returns false.
        try {
            uri = Uri.parse(urlPath);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils2.error("path is invalid" + urlPath);
        }
        String jsonstr = "";
        // Extras are serialized to JSON once and reused by navigateToPage and the web view; null
        // or empty extras give "".
        if (!CollectionUtils.isEmpty(extra)) {
            jsonstr = JsonUtils.objectToJson(extra);
        }
        // Only the "page" authority goes to navigateToPage. If navigateToPage throws, the error is
        // logged and the method ends with false.
        if (uri != null && isRouterScheme(uri.getScheme())
                && "page".equals(uri.getAuthority())) {
            try {
                return navigateToPage(uri, jsonstr);
            } catch (Exception e) {
                LogUtils2.error("path is invalid" + urlPath);
            }

        } else if (null != uri && isRouterScheme(uri.getScheme())
                && "page_flutter".equals(uri.getAuthority())) {
            // For "page_flutter" only these five paths are routed natively, and navigateToPage's
            // result is returned. Every other path, and any exception, only reaches the log line
            // below and still returns true.
            String path = uri.getPath();
            try {
                if ("/hashtag/detail".equals(path) || "/profile".equals(path) ||
                        "/hashtag/list".equals(path) || "/profile/collection".equals(path) ||
                        "/web_login/submit".equals(path)) {
                    return navigateToPage(uri, jsonstr);
                }

            } catch (Exception e) {
                LogUtils2.error("path is invalid" + urlPath);
            }
            String flutterPath = urlPath.substring(4);
            LogUtils2.info("PathRouterUtil", "path= " + flutterPath);
            return true;

        } else if (null != uri && ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()) || urlPath.startsWith("www"))) {
            // When a login check is requested and handleLoginRequired returns true, nothing opens
            // and the method returns false.
            if (needCheckLogin && WebNavigator.handleLoginRequired(context, urlPath)) {
                return false;
            }
            boolean openSystemBrowser = false;
            // The "withSystemBrowserInApp" value is cast and unboxed, so it must be a Boolean when
            // present.
            if (extra != null && extra.containsKey("withSystemBrowserInApp")) {
                openSystemBrowser = (boolean) extra.get("withSystemBrowserInApp");
            }
            // The Custom Tabs package is looked up before the branch; when it is empty the tab
            // intent is left without a package.
            final String packageName = CustomTabsHelper.getPackageNameToUse(context);
            if (openSystemBrowser) {
                CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
                if (!TextUtils.isEmpty(packageName)) {
                    intent.intent.setPackage(packageName);
                }
                intent.launchUrl(context, uri);
            } else {
                // The ".pdf" test ignores case and routes to WebPageRouter without the JSON
                // extras; all other links open the LBJsApi web view with them.
                if (urlPath.toLowerCase().endsWith(".pdf")) {
                    WebPageRouter.openWebPage(urlPath, "", "");
                } else {
                    RouterTable.INSTANCE.openWebviewJson(urlPath, LBJsApi.class, jsonstr).go();
                }
            }

            // 开户埋点：开户跳转行为
            if (urlPath.contains("ac/oa") || urlPath.contains("open-account")) {
                AccountService accountService = RouterTable.INSTANCE.openAccountService().go().get();
                CapitalAccountItem capitalAccountInfo = null;
                if (urlPath.contains("ac/oa")) {
                    capitalAccountInfo = accountService.getSelectedCapital();
                } else {
                    capitalAccountInfo = accountService.getDefaultCapitalAccount();
                }
                if (capitalAccountInfo != null) {
                    if (capitalAccountInfo.getState() < 1) {
                        trackEffectiveView();
                    }
                } else {
                    trackEffectiveView();
                }
            }
            return true;
        }
        // Other schemes, other router authorities and unparsable input all end here.
        return false;
    }

    public static boolean openUrlWithCheck(Context context, String urlPath, boolean needCheckLogin) {
        return openUrlWithParams(context, urlPath, null, needCheckLogin);
    }

    /**
     * Uses the top activity as context; with no activity in front the null check in
     * openUrlWithParams returns false.
     */
    public static boolean openCurrentPageUrl(String urlPath) {
        return openUrlWithParams(AppContextHolder.getTopActivity(), urlPath, null, false);
    }

    public static boolean openCurrentPageUrlWithCheck(String urlPath, boolean needCheckLogin) {
        return openUrlWithParams(AppContextHolder.getTopActivity(), urlPath, null, needCheckLogin);
    }

    /**
     * 获取uri上的参数
     */
    private static void putQueryParams(Bundle bundle, Uri uri) {
        // Each query value goes in already decoded by Uri, and only the first value of a repeated
        // key is kept. Empty values and the text "null" in any case are skipped, and existing
        // bundle keys with the same name are overwritten.
        if (bundle == null || uri == null) {
            return;
        }
        Set<String> set = uri.getQueryParameterNames();
        for (String key : set) {
            String value = uri.getQueryParameter(key);
            if (StringHelper2.isEmpty(value) || value.equalsIgnoreCase("null")) {
                continue;
            }
            bundle.putString(key, uri.getQueryParameter(key));
        }
    }

    /**
     * Cases that return handle their target themselves. Cases that break fall through to the
     * ARouter tail, which starts the page named by calss with queryBundle.
     */
    private static boolean navigateToPage(Uri uri, String jsonstr) {
        // Default target for cases that break without setting calss. The supply and heating-map
        // market cases rely on it, so they reach "/market/marketIndustry" carrying only their own
        // position and childIndicator values.
        String calss = "/market/marketIndustry";

        String path = uri.getPath();
        String queryParams = uri.getQuery();
        Bundle queryBundle = new Bundle();
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // Both services and the top activity are fetched once for every path, even for cases that
        // do not use them.
        GlobalCommentService commentService = RouterTable.INSTANCE.openGlobalCommentService().go().get();
        AccountService accountService = RouterTable.INSTANCE.openAccountService().go().get();
        Activity activity = AppContextHolder.getTopActivity();
        switch (path) {
            case "/market/industrial_chain_detail":
                String counterId = uri.getQueryParameter("counter_id");
                // isIndustry defaults to true when the parameter is absent; id and tabIndex are
                // parsed with NumberUtils.
                boolean isIndustry = uri.getBooleanQueryParameter("isIndustry", true);
                String symbol = uri.getQueryParameter("symbol");
                String stockName = uri.getQueryParameter("stockName");
                int id = NumberUtils.parseInt(uri.getQueryParameter("id"));
                String industrialName = uri.getQueryParameter("industrialName");
                int tabIndex = NumberUtils.parseInt(uri.getQueryParameter("tabIndex"));
                RouterTable.INSTANCE.openIndustrialChainDetail(id, industrialName, isIndustry, counterId, symbol, stockName, tabIndex).go();
                return true;
            case "/fortune/withdraw":
            case "/fortune/daily_report":
                // The interceptor's boolean result is ignored here, so these paths always report
                // success.
                BusinessInterceptorProxy.dispatchPath(path);
                return true;
            case "/mine/set_trade_pwd":
                // When a trade password already exists, nothing opens and the route reports false.
                if (accountService.isTradePasswordSet()) {
                    return false;
                }
                accountService.openSetTradePassword(AppContextHolder.getTopActivity(), 0);
                return true;
            case "/web_login/submit":
                try {
                    // new Handler() binds to the calling thread's Looper and throws on a thread
                    // without one, which the catch absorbs. The token is read and submitted after
                    // this method has already returned true.
                    new Handler().post(() -> {
                        String token = uri.getQueryParameter("token");
                        RouterTable.INSTANCE.submitWebLogin(token).go().get();
                    });
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
                return true;
            case "/login/guide":
                // The login guide clears the stack only when the extras JSON holds "clearStack"
                // with the string value "true"; otherwise it opens normally.
                if (!TextUtils.isEmpty(jsonstr)) {
                    HashMap<String, String> extra = JsonUtils.jsonToMap(jsonstr);
                    if (!CollectionUtils.isEmpty(extra)) {
                        if ("true".equals(extra.get("clearStack"))) {
                            RouterTable.INSTANCE.openLoginGuide(true).go();
                            return true;
                        }
                    }
                }
                RouterTable.INSTANCE.openLoginGuide(false).go();
                return true;
            case "/wiki/explain":
                String correctUrl = uri.toString();
                int startIndex = correctUrl.indexOf("?");
                String params = null;
                if (startIndex >= 0) {
                    params = correctUrl.substring(startIndex);
                }
                commentService.openWebWithParams(AppContextHolder.getTopActivity(), params);
                return true;
            case "/wechat":
                return handleWechatScene(uri);
            // Same query slicing as the wiki case; the third argument is always null.
            case "/portai/event": {
                String pathUrl = uri.toString();
                int index1 = pathUrl.indexOf("?");
                String pathParams = null;
                if (index1 >= 0) {
                    pathParams = pathUrl.substring(index1);
                }
                commentService.openIndustryPage(AppContextHolder.getTopActivity(), pathParams, null);
                return true;
            }

            case "/portai/script": {
                // Without a FragmentActivity in front nothing opens, yet the route still reports
                // success.
                if (activity instanceof FragmentActivity) {
                    String pathUrl = uri.toString();
                    int index1 = pathUrl.indexOf("?");
                    String pathParams = null;
                    if (index1 >= 0) {
                        pathParams = pathUrl.substring(index1);
                    }
                    commentService.openDeepLink(activity, pathParams);
                }
                return true;

            }

            case "/portai/notice": {
                if (activity instanceof FragmentActivity) {
                    // Builds the summary URL from the configured base and the decoded "id", e.g.
                    // base B and id 42 give "B?id=42". A missing base or id opens nothing.
                    String notice_complete_url = AppConfigManager.getInstance().getAiSummaryUrl();
                    String notice_id = uri.getQueryParameter("id");
                    if (!TextUtils.isEmpty(notice_complete_url) && !TextUtils.isEmpty(notice_id)) {
                        notice_complete_url += "?id=" + notice_id;
                        commentService.openUrl(activity, notice_complete_url);
                    }
                }
                return true;
            }
            case "/portai/chat":
                if (activity instanceof FragmentActivity) {
                    String chatUrl = commentService.parseUriParam(uri);
                    // The chat page is shown as a web dialog on the top activity's support
                    // fragment manager.
                    FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                    commentService.showWebDialog(fm, chatUrl);

                }
                return true;

            //string id
            case "/circle/editor":
            case "/sns/editor": {
                String type = uri.getQueryParameter("type");
                String target_id = uri.getQueryParameter("target_id");
                String target_name = uri.getQueryParameter("target_name");
                String target_type = uri.getQueryParameter("target_type");
                String subject = uri.getQueryParameter("subject");
                String topic_id = uri.getQueryParameter("hash_tag");
                String topic_title = uri.getQueryParameter("hash_tag_title");
                String counter_id = uri.getQueryParameter("counter_id");
                String stock_trend = uri.getQueryParameter("stock_trend");
                String stock_name = uri.getQueryParameter("stock_name");
                // 问答参数
                String ask_who = uri.getQueryParameter("ask_who");
                String ask_member_id = uri.getQueryParameter("ask_member_id");
                String ask_question = uri.getQueryParameter("ask_question");
                String useCal = uri.getQueryParameter("target_link_info");
                // Only "tweet" and "post" types reach the publish pages. Any other or missing
                // type, or a missing activity, service or target id, ends at the social message
                // page below.
                if (!TextUtils.isEmpty(type)) {
                    if (type.equals("tweet") || type.equals("post")) {
                        // A missing target id or target type makes the post target the current
                        // member, with type "Member".
                        if (TextUtils.isEmpty(target_id) || TextUtils.isEmpty(target_type)) {
                            if (accountService != null) {
                                target_id = accountService.getMemberId();
                            }
                            target_type = "Member";
                        }

                        HashTag hashTag = null;
                        // A hashtag is built only when "hash_tag" is given; its name falls back to
                        // the id when no title is given.
                        if (!TextUtils.isEmpty(topic_id)) {
                            hashTag = new HashTag();
                            hashTag.setId(topic_id);
                            if (!TextUtils.isEmpty(topic_title)) {
                                hashTag.setName(topic_title);
                            } else {
                                hashTag.setName(topic_id);
                            }
                        }

                        Stock stock = null;
                        ArrayList<Stock> relativeStock = new ArrayList<>();
                        // Several stocks are built only when both lists have more than one
                        // comma-separated item, and they are paired by index up to the shorter
                        // list. "A,B,C" with "x,y" gives (A,x) and (B,y).
                        if (!TextUtils.isEmpty(counter_id) && counter_id.split(",").length > 1 &&
                                !TextUtils.isEmpty(stock_name) && stock_name.split(",").length > 1) {
                            String[] ids = counter_id.split(",");
                            String[] names = stock_name.split(",");
                            for (int i = 0; i < ids.length && i < names.length; i++) {
                                Stock s = new Stock();
                                s.setCounter_id(ids[i]);
                                s.setName(names[i]);
                                relativeStock.add(s);
                            }
                        } else {
                            // For a "Security" target, counter_id falls back to target_id, and
                            // stock_name, when given, replaces target_name. For other target types
                            // the name is always stock_name, even when it is null.
                            if (TextUtils.equals(target_type, "Security")) {
                                if (TextUtils.isEmpty(counter_id)) {
                                    counter_id = target_id;
                                }
                                if (!TextUtils.isEmpty(stock_name)) {
                                    target_name = stock_name;
                                }
                            } else {
                                target_name = stock_name;
                            }

                            // The single stock exists only when both id and name are set. Trend
                            // keeps "1" or "2" and turns any other value into "0".
                            if (!TextUtils.isEmpty(counter_id) && !TextUtils.isEmpty(target_name)) {
                                stock = new Stock();
                                stock.setCounter_id(counter_id);
                                stock.setName(target_name);
                                if (!TextUtils.isEmpty(stock_trend) && (stock_trend.equals("1") || stock_trend.equals("2"))) {
                                    stock.setTrend(stock_trend);
                                } else {
                                    stock.setTrend("0");
                                }
                            }
                        }

                        if (activity != null && commentService != null
                                && !TextUtils.isEmpty(target_id)) {
                            // These values were already decoded by getQueryParameter and are
                            // decoded again here, so a literal "+" becomes a space.
                            ask_who = TextUtils.isEmpty(ask_who) ? ask_who : URLDecoder.decode(ask_who);
                            ask_question = TextUtils.isEmpty(ask_question) ? ask_question : URLDecoder.decode(ask_question);
                            // A single stock goes to openPublishPage; otherwise the list, possibly
                            // empty, goes to publishPostWithStockList.
                            if (stock != null) {
                                commentService.openPublishPage(activity, type, target_id, target_type, subject, hashTag, stock, ask_who, ask_member_id, ask_question, useCal);
                            } else {
                                commentService.publishPostWithStockList(activity, type, target_id, target_type, subject, hashTag, relativeStock, ask_who, ask_member_id, ask_question, useCal);
                            }
                            return true;
                        }
                    }
                }
                RouterTable.INSTANCE.openSocialMessage().go();
                return true;
            }
            case "/fortune/profit":
                RouterTable.INSTANCE.openWebview(CommonConst.WebUrlConfig.getPlAnalysisUrl(null)).go();
                return true;
            case "/mine/open_account":
                // Runs the full account flow, with the URI's query parameters as the extra
                // web-page parameters.
                openAccountFlow(UrlUtils.getQueryParamsMap(uri));
                return true;
            case "/mine/deposit": {
                // A suspended account only shows the tip, yet the route still reports success;
                // otherwise the deposit page opens with the JSON extras.
                if (accountService.isSuspended()) {
                    RouterTable.INSTANCE.openAccountService().go().get().showAccountSuspendTip(false);
                    return true;
                } else {
                    RouterTable.INSTANCE.openTradeWebview(CommonConst.WebUrlConfig.depositUrl, jsonstr).go();
                    return true;
                }
            }
            case "/mine/transfer": {
                if (accountService.isSuspended()) {
                    RouterTable.INSTANCE.openAccountService().go().get().showAccountSuspendTip(false);
                    return true;
                } else {
                    RouterTable.INSTANCE.openTradeWebview(CommonConst.WebUrlConfig.transferUrl, jsonstr).go();
                    return true;
                }
            }
            case "/mine/sip/cka":
                RouterTable.INSTANCE.openTradeWebview(CommonConst.WebUrlConfig.sipCkaUrl, jsonstr).go();
                return true;
            case "/college/index": {
                String slug = uri.getQueryParameter("slug");
                DynamicTabRouter.INSTANCE.openCollegeSlug(slug);
                return true;
            }
            case "/news_single/news_ipo_school":
                // The IPO school entry is the college item page with slug "ipo".
                queryBundle.putString("slug", "ipo");
                calss = "/college/item/index";
                break;
            case "/fortune/main_sub_account_summary":
                // 网络不可用时直接拦截
                if (!NetworkUtils.isConnected(AppContextHolder.getAppContext())) {
                    ToastUtils.showDToastRes(R.string.common_server_connection_error);
                    return true;
                }
                WealthService wealthService = RouterTable.INSTANCE.openWealthService().go().get();
                if (!wealthService.isWealthEnabled()) {
                    return true;
                }
                calss = path;
                break;
            case "/fortune/home":
                queryBundle.putString("tab", "portfolio");
                calss = "/app/main";
                break;
            case "/fortune/all_function":
                // A logged-in trade account opens the function list directly; anyone else lands on
                // the main page's portfolio tab.
                if (accountService.isTokenValid() && accountService.isTradeAccount()) {
                    RouterTable.INSTANCE.openAllFunction().go();
                    return true;
                }
                queryBundle.putString("tab", "portfolio");
                calss = "/app/main";
                break;
            case "/market/supply_big":
                queryBundle.putString("position", "1");
                queryBundle.putString("childIndicator", "2");
                break;
            case "/market/supply_industry_chain":
                queryBundle.putString("position", "1");
                queryBundle.putString("childIndicator", "1");
                break;
            case "/market/heating_map":
                queryBundle.putString("position", "0");
                // Optional heating-map filters are copied only when non-empty, on top of the fixed
                // position "0".
                String market1 = uri.getQueryParameter("market");
                if (!TextUtils.isEmpty(market1)) {
                    queryBundle.putString("market", market1);
                }
                String rankNum = uri.getQueryParameter("rankNum");
                if (!TextUtils.isEmpty(rankNum)) {
                    queryBundle.putString("rankNum", rankNum);
                }

                String rankType = uri.getQueryParameter("rankType");
                if (!TextUtils.isEmpty(rankType)) {
                    queryBundle.putString("rankType", rankType);
                }
                break;
            case "/tab/select":
                String tab = uri.getQueryParameter("tab");
                // A missing tab means "home", and "social" or "news" are merged into "feed". For
                // example, "?tab=news" selects "feed". Only "home" also carries "market", which
                // may be null.
                if (TextUtils.isEmpty(tab)) {
                    tab = "home";
                } else if ("social".equals(tab) || "news".equals(tab)) {
                    tab = "feed";
                }
                if (TextUtils.equals(tab, "home")) {
                    String market = uri.getQueryParameter("market");
                    queryBundle.putString("market", market);
                }
                queryBundle.putString("tab", tab);
                calss = "/app/main";
                break;
            case "/market/supply_star_list":
                queryBundle.putString("position", "1");
                queryBundle.putString("childIndicator", "0");
                break;
            case "/market/supply_star_detail":
                String counter_id1 = uri.getQueryParameter("counter_id");
                String symbol1 = uri.getQueryParameter("symbol");
                RouterTable.INSTANCE.openSupplyStarDetail(counter_id1, symbol1).go();
                return true;
            case "/market/supply_chains":
                queryBundle.putString("position", "1");
                break;
            case "/fortune/currency_fund_by_status":
            case "/fortune/open_currency_fund": {
                WealthService wealthService1 = RouterTable.INSTANCE.openWealthService().go().get();
                // The wealth page opens only with the service present and a FragmentActivity in
                // front; the route reports success either way.
                if (wealthService1 != null && AppContextHolder.getTopActivity() instanceof FragmentActivity) {
                    wealthService1.openWealthPage((FragmentActivity) AppContextHolder.getTopActivity());
                }
                return true;
            }
            case "/market/tab":
                String main = uri.getQueryParameter("main");
                // "fund" posts a refresh event instead of switching the market tab.
                if ("fund".equals(main)) {
                    MarketEventRouter.INSTANCE.postMarketTabRefresh();
                    return true;
                }
                HomeTabRouterManager.Companion.getInstance().openMarketTab(main);
                return true;
            case "/market/newConcept":
                // Copies every usable query parameter and retargets to "/market/concept".
                putQueryParams(queryBundle, uri);
                calss = "/market/concept";
                break;
            case "/market/concept": {
                // Only "market" is forwarded to the concept page; other parameters are dropped.
                String market = uri.getQueryParameter("market");
                if (!TextUtils.isEmpty(market)) {
                    queryBundle.putString("market", market);
                }
                calss = path;
                break;
            }
            case "/social/index":
                queryBundle.putString("tab", "feed");
                calss = "/app/main";
                break;
            case "/market/marketIndustry":
                // 市场行业
                String key = uri.getQueryParameter("key");
                // A non-empty "key" wins: "concept" retargets to the concept page, and any other
                // key keeps the default target.
                putQueryParams(queryBundle, uri);
                if (!TextUtils.isEmpty(key)) {
                    if (TextUtils.equals(key, "concept")) {
                        calss = "/market/concept";
                    }
                } else {
                    // Without a key, "position" decides: "0" adds key "industry", "1" opens
                    // "/market/concept", "2" adds key "heating_power", and any other value keeps
                    // the industry page unchanged.
                    String position = queryBundle.getString("position");
                    if (TextUtils.equals(position, "0")) {
                        queryBundle.putString("key", "industry");
                    } else if (TextUtils.equals(position, "1")) {
                        calss = "/market/concept";
                    } else if (TextUtils.equals(position, "2")) {
                        queryBundle.putString("key", "heating_power");
                    }
                }
                break;
            case "/mine/message/social":
                // 未读社交消息
                RouterTable.INSTANCE.openSocialMessage().go();
                return true;
            case "/mine/select": {
                HomeTabRouterManager.Companion.getInstance().openWatchList(null);
                return true;
            }
            case "/news/deep_list":
            case "/dynamics/concern":
            case "/dynamics/recommend":
            case "/dolphin_research":
            case "/news_single/news_ipo":
            case "/news/tab_hot":
            case "/news/tab_ipo":
            case "/news/7x24":
            case "/news_live":
            case "/news/follow_stocks":
            case "/news/research":
            case "/news/tab_important":
            case "/dolphin_research/collection":
                // These feed and news paths are resolved by the home tab manager rather than by
                // ARouter.
                HomeTabRouterManager.Companion.getInstance().navigateByPath(path);
                return true;
            case "/fortune/fund_level": {
                // The interceptor gets the first chance; only when it returns false does the path
                // go through ARouter unchanged.
                if (BusinessInterceptorProxy.dispatchPath(path)) {
                    return true;
                }
                calss = path;
                break;
            }
            case "/mine/set_login_password": {
                RouterTable.INSTANCE.openSetPassword("set_password", 1).go();
                return true;
            }
            case "/mine/customer_manager":
                // The feature flag selects the web support page; otherwise the service flag
                // selects QiyukfHelper. With neither enabled nothing opens, yet the route reports
                // success.
                if (ConfigManager.getInstance().isFeatureEnabled("customer_service")) {
                    RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.supportManagerUrl, LBJsApi.class).go();
                } else if (RouterTable.INSTANCE.openLongPortService().go().get().isCustomerServiceEnabled()) {
                    QiyukfHelper.openSupport(AppContextHolder.getTopActivity());
                }
                return true;
            case "/market/stock_hold_fund_list": {
                String fundCounterId = uri.getQueryParameter("counterId");
                String fundStockName = uri.getQueryParameter("stockName");
                RouterTable.INSTANCE.openStockHoldFundList(fundCounterId, uri.getQueryParameter("symbol"), fundStockName).go();
                return true;
            }
            case "/fortune/stock/shared": {
                // "jsonstring" takes precedence over "ipoRecordShareInfo"; both are parsed as
                // IPOHolding JSON.
                String jsonString = uri.getQueryParameter("jsonstring");
                boolean isJsonEmpty = TextUtils.isEmpty(jsonString);
                IPOHolding holding = JSON.parseObject(isJsonEmpty ? uri.getQueryParameter("ipoRecordShareInfo")
                        : jsonString, IPOHolding.class);
                // Only the "jsonstring" form is reshaped: value becomes amount and currency, e.g.
                // 100 and HKD give "100 HKD", and amount is replaced by qty.
                if (!isJsonEmpty) {
                    holding.setValue(String.format("%s %s", holding.amount, holding.currency));
                    holding.setAmount(holding.qty);
                }
                if (commentService != null) {
                    commentService.shareIpoHolding(holding);
                }
                return true;
            }
            case "/college/course/detail":
                RouterTable.INSTANCE.openCourseDetail(uri.getQueryParameter("courseId")).go();
                return true;
            case "/share_list/detail":
                RouterTable.INSTANCE.openShareListDetail(uri.getQueryParameter("id"),
                        TextUtils.equals("simple", uri.getQueryParameter("showType"))).go();
                return true;
            case "/medal/detail":
                RouterTable.INSTANCE.openMedalDetail(uri.getQueryParameter("memberId")).go().get();
                return true;
            case "/hashtag/detail": {
                // Type "subject" opens the subject page. Otherwise "isContainer" set to "1" passes
                // the id as a container id; any other value passes it as a hashtag id, with "" for
                // the other id.
                if (!"subject".equals(uri.getQueryParameter("type"))) {
                    String isContainer = uri.getQueryParameter("isContainer");
                    String subPage = uri.getQueryParameter("subPage");
                    String containerId;
                    String hashTagId;
                    if ("1".equals(isContainer)) {
                        containerId = uri.getQueryParameter("id");
                        hashTagId = "";
                    } else {
                        hashTagId = uri.getQueryParameter("id");
                        containerId = "";
                    }
                    RouterTable.INSTANCE.openHashTagDetail(containerId, hashTagId, null, subPage).go();
                } else {
                    RouterTable.INSTANCE.openSubjectDetail(uri.getQueryParameter("id")).go();
                }
                return true;
            }
            case "/system/setting": {
                Activity settingActivity = AppContextHolder.getTopActivity();
                if (settingActivity != null) {
                    // "notification=1" opens the notification settings; any other value opens the
                    // system app-details screen for this package.
                    if ("1".equals(uri.getQueryParameter("notification"))) {
                        AppNotificationUtils.openNotificationSettings(settingActivity);
                    } else {
                        settingActivity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", settingActivity.getPackageName(), null)));
                    }
                }
                return true;
            }
            case "/mine/native_customer_service":
                if (AppContextHolder.getTopActivity() != null) {
                    QiyukfHelper.openSupportChat(AppContextHolder.getTopActivity(), true);
                }
                return true;
            case "/ipo/list": {
                String ipoTab = uri.getQueryParameter("tab");
                // The tab name defaults to "subscribing" and is appended directly to the base URL.
                String listTab = TextUtils.isEmpty(ipoTab) ? "subscribing" : ipoTab;
                RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.ipoDetailUrl + listTab, LBJsApi.class).go();
                return true;
            }
            case "/mine/modify_login_password":
                RouterTable.INSTANCE.openModifyPassword(1).go();
                return true;
            case "/mine/customer_service":
                if (AppContextHolder.getTopActivity() != null) {
                    QiyukfHelper.openSupport(AppContextHolder.getTopActivity());
                }
                return true;
            case "/activity/web_drawer":
                if (activity instanceof FragmentActivity) {
                    String drawerUrl = uri.getQueryParameter("url");
                    if (TextUtils.isEmpty(drawerUrl)) {
                        return true;
                    }
                    // The drawer URL is decoded a second time. Its own "default_height" parameter,
                    // when present, becomes the dialog's peek height as a float; otherwise the
                    // dialog uses its default size.
                    String decodedUrl = URLDecoder.decode(drawerUrl);
                    String defaultHeight = Uri.parse(decodedUrl).getQueryParameter("default_height");
                    if (!TextUtils.isEmpty(defaultHeight)) {
                        CommonWebDialog.Companion.createWithPeekHeight(decodedUrl, (float) NumberUtils.parseValue(defaultHeight)).show(activity);
                    } else {
                        CommonWebDialog.Companion.create(decodedUrl).show(activity);
                    }
                }
                return true;
            case "/media/detail":
                RouterTable.INSTANCE.openContentDetail(uri.getQueryParameter("id"), "media").go();
                return true;
            case "/virtual/detail":
                RouterTable.INSTANCE.openContentDetail(uri.getQueryParameter("id"), "virtual").go();
                return true;
            case "/fortune/withdraw/detail": {
                String withdrawId = uri.getQueryParameter("id");
                // The withdraw id is appended directly to the record URL; without an id nothing
                // opens.
                if (!TextUtils.isEmpty(withdrawId)) {
                    RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.withdrawRecordUrl + withdrawId, LBJsApi.class).go();
                }
                return true;
            }
            case "/stock/supply_detail": {
                String supplyCounterId = uri.getQueryParameter("counter_id");
                String supplyIndex = uri.getQueryParameter("index");
                String kind = uri.getQueryParameter("kind");
                RouterTable.INSTANCE.openSupplyDetail(supplyCounterId, uri.getQueryParameter("symbol"),
                        NumberUtils.parseInt(supplyIndex), kind).go();
                return true;
            }
            case "/news_live/detail":
                RouterTable.INSTANCE.openNewsLiveDetail(uri.getQueryParameter("id"), uri.getQueryParameter("tab")).go();
                return true;
            case "/sharelist/hot_list":
                RouterTable.INSTANCE.openHotShareList().go();
                return true;
            case "/mine/modify_trade_password":
                RouterTable.INSTANCE.openModifyPassword(2).go();
                return true;
            case "/sharelist/lb_list":
                RouterTable.INSTANCE.openLbShareList().go();
                return true;
            case "/profile":
                RouterTable.INSTANCE.openProfile(uri.getQueryParameter("memberId")).go();
                return true;
            case "/live/trading": {
                String memberId = uri.getQueryParameter("member_id");
                String liveCounterId = uri.getQueryParameter("counter_id");
                // A member id is passed to setSymbol; only without one does the stock page open
                // from counter_id and symbol.
                if (!StringHelper2.isEmpty(memberId)) {
                    RouterTable.INSTANCE.openMarketService().go().get().setSymbol(memberId);
                } else {
                    String liveSymbol = uri.getQueryParameter("symbol");
                    RouterTable.INSTANCE.openMarketService().go().get().openStockPage(liveCounterId, liveSymbol);
                }
                return true;
            }
            case "/stock/aggregation":
                RouterTable.INSTANCE.openStockAggregation(uri.getQueryParameter("target_name"), uri.getQueryParameter("target_type"),
                        uri.getQueryParameter("target_id"), uri.getQueryParameter("counter_id"),
                        uri.getQueryParameter("topic_timestamp")).go();
                return true;
            case "/ipo/record/list":
                RouterTable.INSTANCE.openWebviewApi(CommonConst.WebUrlConfig.ipoRecordsUrl, LBJsApi.class).go();
                return true;
            case "/stock/company_executives_list": {
                String executivesCounterId = uri.getQueryParameter("counter_id");
                RouterTable.INSTANCE.openCompanyExecutives(NumberUtils.parseInt(uri.getQueryParameter("tab")), executivesCounterId).go();
                return true;
            }
            case "/market/fund":
                MarketEventRouter.INSTANCE.postMarketTabRefresh();
                return true;
            case "/common/webview_landscape":
                RouterTable.INSTANCE.openLandscapeWebview(uri.getQueryParameter("url")).go();
                return true;
            default:
                // Unhandled paths go to ARouter under their own path. Query parameters are copied
                // first, with the same filter as putQueryParams, then the JSON extras, so an extra
                // overrides a same-named query value. For example "?a=1" with extras {"a":"2"}
                // passes a=2.
                if (!TextUtils.isEmpty(queryParams)) {
                    Set<String> set = uri.getQueryParameterNames();
                    for (String key2 : set) {
                        String value = uri.getQueryParameter(key2);
                        if (StringHelper2.isEmpty(value) || value.equalsIgnoreCase("null")) {
                            continue;
                        }
                        queryBundle.putString(key2, uri.getQueryParameter(key2));
                    }
                }
                if (!TextUtils.isEmpty(jsonstr)) {
                    HashMap<String, String> extra1 = JsonUtils.jsonToMap(jsonstr);
                    if (!CollectionUtils.isEmpty(extra1)) {
                        Set<String> set = extra1.keySet();
                        for (String key2 : set) {
                            queryBundle.putString(key2, extra1.get(key2));
                        }
                    }
                }
                calss = path;
        }
        // The final target can be swapped for a replacement path, and a module group is set when
        // RouterPaths2 knows one, before the route is resolved.
        String replacePath = RouterPaths2.findPageReplacement(calss);
        if (!TextUtils.isEmpty(replacePath)) {
            calss = replacePath;
        }
        Postcard postcard = ARouter.getInstance().build(calss);
        String module_name = RouterPaths2.findPageModule(calss);
        if (!TextUtils.isEmpty(module_name)) {
            postcard.setGroup(module_name);
        }
        try {
            // Resolving the route before navigating lets an unknown path be caught here. The user
            // then gets a toast and an update check, and the route reports false.
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            e.printStackTrace();
            ToastUtils.showTopToastRes(R.string.common_tip_router);
            AppUpdateChecker.checkForUpdate(new AppUpdateChecker.UpdateListener() {
                @Override
                public void onUpdate(ApkVersion apkVersion) {
                    // The update screen opens only when a version is returned and a
                    // FragmentActivity is in front at that moment.
                    if (apkVersion == null || !(AppContextHolder.getTopActivity() instanceof FragmentActivity)) {
                        return;
                    }
                    AppUpdateChecker.openUpdate(apkVersion);
                }

                @Override
                public void onNoUpdate() {

                }
            });
            return false;
        }
        // The application context is used for navigation, and starting an activity from a
        // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        postcard.with(queryBundle).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        postcard.navigation(AppContextHolder.getAppContext());
        return true;
    }

    // 开户-有效浏览埋点
    private static void trackEffectiveView() {
        // Shared by checkAccountState and the web-link branch of openUrlWithParams for account
        // states below 1.
        ThirdPartyEventTracker.trackEventWithUser("effective_view");
    }

}
