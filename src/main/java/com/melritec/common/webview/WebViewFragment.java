/*
 * Shows a web page inside a pull-to-refresh layout and reloads it when the account, skin or
 * certain app events change. initParams must run before initViews, since it resolves url, traceId
 * and the request headers that every load uses. Loads pass through a throttle and optionally a
 * cookie sync before calling the web view. Errors from the web view client, blocked URLs and
 * offline checks all end in showError, which fills the error view. Events received while the
 * fragment is away only set pendingReload, and onResume turns that flag into a refresh.
 */
package com.melritec.common.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import common.view.widget.CapitalAccountSwitchListener;
import appcontext.AppContextHolder;
import butterknife.BindView;
import event.UpDownColorEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import skin.support.observe.SkinObservable;
import app.shim.ShimThree;
import webpage.PageCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.R;
import com.melritec.common.R2;
import com.melritec.common.base.FBaseFragment;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.common.utils.IntervalThrottle;
import com.melritec.common.utils.WebErrorDialogs;
import com.melritec.common.utils.UrlUtils;
import com.melritec.core.uitls.NetworkUtils;
import com.melritec.core.uitls.DeviceUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/common/webview_fragment")
public class WebViewFragment extends FBaseFragment implements PageCallback {
    /**
     * Set from UrlTracker.isTrustedUrl(url). It decides whether headers come from JsTokenManager
     * and is passed to every configureWebView call.
     */
    private boolean needHeader = false;
    /**
     * When true, initViews enables the web view's pager touch-conflict handling against llRoot.
     */
    @Autowired(name = "web_page_in_pager")
    public boolean webPageInPager;
    private final AccountService accountService = RouterTable.INSTANCE.services().account().get();
    public LBJsApi jsApi;
    @Autowired(name = "url")
    public String url;
    private LBWebView webView;
    @BindView(R2.id.ll_root)
    ViewGroup llRoot;
    @BindView(R2.id.activity_webview_layout)
    SmartRefreshLayout webViewLayout;
    @BindView(R2.id.view_data_error)
    DataErrorView dataErrorView;
    private NativeWebViewClient webViewClient;
    private WebViewChromeClient2 chromeClient;

    /**
     * loadUrl returns early whenever tryAcquire fails, so a load requested too soon after the
     * previous one is dropped.
     */
    private IntervalThrottle requestThrottle = new IntervalThrottle();
    /**
     * Set by the event subscribers and cleared only by a load that passes the throttle. A
     * throttled load therefore leaves it set for the next onResume.
     */
    private boolean pendingReload = false;
    /**
     * Holds token headers for trusted URLs and an empty map otherwise. The cookie-sync path
     * replaces it before loading.
     */
    private Map<String, String> headers;
    /**
     * The device id followed by the current millis; for example, "abc" and 123 give "abc123".
     * Token headers are requested with it, and it is sent with the timing report.
     */
    private String traceId;
    private long pageStartTime;
    /**
     * A switch of either account kind reloads the page. The listener is registered in initViews
     * and removed in onDestroy.
     */
    private CapitalAccountSwitchListener accountSwitchListener = new CapitalAccountSwitchListener() {
        @Override
        public void onCapitalAccountSwitch(CapitalAccountItem src) {
            refresh();
        }

        @Override
        public void onExternalAccountSwitch() {
            refresh();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.common_fragment_webview;
    }

    /**
     * Only the URL is set, so webPageInPager stays false for fragments made here.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {
        // Saved state fills a field only when argument injection left it empty or false, so
        // arguments take priority.
        if (null != savedInstanceState) {
            if (TextUtils.isEmpty(url)) {
                url = savedInstanceState.getString("url");
            }
            if (!webPageInPager) {
                webPageInPager = savedInstanceState.getBoolean("web_page_in_pager", false);
            }
        }
        traceId = DeviceUtils.getDeviceId() + System.currentTimeMillis();
        needHeader = UrlTracker.isTrustedUrl(url);
        if (needHeader) {
            headers = JsTokenManager.instance.getHeader(traceId);

        } else {
            headers = new HashMap<>();
        }
    }

    @Override
    protected void initViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Overrides reload so that reloads use the current URL with the same headers as the first
        // load. Every load site calls JSHookAop.loadUrl with the same arguments just before
        // webView.loadUrl.
        webView = new LBWebView(getContext()) {
            @Override
            public void reload() {
                JSHookAop.loadUrl(webView, webView.getUrl(), headers);
                webView.loadUrl(webView.getUrl(), headers);
            }
        };
        webViewLayout.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setBackgroundColor(skin.support.content.res.SkinCompatResources.getColor(getContext(), R.color.front_bg_color_1));
        if (webPageInPager) {
            webView.setFixInViewpagerTouchConflict(true, llRoot);
        }
        chromeClient = new WebViewChromeClient2(null, false);
        webView.setWebChromeClient(chromeClient);
        webViewClient = new NativeWebViewClient(null);
        webViewClient.setInterceptEnabled(false);
        // The fragment is the client's page listener, which is where its onPageStarted,
        // onPageFinished, onLoadError and onReceivedHttpError calls come from.
        webViewClient.setPageListener(this);
        webView.setWebViewClient(webViewClient);
        jsApi = new LBJsApi(webView, getActivity(), getLifecycle());
        UrlTracker.addJavascriptObject(webView, jsApi);
        dataErrorView.setOnErrorClickListener(this::retryLoad);
        accountService.addAccountSwitchListener(accountSwitchListener);

        // Only blocked URLs are handled by this callback. They are shown as a 403 error, posted so
        // the view update runs on the web view's thread.
        webView.setOnPageCallback(new PageCallback() {
            @Override
            public void onPageStarted() {
            }

            @Override
            public void onLoadError(int errCode) {
            }

            @Override
            public void onUrlBlocked(String errCode) {
                webView.post(this::showForbiddenError);
            }

            private void showForbiddenError() {
                showError(HttpURLConnection.HTTP_FORBIDDEN);
            }
        });

        // The first load runs before pull-to-refresh is enabled.
        loadUrl();
        webViewLayout.setEnableRefresh(true);
        webViewLayout.setOnRefreshListener(this::onPullToRefresh);
    }

    /**
     * The spinner is closed after 500 ms whether or not the page has finished loading.
     */
    private void onPullToRefresh(RefreshLayout refreshLayout) {
        refresh();
        webViewLayout.finishRefresh(500);
    }

    /**
     * Hides any previous error first. When offline, it still configures the web view but shows
     * error 0 instead of loading. Otherwise it resets the client's counters before loading.
     */
    private void refresh() {
        dataErrorView.setVisibility(View.GONE);
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            UrlTracker.configureWebView(webView, needHeader);
            showError(0);
            return;
        }
        webViewClient.resetCounters();
        loadUrl();
    }

