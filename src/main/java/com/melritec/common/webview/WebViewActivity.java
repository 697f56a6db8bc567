/*
 * Shows a web page in an activity reached through the "/common/webview" route or startWebView,
 * with a native title bar, an error view and a JavaScript bridge. initParams reads the extras,
 * normalizes the URL, chooses the request headers by whether the URL is trusted and derives a fund
 * counter id. initViews then builds the WebView, the chrome and web clients and the JS API, and
 * starts loading through loadUrlWithCookies. The page callbacks set pageFinished and
 * errorReceived, which onBackPressed consults to decide between closing, going back in history or
 * asking the page's own back handler. The JS API stores callbacks through the setters,
 * onActivityResult dispatches results to them by request code, and EventBus events can close the
 * page, reload it or update trade state.
 */
package com.melritec.common.webview;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.fastjson.JSONObject;
import com.melritec.common.R;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.dialog.ThirdShareDialog;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.SkinLoadComplete;
import com.melritec.common.global.entity.js.JsBridgeNativeBar;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.NewsThemeManager;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.PageOpener;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.ServiceLocator;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.FollowService;
import com.melritec.common.router.service.IVolcengineService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.common.uiLib.dialog.MediaPickerDialog;
import com.melritec.common.uiLib.indicate.SwitchIndicator;
import com.melritec.common.utils.LiveEventBusUtils;
import com.melritec.common.utils.UrlUtils;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.common.utils.WebErrorDialogs;
import com.melritec.common.utils.track.TrackReporter;
import com.melritec.common.utils.webview.TopicWebViewHelper;
import com.melritec.common.webview.helper.KeyboardResizeHelper;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.core.uitls.FileUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NetworkUtils;
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper;
import com.melritec.core.uitls.systemui.SystemUiUtils;
import com.melritec.qiyu.QiYuUtil;
import com.melritec.qiyu.UrlClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import common.view.widget.BooleanResultCallback;
import app.account.AccountStorage;
import app.share.ShareData;
import skin.support.content.res.SkinCompatResources;
import security.token.TokenCodec;
import app.event2.AuthenticatorEvent;
import app.event2.H5NotifyEvent;
import app.shim.AccountChangedEvent;
import event.CloseNotTopWebEvent;
import event.CloseWebEvent;
import event.CloseWebUrlEvent;
import webpage.PageCallback;
import app.browser.BrowserDefaults;
import app.browser.WebViewFilterManager;
import appcontext.AppContextHolder;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
@Route(path = "/common/webview")
public class WebViewActivity extends FBaseActivity<IPresenter<?>> implements PageCallback, NewsThemeManager.ThemeWatcher {
    /**
     * Type values for updateTitleBar. SHARE and FOLLOW are private because updateTitleBar picks
     * them itself when shareInfo or counterId is set.
     */
    public static final int PAGE_TYPE_HIDDEN = 1;                   //页面不显示TitleBar
    public static final int PAGE_TYPE_TITLE_ONLY = 3;               //  有TitleBar 无按钮
    private static final int PAGE_TYPE_SHARE = 2;                   //分享
    private static final int PAGE_TYPE_FOLLOW = 4;                  //关注
    private static final String URL_KEY = "url";
    private static final String TITLE_KEY = "title";
    private static final String ID_KEY = "id";
    private static final String IS_QIYU_CLIENT_KEY = "is_qiyu_client";
    /**
     * Resolved once in the constructor, so both services are present before any lifecycle method
     * runs.
     */
    private final AccountService accountService;
    private final FollowService followService;
    /**
     * JS API class given to UrlTracker.addJsApiCompat. initParams falls back to LBJsApi when the
     * "api" extra was absent.
     */
    @Autowired(name = "api")
    public Class apiClass;
    /**
     * Rewritten by normalizeUrl. It is the URL that gets loaded and the basis for the sensor page
     * name, counterId parsing, error messages and the back-handling check.
     */
    @Autowired(name = URL_KEY)
    public String pageUrl;
    @Autowired(name = TITLE_KEY)
    public String pageTitle;
    @Autowired(name = "refresh")
    public boolean needRefresh;
    @Autowired(name = "share_info")
    public ShareData shareInfo;
    @Autowired(name = "extra_params_json")
    public String extraParamsJson;
    /**
     * When non-empty, updateTitleBar shows a follow toggle. parseCounterId fills it from a fund
     * detail URL only when no extra supplied it.
     */
    @Autowired(name = "fundCounterId")
    public String counterId;
    @Autowired(name = "forceControlRightBar")
    public boolean forceControlRightBar;
    @Autowired(name = "from")
    public String fromSource;
    @Autowired(name = "id")
    public String itemId;
    /**
     * When true, the share button stays hidden even though shareInfo is present.
     */
    @Autowired(name = "sensitive")
    public boolean sensitive;
    @BindView(6798)
    SmartRefreshLayout webViewLayout;
    @BindView(7023)
    SwitchIndicator switchIndicator;
    @BindView(7646)
    ProgressBar progressBar;
    @BindView(8181)
    DataErrorView dataErrorView;
    @BindView(7406)
    ViewGroup llRoot;
    @Autowired(name = "isShowCloseBtn")
    protected boolean isShowCloseBtn;          //是否显示左上角关闭按钮
    /**
     * Defaults to 0, which matches no page type, so updateTitleBar(pageState) changes nothing
     * unless shareInfo or counterId forces a type.
     */
    protected int pageState;
    /**
     * Read only when initViews constructs WebViewChromeClient2, so setReloadFlag has an effect
     * only if it is called before that point.
     */
    private boolean reloadFlag;
    @BindView(7025)
    CustomTitleBar customTitleBar;
    private boolean fitsStatusBar;
    /**
     * Device id followed by the creation time in milliseconds. It keys the token headers from
     * JsTokenManager and is sent with the page-finish timing report.
     */
    private String tokenKey;
    private String titleText;
    private IVolcengineService volcengineService = ServiceLocator.getVolcengineService();
    /**
     * Set when any page finishes and not reset in this class. It gates the router-link
     * interception for isQiyuClient pages, the keyboard helper and back handling.
     */
    private boolean pageFinished;
    /**
     * Set by a 500 response for pageUrl itself and cleared by the next finished page. While it is
     * true, back closes the activity.
     */
    private boolean errorReceived;
    private NativeWebViewClient webViewClient;
    private HashMap<String, Object> extraParams;
    private LBWebView webView;
    @Autowired(name = IS_QIYU_CLIENT_KEY)
    public boolean isQiyuClient;
    /**
     * Set through blockBack, which is handed to the lbClickBack probe in onBackPressed. Once it is
     * true, later back presses skip the probe and go straight to goBackOrFinish.
     */
    private boolean backBlocked;
    /**
     * The WebView's pending file-chooser callback. Each path that answers it also clears it, so
     * the WebView receives a single reply per request.
     */
    private ValueCallback<Uri[]> fileCallback;
    private WebViewChromeClient2 chromeClient;
    private boolean isSpecialUrl;
    /**
     * Set by the JS API through the setters below and invoked by request code in onActivityResult.
     * They are not cleared after use, so a later result with the same code reaches the same
     * callback.
     */
    private LBJsApi.CancelableStringCallback resultCallback;
    private LBJsApi.SimpleCallback stringCallback;
    private LBJsApi.StringConsumer pathCallback;
    private LBJsApi.ResultListener uploadCallback;
    private LBJsApi.StockCallback stockCallback;
    private TradeService.VerifyCallback tradeCallback;
    /**
     * True when pageUrl contains "risk-assess-hk". It turns on extra reports of loadUrl and finish
     * calls.
     */
    private boolean debugTracking;
    private long loadStartTime;

    /**
     * Keyed by the request code written as a decimal string. Both delivery paths remove the entry,
     * so a listener fires at most once, and a second registration with the same code replaces the
     * first.
     */
    private HashMap<String, LBJsApi.IntentResultListener> pendingCallbacks = new HashMap<String, LBJsApi.IntentResultListener>();

    @Deprecated(since = "LBJsApi 已改为 ActivityResultHelper")
    private LBJsApi.ListCallback legacyCallbackI;
    @Deprecated(since = "LBJsApi 已改为 ActivityResultHelper")
    private LBJsApi.ActivityCallback legacyCallbackH;

    /**
     * Token headers from JsTokenManager when the URL is trusted, otherwise an empty map.
     * loadUrlWithCookies replaces them with fresh token headers after cookie synchronization.
     */
    private Map<String, String> headers;

    public WebViewActivity() {
        accountService = RouterTable.INSTANCE.accountService().navigation().get();
        followService = RouterTable.INSTANCE.followService().navigation().get();
    }

    /**
     * Puts only the url and title extras, so every other autowired field keeps its default.
     */
    public static void startWebView(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(TITLE_KEY, title);
        context.startActivity(intent);
    }

    /**
     * Raw "url" extra. Subclasses can override this to give initParams another URL source.
     */
    @Nullable
    protected String getUrlFromIntent() {
        return getIntent().getStringExtra(URL_KEY);
    }

    public boolean isForceControlRightBar() {
        return forceControlRightBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_activity_webview;
    }

    /**
     * Example: an internal-domain URL reports only the path returned by UrlUtils.getPath2, an
     * external URL is reported whole, and an empty pageUrl falls back to the superclass name.
     */
    @Override
    public String getSensorPageName() {
        if (TextUtils.isEmpty(pageUrl)) {
            return super.getSensorPageName();
        }
        if (UrlTracker.isInternalDomain(pageUrl)) {
            return UrlUtils.getPath2(pageUrl);
        } else {
            return pageUrl;
        }
    }

    @Override
    public String getScreenUrl() {
        return getSensorPageName();
    }