    private void loadUrl() {
        if (!requestThrottle.tryAcquire()) {
            return;
        }
        UrlTracker.configureWebView(webView, needHeader);
        // For URLs that need a cookie sync, the load is asynchronous. Headers are fetched again
        // with the same traceId once the token arrives, and a sync failure shows error 0.
        if (JsTokenManager.instance.isSynchonizeCookie(url)) {
            JsTokenManager.instance.synchonizeCookieAndLoadUrl(new JsTokenManager.TokenCallback() {
                @Override
                public void getToken(String token) {
                    headers = JsTokenManager.instance.getHeader(traceId);
                    JSHookAop.loadUrl(webView, url, headers);
                    webView.loadUrl(url, headers);
                }

                @Override
                public void onError(int code, String msg) {
                    showError(0);
                }
            }, url);
        } else {
            JSHookAop.loadUrl(webView, url, headers);
            webView.loadUrl(url, headers);
        }
        // Runs before an asynchronous sync completes, so the flag is cleared as soon as a load has
        // been started.
        pendingReload = false;
    }

    public void retryLoad() {
        refresh();
    }

    /**
     * A 403 shows the deny message with the last flag false, and a 404 shows the code's message
     * with false. Every other code, including 0 from offline or sync failures, passes true. Every
     * case is reported with its code and message.
     */
    public void showError(int code) {
        String msg = WebErrorDialogs.instance.getErrorMessage(url, code);
        if (code == HttpURLConnection.HTTP_FORBIDDEN) {
            dataErrorView.showErrorMessage(false, null, WebErrorDialogs.instance.getDenyMessage(url), false);
        } else if (code == HttpURLConnection.HTTP_NOT_FOUND) {
            dataErrorView.showErrorMessage(false, null, msg, false);
        } else {
            dataErrorView.showErrorMessage(false, null, msg, true);
        }
        UrlTracker.reportErrorWithCode(url, code, msg);
    }

    @Override
    public void onReceivedHttpError(String url, int errorCode) {
        UrlTracker.reportErrorWithCode(url, errorCode, "WebViewFragment onReceivedHttpError");
    }

    /**
     * Load time is now minus the start stamp; for example, a start at 1000 and a finish at 1800
     * report "800".
     */
    @Override
    public void onPageFinished(String url) {
        LbTrackerManager.reportOfflinePackageDetail("17", traceId, webView.getUrl(),
            String.valueOf(System.currentTimeMillis() - pageStartTime), null);
        LbTrackerManager.reportOfflinePackage("22", webView.getUrl(), "1");
    }

    @Override
    public void onPageStarted() {
        pageStartTime = System.currentTimeMillis();
    }

    /**
     * Both subscribers only mark a reload, which onResume performs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpDownColorEvent(UpDownColorEvent colorEvent) {
        pendingReload = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVendorLoginPageOpen(ShimThree shimThree) {
        pendingReload = true;
    }

    @Override
    public void onLoadError(int errCode) {
        showError(errCode);
        LbTrackerManager.reportOfflinePackage("22", webView.getUrl(), "0");
    }

    /**
     * The same listener instance added in initViews is removed, then the web view is destroyed and
     * the event bus registration is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is called with the same listener that was passed to addAccountSwitchListener in initViews.
        accountService.removeAccountSwitchListener(accountSwitchListener);
        if (null != webView) {
            webView.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing tells the page it is "inactive". Resuming sends "active" only when no reload is
        // pending.
        dispatchPageState("inactive");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingReload) {
            refresh();
        } else {
            dispatchPageState("active");
        }
    }

    @Override
    public String getScreenUrl() {
        return getSensorPageName();
    }

    /**
     * An empty URL falls back to the base name, and internal-domain URLs are reduced to
     * UrlUtils.getPath2. Other URLs are reported in full.
     */
    @Override
    public String getSensorPageName() {
        if (TextUtils.isEmpty(url)) {
            return super.getSensorPageName();
        } else {
            if (UrlTracker.isInternalDomain(url)) {
                return UrlUtils.getPath2(url);
            } else {
                return url;
            }
        }
    }

    /**
     * Any failure from the JS bridge is swallowed, so the pause and resume callbacks still
     * complete.
     */
    private void dispatchPageState(String state) {
        try {
            if (jsApi != null) {
                jsApi.notifyWindowState(state);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void updateSkin(SkinObservable event, Object data) {
        super.updateSkin(event, data);
        // A skin change reloads the page through the same offline check and throttle as other
        // refreshes.
        refresh();
    }
}