    @Override
    protected void initParams() {
        // Reads url, title and the isQiyuClient flag straight from the intent, so these values
        // replace whatever the autowired injector set.
        pageUrl = getUrlFromIntent();
        titleText = getIntent().getStringExtra(TITLE_KEY);
        isQiyuClient = getIntent().getBooleanExtra(IS_QIYU_CLIENT_KEY, false);
        // Parsed before initFitsStatusBar runs, which lets an lbFitsStatusBar entry in these extra
        // params override the one in the URL.
        if (!TextUtils.isEmpty(extraParamsJson)) {
            extraParams = JsonUtils.jsonObjectToHashMap(JsonUtils.stringToJsonObject(extraParamsJson));
        }
        if (getIntent().hasExtra(ID_KEY)) {
            itemId = getIntent().getStringExtra(ID_KEY);
        }
        if (apiClass == null) {
            apiClass = LBJsApi.class;
        }
        // Normalization must come before the trust check, the status-bar flag and counterId
        // parsing, because all of them inspect the final pageUrl.
        normalizeUrl();
        LogUtils2.info("orginal_url", pageUrl);
        initFitsStatusBar();
        tokenKey = DeviceUtils.getDeviceId() + System.currentTimeMillis();
        // isSpecialUrl records whether the final URL is trusted. Only trusted URLs get token
        // headers, and initViews passes the same flag to UrlTracker.configureWebView.
        if ((isSpecialUrl = UrlTracker.isTrustedUrl(pageUrl))) {
            headers = JsTokenManager.instance.getHeader(tokenKey);
        } else {
            headers = new HashMap<String, String>();
        }
        parseCounterId();
        debugTracking = pageUrl != null && pageUrl.contains("risk-assess-hk");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        // May force isShowCloseBtn on. It has to run before setInterceptEnabled and
        // initCloseButton read that flag.
        checkSpecialUrl(pageUrl);
        // Routes the title-bar back button through onBackPressed, so it obeys the same close,
        // fullscreen and JS-back rules as the system back key.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        adjustTitleBarPadding();
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (!TextUtils.isEmpty(titleText)) {
            customTitleBar.getTitleBarTitle().setText(titleText);
        }

        // reload reloads the current URL rather than pageUrl, and attaches the token headers only
        // while that URL still passes isTrustedUrl.
        webView = new LBWebView(this) {
            @Override
            public void reload() {
                Map<String, String> reloadHeaders = UrlTracker.isTrustedUrl(webView.getUrl()) ? headers : new HashMap<String, String>();
                JSHookAop.loadUrl(webView, webView.getUrl(), reloadHeaders);
                webView.loadUrl(webView.getUrl(), reloadHeaders);
            }
        };
        UrlTracker.configureWebView(webView, isSpecialUrl);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webViewLayout.addView(webView, params);
        webView.setBackgroundColor(
                SkinCompatResources.getColor(this, R.color.front_bg_color_1)
        );

        updateTitleBar(pageState);

        // When handleChooserParams handles the request it owns the callback. Otherwise the default
        // chooser behaviour of the superclass applies.
        chromeClient = new WebViewChromeClient2(progressBar, reloadFlag) {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (handleChooserParams(filePathCallback, fileChooserParams)) {
                    return true;
                }
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        };
        chromeClient.setFullscreenController(new TopicWebViewHelper(this, llRoot));
        webView.setWebChromeClient(chromeClient);
        webViewClient = new NativeWebViewClient(this) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // A bind-mobile link, while the account has no alias, opens a native or web
                // binding screen and is never loaded here. The remote switch is checked first,
                // then grayscale, and otherwise the simple phone screen opens with the paused
                // state.
                if (!TextUtils.isEmpty(url) && url.contains("/session/bind-mobile/") && TextUtils.isEmpty(accountService.getAlias())) {
                    if (AppConfigManager.getInstance().isSwitchOn("user_binding_phone_h5_enable")) {
                        RouterTable.INSTANCE.openWebview(CommonConst.WebUrlConfig.accountUrl()).navigation().get();
                    } else if (accountService.isGrayscale()) {
                        RouterTable.INSTANCE.openBindPhone(0).navigation();
                    } else {
                        RouterTable.INSTANCE.openSetPhoneSimple(0, accountService.isPaused()).navigation();
                    }
                    return true;
                }
                // Returning true cancels the navigation, so URLs rejected by WebViewFilterManager
                // are dropped without any error view.
                if (!WebViewFilterManager.INSTANCE.isAllowedUrl(url)) {
                    //过滤
                    return true;
                }
                // Runs only after a page has finished, so router links during the first load get
                // default handling. A listener that returns false also falls through to super.
                if (isQiyuClient && pageFinished) {  //由七鱼客户端内打开的连接
                    if (PageOpener.isRouterUrl(url)) {
                        UrlClickListener listener = QiYuUtil.getListener();
                        if (listener != null && listener.onURLClicked(WebViewActivity.this, url)) {
                            return true;
                        }
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

        };
        // SSL errors bring up the error view. The intercept mode follows isShowCloseBtn, which is
        // true for every untrusted URL at this point.
        webViewClient.setSslInterceptor(this::onSslError);
        webViewClient.setInterceptEnabled(isShowCloseBtn);
        webViewClient.setPageListener(this);
        webView.setWebViewClient(webViewClient);
        webView.setOnPageCallback(this);
        UrlTracker.addJsApiCompat(this, webView, apiClass);
        dataErrorView.setOnErrorClickListener(this::retry);
        loadUrlWithCookies();
        // The helper is given getPageLoaded, so it can tell whether a page has finished.
        new KeyboardResizeHelper(this, getWindow(), getRootView(), webView, webViewLayout,
                this::getPageLoaded);
        // Unregistered in onDestroy. While registered, onThemeChanged notifies the page.
        NewsThemeManager.INSTANCE.register(this);
        initCloseButton();
        // Any authenticator event cancels a pending trade verification callback.
        LiveEventBusUtils.observeEvent(this, "authenticator_event", AuthenticatorEvent.class, this::onAuthenticatorEvent);
    }

    /**
     * Example: an untrusted URL with isShowCloseBtn false turns the flag on, while a trusted URL
     * leaves the flag as it was passed.
     */
    private void checkSpecialUrl(String url) {
        if (!isShowCloseBtn) {
            if (!UrlTracker.isTrustedUrl(url)) {
                isShowCloseBtn = true;
            }
        }
    }

    private void appendLog(String message) {
        TextView view = findViewById(R.id.tv_log);
        view.setVisibility(View.VISIBLE);
        view.setText(view.getText() + "\n" + message);
    }

    /**
     * With fitsStatusBar the web content is no longer laid out below the title bar, and the title
     * bar is padded down by the status-bar height so it sits over the page. Otherwise the content
     * goes below the bar, which has zero top padding.
     */
    private void adjustTitleBarPadding() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webViewLayout.getLayoutParams();
        if (fitsStatusBar) {
            layoutParams.removeRule(RelativeLayout.BELOW);
            customTitleBar.setPaddingRelative(customTitleBar.getPaddingStart(), QMUIStatusBarHelper.getStatusbarHeight(this),
                    customTitleBar.getPaddingEnd(),
                    customTitleBar.getPaddingBottom());

        } else {
            layoutParams.addRule(RelativeLayout.BELOW, R.id.custom_title_bar);
            customTitleBar.setPaddingRelative(customTitleBar.getPaddingStart(), 0,
                    customTitleBar.getPaddingEnd(),
                    customTitleBar.getPaddingBottom());
        }
        webViewLayout.setLayoutParams(layoutParams);
    }

    /**
     * Example: "…?lbFitsStatusBar=1" sets the flag through the query parser or the substring
     * check. An extra param lbFitsStatusBar of "0" then clears it, because extra params are
     * checked last.
     */
    private void initFitsStatusBar() {
        fitsStatusBar = "1".equals(UrlUtils.getQueryParam(pageUrl, "lbFitsStatusBar"));
        if (!fitsStatusBar) {
            if (pageUrl != null && pageUrl.contains("lbFitsStatusBar=1")) {
                fitsStatusBar = true;
            }
        }

        if (!CollectionUtils.isMapEmpty(extraParams) && extraParams.containsKey("lbFitsStatusBar")) {
            fitsStatusBar = "1".equals(String.valueOf(extraParams.get("lbFitsStatusBar")));
        }
    }

    private void normalizeUrl() {
        if (!TextUtils.isEmpty(pageUrl)
                && !pageUrl.startsWith("http")
                && !pageUrl.startsWith("https")
                && !UrlUtils.isFileUrl(pageUrl)) {
            pageUrl = "https:" + pageUrl;
        }

        pageUrl = UrlTracker.mapHostAlias(pageUrl);
        if (UrlTracker.isTrustedUrl(pageUrl)) {
            if (!TextUtils.isEmpty(pageUrl) && pageUrl.contains("lightning")) {
                pageUrl = UrlTracker.appendThemeParams(pageUrl);                         //添加主题参数
            }
            pageUrl = UrlTracker.appendLocation(UrlTracker.appendAccountChannel(pageUrl));  //添加国家地址，账户渠道
        }
    }


    @Override
    public void onUrlBlocked(String url) {
        // Posted through the WebView so showError runs on its thread, showing the 403 deny
        // message.
        webView.post(this::showForbidden);
    }

    private void showForbidden() {
        showError(403);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // A failure in super.onCreate is logged, reported with the URL and swallowed, so the
        // checks below still run.
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
            volcengineService.e("WebView", "onCreate error: " + e.getMessage());
            HashMap<String, String> map = new HashMap<>();
            map.put("url", pageUrl);
            volcengineService.reportCustomErr(e.getMessage(), "WebViewActivity", e, map);
        }
        volcengineService.e("WebView", "open:" + pageUrl);
        // Without a URL there is nothing to show, so the activity closes right away.
        if (TextUtils.isEmpty(pageUrl)) {
            finish();
        }
        // Deletes the app's "lb_pictures" files directory each time this page is created.
        FileUtils.deleteRecursive(FileUtils.getAppFilesDir(AppContextHolder.getContext(), "lb_pictures", false));
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy. The pending trade callback is dropped
        // without calling its onCancel.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        NewsThemeManager.INSTANCE.unRegister(this);
        tradeCallback = null;
    }

    /**
     * An empty or null list hides the indicator and restores the title. Otherwise the tab titles
     * are shown in order, and the checked index is the last tab marked current, or 0 if none is
     * marked.
     */
    public void setTabs(List<JsBridgeNativeBar.TabConfig> tabs) {
        if (CollectionUtils.isEmpty(tabs)) {
            switchIndicator.setVisibility(View.GONE);
            customTitleBar.getTitleBarTitle().setVisibility(View.VISIBLE);
            return;
        }
        switchIndicator.setVisibility(View.VISIBLE);
        customTitleBar.getTitleBarTitle().setVisibility(View.INVISIBLE);
        // Example: tabs A, B (current) and C (current) give checkIndex 2.
        int checkIndex = 0;
        String[] titles = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            JsBridgeNativeBar.TabConfig tab = tabs.get(i);
            titles[i] = tab.getTitle();
            if (tab.isCurrent()) {
                checkIndex = i;
            }
        }
        switchIndicator.setMenus(titles);
        switchIndicator.setCheckIndex(checkIndex);
        AccountService accountService = RouterTable.INSTANCE.accountService().navigation().get();
        ShapeDrawables shapes = ShapeDrawables.INSTANCE;
        // Dark mode only changes the color of the second drawable. Both drawables use a 13dp
        // corner value.
        if (accountService != null && accountService.isDarkMode()) {
            switchIndicator.setBackgroundDrawables(
                    shapes.createSolidDrawable(R.color.front_bg_color,
                            DensityUtils.dp2px(13), 0, 0),
                    shapes.createSolidDrawable(R.color.text_color_3,
                            DensityUtils.dp2px(13), R.color.line_color, 1));
        } else {
            switchIndicator.setBackgroundDrawables(
                    shapes.createSolidDrawable(R.color.front_bg_color,
                            DensityUtils.dp2px(13), 0, 0),
                    shapes.createSolidDrawable(R.color.front_bg_color_1,
                            DensityUtils.dp2px(13), R.color.line_color, 1));
        }

        switchIndicator.setItemCheckListener(position -> onTabSelected(tabs, position));
    }

    private void onTabSelected(List<JsBridgeNativeBar.TabConfig> tabs, int index) {
        // Exceptions are swallowed, such as an index outside the tab list.
        try {
            JsBridgeNativeBar.TabConfig tabConfig = tabs.get(index);
            showTitleBarTab(tabConfig);
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onThemeChanged(String skin, boolean dark) {
        // Tells the page that the theme changed by calling its updateTopicChange handler with no
        // arguments.
        webView.callHandler("updateTopicChange", null, null);
    }

    @Override
    protected void setFitsSystemWindows() {
        // When the page draws under the status bar, fitsSystemWindows is set on ll_root instead of
        // the superclass default.
        if (fitsStatusBar) {
            SystemUiUtils.setFitsSystemWindows(this.findViewById(R.id.ll_root), true);
        } else {
            super.setFitsSystemWindows();
        }
    }

    public SmartRefreshLayout getWebViewLayout() {
        return webViewLayout;
    }

    public ViewGroup getRootLayout() {
        return llRoot;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    /**
     * The error view is hidden first. When offline, the error view comes back with code 0 and
     * nothing is loaded.
     */
    public void retry() {
        dataErrorView.setVisibility(View.GONE);
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            showError(0);
            return;
        }
        updateTitleBarAndReload();
    }

    /**
     * The title bar is refreshed and the client counters are reset before the page loads again.
     */
    private void updateTitleBarAndReload() {
        updateTitleBar(pageState);
        webViewClient.resetCounters();
        loadUrlWithCookies();
    }

    private Boolean getPageLoaded() {
        return pageFinished;
    }

    /**
     * Example: with both shareInfo and counterId set, the type becomes FOLLOW because counterId is
     * checked second. The caller's type counts only when neither is set.
     */
    public void updateTitleBar(int type) {
        if (shareInfo != null) {
            type = PAGE_TYPE_SHARE;
        }
        if (!TextUtils.isEmpty(counterId)) {
            type = PAGE_TYPE_FOLLOW;
        }
        switch (type) {
            case PAGE_TYPE_SHARE:
                customTitleBar.getTitleBarRightBtn().setVisibility(sensitive ? View.GONE : View.VISIBLE);
                customTitleBar.getTitleBarRightBtn().setOnClickListener(this::onShareClick);
                setRefreshEnabled(true);
                break;
            case PAGE_TYPE_FOLLOW:
                // The icon reflects the current follow state from followService, and onFollowClick
                // toggles it.
                customTitleBar.setRightButtonDrawable(followService.isFollowing(counterId) ? R.mipmap.common_stock_item_follow : R.mipmap.market_iv_stock_detail_unfollow);
                customTitleBar.getTitleBarRightBtn().setVisibility(View.VISIBLE);
                customTitleBar.getTitleBarRightBtn().setOnClickListener(this::onFollowClick);
                setRefreshEnabled(true);
                break;
            case PAGE_TYPE_HIDDEN:
                // HIDDEN also hides the progress bar. Error paths make the title bar visible again
                // so the user can still leave the page.
                customTitleBar.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                setRefreshEnabled(false);
                break;
            case PAGE_TYPE_TITLE_ONLY:
                customTitleBar.setVisibility(View.VISIBLE);
                setRefreshEnabled(true);
                break;
            default:
                break;
        }
    }

    private void initCloseButton() {
        // Shown only when the extra asked for it or checkSpecialUrl forced it for an untrusted
        // URL.
        if (!isShowCloseBtn) {
            return;
        }
        TextView tv = customTitleBar.getLeftIconMenu();
        tv.setVisibility(View.VISIBLE);
        // The single space gives the view text so the end drawable can render with 10px padding.
        tv.setText(" ");
        tv.setCompoundDrawablePadding(10);
        tv.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                SkinCompatResources.getDrawable(this, R.drawable.app_window_close),
                null
        );
        tv.setOnClickListener(this::onCloseClick);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // Finishes the activity directly, skipping the WebView history and the JS back handler.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Pull-to-refresh stays disabled regardless of the requested state
    private void setRefreshEnabled(boolean enable) {
        webViewLayout.setEnableRefresh(false);
    }

    @SensorsDataInstrumented
    private void onShareClick(View view) {
        share();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFollowClick(View view) {
        // The follow state is read again at click time, so the action matches the current state
        // rather than the icon.
        if (followService.isFollowing(counterId)) {
            unfollow();
            LbTrackerManager.reportClickWithValue("90000", 13, "取消");
        } else {
            follow();
            LbTrackerManager.reportClickWithValue("90000", 13, "关注");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseNotTopWebEvent(CloseNotTopWebEvent event) {
        // Only non-foreground instances close, so the web page the user is looking at stays open.
        if (event != null && AppContextHolder.getTopActivity() != this) {
            finish();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseWebUrlEvent(CloseWebUrlEvent event) {
        if (event != null && webView != null) {
            String url = webView.getUrl();
            if (!TextUtils.isEmpty(url)) {
                String[] urls = event.urls;
                if (urls != null) {
                    for (String u : urls) {
                        if (url.contains(u) || url.endsWith(u)) {
                            finish();
                            break;
                        }
                    }
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(CloseWebEvent event) {
        // Every open instance closes on this event.
        if (event != null) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuestRegister(AccountChangedEvent event) {
        // The cookie is refreshed first, so the overridden reload picks up the new account and
        // resends the token headers if the URL is trusted.
        JsTokenManager.instance.setCookie(pageUrl);
        webView.reload();
    }

    private void onAuthenticatorEvent(AuthenticatorEvent event) {
        cancelTradeCallback();
    }

    private void onSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The SSL error is only shown in the error view. A null error shows nothing.
        showSslError(error);
    }

    private void showSslError(SslError error) {
        if (error == null) {
            return;
        }
        SslErrorHelper.showSslErrorView(webView, dataErrorView, error, null);
        // The title bar is made visible even on HIDDEN pages, so the user can leave.
        customTitleBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // File-chooser results are handled first, and for them super.onActivityResult is not
        // called.
        if(this.handleFileResult(requestCode, resultCode, data)) {
            return;
        }
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // These two codes and LBJsApi.REQUEST_CODE_EXTRA are checked outside the switch,
                // so any of them also goes through the switch below.
                if (requestCode == 25 || requestCode == 24) {
                    if (stringCallback != null) {
                        stringCallback.onMessage(data.getStringExtra("lbResult_key_name"));
                    }
                }
                if (requestCode == LBJsApi.REQUEST_CODE_EXTRA) {
                    BaseStock stock = data.getParcelableExtra("stock");
                    if (stockCallback != null) {
                        stockCallback.onStockSelected(stock);
                    }
                }
                // Each code goes to one stored callback. With RESULT_OK but null data nothing is
                // delivered, and registered listeners for 34, 36 and 200 stay pending.
                switch (requestCode) {
                    case 18:
                        String result = data.getStringExtra("path");
                        if (pathCallback != null) {
                            pathCallback.accept(result);
                        }
                        break;
                    case 19:
                        result = data.getStringExtra("result");
                        if (resultCallback != null) {
                            resultCallback.onResult(result);
                        }
                        break;
                    case 22:
                        if (uploadCallback != null) {
                            String url = data.getStringExtra("url");
                            String key = data.getStringExtra("key");
                            String filePath = data.getStringExtra("filePath");
                            uploadCallback.onSuccess(url, key, filePath);
                        }
                        break;
                    case 32:
                        if (stringCallback != null) {
                            stringCallback.onMessage(data.getStringExtra("data"));
                        }
                        break;
                    case 34:
                    case 36:
                    case 200:
                        deliverActivityResult(requestCode, data);
                        break;
                }

            }
        } else if (resultCode == RESULT_CANCELED) {
            // Only these codes report a cancel. Result codes other than OK and CANCELED reach only
            // super.
            switch (requestCode) {
                case 19:
                    if (resultCallback != null) {
                        resultCallback.onUserCancel();
                    }
                    break;
                case 22:
                    if (uploadCallback != null) {
                        uploadCallback.onUserCancel();
                    }
                    break;
                case 34:
                case 36:
                case 200:
                    cancelActivityResult(requestCode);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private boolean handleFileResult(final int requestCode, int resultCode, @Nullable Intent intent)  {
        // Code 35 is consumed only while a chooser callback is pending. Without one, the result
        // falls through to the generic handling.
        if (requestCode == 35) {
            final ValueCallback<Uri[]> callback = fileCallback;
            if (callback != null) {
                // Cleared before the background work so a new chooser request can start. The local
                // copy keeps the reply target.
                fileCallback = null;
                if (intent == null) {
                    callback.onReceiveValue(null);
                    return true;
                }
                showProgress();
                // Copying the files can be slow, so it runs on the IO executor behind a progress
                // indicator.
                TaskExecutor.ioExecutor.submit(()->processFileResult(resultCode, intent, callback));
                return true;
            }
        }
        return false;
    }

    private void processFileResult(final int resultCode, final Intent intent, ValueCallback<Uri[]> callback) {
        Uri[] uris = parseFileChooserResult(resultCode, intent);
        // The WebView callback is answered on the main thread.
        TaskExecutor.runOnMainThread(()->callback.onReceiveValue(uris));
        dismissProgress();
    }

    private Uri[] parseFileChooserResult(int resultCode, @Nullable Intent intent) {
        Uri[] uris = null;
        try {
            // parseResult can return null, for example for multi-select results, so the URIs are
            // then taken from the clip data.
            uris = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
            if (uris == null && intent.getClipData() != null  && intent.getClipData().getItemCount() > 0) {
                uris = new Uri[intent.getClipData().getItemCount()];
                for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                    uris[i] = intent.getClipData().getItemAt(i).getUri();
                }
            }
            if (uris != null) {
                // The cache directory is emptied first, so it holds only the files from this
                // selection.
                File cacheDir = FileUtils.getCacheDirectory(activity(), "choose_file", true);
                FileUtils.deleteTree(cacheDir, false);
                for(int i = 0; i < uris.length; i++) {
                    ContentResolver cr = getContentResolver();
                    String[] columns = new String[]{"_display_name"};
                    Cursor cursor = null;
                    try {
                        cursor = cr.query(uris[i], columns, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                            // getName drops any path segments in the display name. A null name
                            // makes the file name end in "null".
                            String fileName = displayName == null ? null : new File(displayName).getName();
                            // Example: two files picked at time T become "0_T_photo.jpg" and
                            // "1_T_doc.pdf". The index keeps names unique when several files share
                            // a display name.
                            File destFile = new File(cacheDir, i + "_" + System.currentTimeMillis() + "_" + fileName);
                            boolean success = FileUtils.copyUriToFile(activity(), uris[i], destFile.getPath());
                            if (success) {
                                // Only a successful copy swaps in the cached file's URI. Otherwise
                                // the original URI is kept.
                                uris[i] = FileUtils.getUriForFile(destFile);
                            }
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
            }
            return uris;
        } catch (Throwable error) {
            // Any error returns whatever array exists so far, so the WebView still gets a reply,
            // possibly null.
            return uris;
        }
    }

    public void onUrlChanged(String url) {

    }

    @Override
    public void onPageStarted() {
        // The start time is used by onPageFinished to report the load duration.
        this.loadStartTime = System.currentTimeMillis();
    }

    @Override
    public void onPageFinished(String url) {
        // Any finished page clears errorReceived, including pages reached after a 500.
        this.pageFinished = true;
        this.errorReceived = false;
        // Reports the time since the latest onPageStarted together with tokenKey, then a success
        // marker "1". onLoadError sends "0".
        LbTrackerManager.reportOfflinePackageDetail(
                "17",
                tokenKey, webView.getUrl(), String.valueOf(System.currentTimeMillis() - loadStartTime), null);
        LbTrackerManager.reportOfflinePackage("22",
                webView.getUrl(),"1");
    }

    @Override
    public void onLoadError(int errorCode) {
        showError(errorCode);
        LbTrackerManager.reportOfflinePackage("22",
                webView.getUrl(),"0");
    }

    @Override
    public void onReceivedHttpError(String url, int errorCode) {
        // Only a 500 for exactly pageUrl sets errorReceived. Example: a 404 for pageUrl, or a 500
        // for a subresource, is only reported.
        if (errorCode != 500 || TextUtils.isEmpty(pageUrl) || !pageUrl.equals(url)) {
        } else {
            errorReceived = true;
        }
        UrlTracker.reportErrorWithCode(url, errorCode, "onReceivedHttpError");
    }

    public void showError(int errorCode) {
        String errMsg = WebErrorDialogs.instance.getErrorMessage(pageUrl, errorCode);
        // 403 uses the deny message. Codes other than 403 and 404 pass true for the last flag,
        // which those two do not.
        if (errorCode == 403) {
            dataErrorView.showErrorMessage(false, null, WebErrorDialogs.instance.getDenyMessage(pageUrl), false);
        } else if (errorCode == 404) {
            dataErrorView.showErrorMessage(false, null, errMsg, false);
        } else {
            dataErrorView.showErrorMessage(false, null, errMsg, true);
        }
        // The title bar is always made visible, so pages that were HIDDEN still offer a way back.
        customTitleBar.setVisibility(View.VISIBLE);
        UrlTracker.reportErrorWithCode(pageUrl, errorCode, errMsg);
    }

    public void setReloadFlag(boolean reloadFlag) {
        this.reloadFlag = reloadFlag;
    }

    public void setResultCallback(LBJsApi.CancelableStringCallback callback) {
        this.resultCallback = callback;
    }

    public void setStringCallback(LBJsApi.SimpleCallback callback) {
        this.stringCallback = callback;
    }

    public void setPathCallback(LBJsApi.StringConsumer callback) {
        this.pathCallback = callback;
    }

    public void setUploadCallback(LBJsApi.ResultListener callback) {
        this.uploadCallback = callback;
    }

    public void setStockCallback(LBJsApi.StockCallback callback) {
        this.stockCallback = callback;
    }

    public CustomTitleBar getTitleBar() {
        return customTitleBar;
    }

    public boolean hasCounterId() {
        return !TextUtils.isEmpty(counterId);
    }

    private void share() {
        ThirdShareDialog.createWithShareInfo(shareInfo).show(getSupportFragmentManager());
    }

    private void follow() {
        // Without a counter id there is nothing to follow.
        if (TextUtils.isEmpty(counterId)) {
            return;
        }
        TrackReporter.instance.reportFundsElementClick("pub_detail_button", "like", counterId, null);
        // Follows using the page URL's "name" query value. On any reported result the entry is
        // renamed to that name and the icon switches to followed. onFailure leaves the UI
        // unchanged.
        RouterTable.INSTANCE.followAgentService().navigation().get().followAgent(getShareNameValue(), counterId, new BooleanResultCallback() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onResult(boolean success) {
                followService.renameGroup(counterId, getShareNameValue());
                customTitleBar.setRightButtonDrawable(R.mipmap.common_stock_item_follow);
            }
        });
    }

    private void unfollow() {
        if (TextUtils.isEmpty(counterId)) {
            return;
        }
        // On any reported result the icon switches to unfollowed. onFailure leaves it as it was.
        RouterTable.INSTANCE.followAgentService().navigation().get().unfollowAgent(counterId, new BooleanResultCallback() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onResult(boolean success) {
                customTitleBar.setRightButtonDrawable(R.mipmap.market_iv_stock_detail_unfollow);
            }
        });
    }

    private String getShareNameValue() {
        return UrlUtils.getQueryParam(pageUrl, "name");
    }

    private void parseCounterId() {
        // A counter id from the extra takes priority, and an empty URL has nothing to parse.
        if (TextUtils.isEmpty(pageUrl) || !TextUtils.isEmpty(counterId)) {
            return;
        }
        try {
            Uri uri = Uri.parse(pageUrl);
            String path = uri.getPath();
            if (path.contains("/spa/funds/detail")) {
                String paramKey = "fundCounterId";
                String counterId = uri.getQueryParameter(paramKey);
                if (TextUtils.isEmpty(counterId)) {
                    paramKey = "counter_id";
                    counterId = uri.getQueryParameter(paramKey);
                }
                if (StockMarketUtils.isFundType(counterId)) {
                    this.counterId = counterId;
                }
            }
        } catch (Throwable ignore) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSkinChanged(SkinLoadComplete event) {
        if (webView != null) {
            UrlTracker.refreshTheme(webView);
        }
    }

    private boolean isAppScheme() {
        // Tests the normalized pageUrl rather than the WebView's current URL, so the JS back probe
        // depends on where the activity started.
        return pageUrl != null && pageUrl.startsWith(UrlTracker.getAppHost());
    }

    private void loadUrlWithCookies() {
        // File URLs never synchronize cookies. When synchronization is needed, loading waits for
        // the token callback.
        boolean tokenAndToast = !UrlUtils.isFileUrl(pageUrl) && JsTokenManager.instance.isSynchonizeCookie(pageUrl);
        if (debugTracking) {
            LbTrackerManager.reportInAppError("10", "0", "loadUrl:" + tokenAndToast + "," + pageUrl);
        }
        if (tokenAndToast) {
            JsTokenManager.instance.synchonizeCookieAndLoadUrl(new JsTokenManager.TokenCallback() {
                @Override
                public void getToken(String token) {
                    // Headers are rebuilt from tokenKey after synchronization, so this load and
                    // later trusted reloads use the fresh token.
                    headers = JsTokenManager.instance.getHeader(tokenKey);
                    JSHookAop.loadUrl(webView, pageUrl, headers);
                    webView.loadUrl(pageUrl, headers);
                }

                @Override
                public void onError(int reason, String message) {
                    // If synchronization fails, nothing is loaded and the error view shows code 0,
                    // from which retry can try again.
                    showError(0);
                }
            }, pageUrl);
        } else {
            JSHookAop.loadUrl(webView, pageUrl, headers);
            webView.loadUrl(pageUrl, headers);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onH5NotifyEvent(H5NotifyEvent event) {
        // The checks run in order and only the first matching event type acts.
        if (event.isSwitchTotpAuth()) {
            if (event.isTradeTotpRequired()) {
                String seed = event.getDeviceTotpSecret();
                // The page closes only after the generator route arrives, so it stays visible
                // until then.
                RouterTable.INSTANCE.openTotpGenerator(TokenCodec.decode(seed)).navigate(activity(), new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });

            } else {
                finish();
            }
        } else if (event.isResetOrChangePwdTotpAuth()) {
            finish();
        } else if (event.isMmfOpen()) {
            WealthService ss = RouterTable.INSTANCE.wealthService().navigation().get();
            ss.refreshWealth();
        } else if (event.isTradePasswordChanged()) {
            // After a trade password change the stored trade access token is cleared, trading is
            // locked and the service's token is dropped.
            AccountStorage.setTradeAccessToken("");
            TradeService service = RouterTable.INSTANCE.tradeService().navigation().get();
            service.setTradeLocked(true);
            service.setTradeToken(null);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Under debugTracking each finish is reported with its call stack, which shows which path
        // closed the page.
        if (debugTracking) {
            LbTrackerManager.reportInAppError("10", "1", pageUrl + "," + Log.getStackTraceString(new Throwable("finish")));
        }
    }

    public void setTradeCallback(TradeService.VerifyCallback tradeCallback) {
        this.tradeCallback = tradeCallback;
    }

    private void cancelTradeCallback() {
        if (tradeCallback != null) {
            // The field is cleared before onCancel, so a callback set during onCancel is kept and
            // a re-entrant call does nothing.
            TradeService.VerifyCallback callback = tradeCallback;
            tradeCallback = null;
            callback.onCancel();
        }
    }

    @Override
    public void onBackPressed() {
        // The activity closes outright when an error is showing, the WebView is on the blank page,
        // no page has finished yet, or pageUrl returned 500.
        if (dataErrorView.getVisibility() == View.VISIBLE
                || BrowserDefaults.BLANK_URL.equals(webView.getUrl())
                || !pageFinished
                || errorReceived) {
            finish();
        } else if (chromeClient != null && chromeClient.isFullscreen()) {
            chromeClient.onHideCustomView();
        } else {
            // App-host pages first ask whether the page defines lbClickBack, passing 1500 and
            // blockBack to the probe. handleBackClick takes the decision, so this branch returns
            // without navigating itself. A thrown probe closes the activity.
            if (isAppScheme() && !backBlocked) {
                try {
                    webView.hasJavascriptMethod("lbClickBack", this::handleBackClick,1500, this::blockBack);
                } catch (Exception e) {
                    finish();
                }
                return;
            }
            goBackOrFinish();
        }
    }

    private void blockBack() {
        this.backBlocked = true;
    }

    private void handleBackClick(Boolean hasJsHandler) {
        // When the page defines lbClickBack, back is left to the page and no native navigation
        // happens.
        if (hasJsHandler) {
            callJsHandler(null, "lbClickBack", hasJsHandler);
        } else {
            goBackOrFinish();
        }
    }

    private void callJsHandler(String ext, String callBack, Boolean hasJsHandler) {
        if (hasJsHandler) {
            Object[] args;
            // Example: ext "tab2" passes ["tab2"], while a null or empty ext passes one empty
            // JSONObject. The page's reply is ignored.
            if (!TextUtils.isEmpty(ext)) {
                args = new Object[]{ext};
            } else {
                args = new Object[]{new JSONObject()};
            }
            webView.callHandler(callBack, args, s -> {
                //called
            });
        }
    }

    private void goBackOrFinish() {
        // Steps back through the WebView history first and finishes only when the history is
        // empty.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    public void showTitleBarTab(JsBridgeNativeBar.TabConfig tabConfig) {
        if (tabConfig == null) {
            return;
        }
        String callBack = tabConfig.getCallback();
        String ext = tabConfig.getExt();
        LogUtils2.debug("showTitleBarTab--->callBack:" + callBack + " ext：" + ext);
        // The tab's callback is called only if the page reports that the handler exists.
        webView.hasJavascriptMethod(callBack, result -> callJsHandler(ext, callBack, result));
    }

    @Deprecated(since = "LBJsApi 已改为 ActivityResultHelper")
    public void setLegacyCallbackI(LBJsApi.ListCallback callback) {
        this.legacyCallbackI = callback;
    }

    @Deprecated(since = "LBJsApi 已改为 ActivityResultHelper")
    public void setLegacyCallbackH(LBJsApi.ActivityCallback callback) {
        this.legacyCallbackH = callback;
    }

    private boolean handleChooserParams(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        String[] accepttypes = fileChooserParams.getAcceptTypes();
        // Returns false, leaving the default chooser, unless this is an isQiyuClient page with an
        // open or open-multiple request and at least one accept type.
        if (!isQiyuClient || (fileChooserParams.getMode() != WebChromeClient.FileChooserParams.MODE_OPEN && fileChooserParams.getMode() != WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) ||  accepttypes == null || accepttypes.length ==0) {
            return false;
        }
        boolean isImageType = false;
        boolean isVideoType = false;
        for(String type: accepttypes) {
            if(type.startsWith("image/")) {
                isImageType = true;
            } else if(type.startsWith("video/")) {
                isVideoType = true;
            }
        }
        if(isImageType || isVideoType) {
            MediaPickerDialog df = new MediaPickerDialog();
            df.setShowPhoto(isImageType).setShowVideo(isVideoType);
            df.setCallback(new MediaPickerDialog.Callback(){
                @Override
                public void onSuccess(File file) {
                    fileCallback.onReceiveValue(new Uri[]{FileUtils.getUriForFile(file)});
                    fileCallback = null;
                }

                @Override
                public void onAlbumSelected() {
                    // Choosing the album falls through to the system chooser intent, which stores
                    // the same callback again.
                    openFileChooserIntent(filePathCallback, fileChooserParams);
                }

                @Override
                public void onCancel() {
                    fileCallback.onReceiveValue(null);
                    fileCallback = null;
                }

                @Override
                public void onFail() {
                    fileCallback.onReceiveValue(null);
                    fileCallback = null;
                }
            });
            // Stored before the dialog shows, because each dialog outcome answers and clears
            // fileCallback.
            this.fileCallback = filePathCallback;
            df.show(getSupportFragmentManager(), "pick_file_dialog");
            return true;
        }
        // Returns true even if the intent fails to start, because openFileChooserIntent has then
        // already answered the callback with null.
        openFileChooserIntent(filePathCallback, fileChooserParams);
        return true;
    }

    private boolean openFileChooserIntent(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if(filePathCallback == null || fileChooserParams == null) {
            return false;
        }
        Intent intent = fileChooserParams.createIntent();
        try {
            // Stored before launching, so handleFileResult can find it when code 35 returns.
            this.fileCallback = filePathCallback;
            startActivityForResult(intent, 35);
            return true;
        } catch (Throwable error) {
            // If launching throws, for example when no app handles the intent, the WebView gets
            // null and the field is cleared so later choosers are not blocked.
            filePathCallback.onReceiveValue(null);
            this.fileCallback = null;
            return false;
        }
    }

    public void registerJsCallback(int requesCode, LBJsApi.IntentResultListener callback) {
        // A null listener is ignored. Otherwise it waits in pendingCallbacks until code 34, 36 or
        // 200 returns OK with data or is cancelled.
        if(callback == null) {
            return;
        }
        this.pendingCallbacks.put("" + requesCode, callback);
    }

    private void deliverActivityResult(int requestCode, @Nullable Intent intent) {
        // Removed before being called, so a second result for the same code finds nothing.
        LBJsApi.IntentResultListener res = pendingCallbacks.remove("" + requestCode);
        if (res != null) {
            res.onSuccess(intent);
        }
    }
    private void cancelActivityResult(int requestCode) {
        LBJsApi.IntentResultListener res = pendingCallbacks.remove("" + requestCode);
        if (res != null) {
            res.onUserCancel();
        }
    }
}
