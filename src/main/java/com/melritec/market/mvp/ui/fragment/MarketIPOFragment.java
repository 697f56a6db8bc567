/*
 * Shows the IPO page in a WebView built in code and placed in webViewLayout, loading a URL made
 * from ipoHomeUrl with the tab name as pageKey and, for a market other than "all", an extra market
 * path segment. Tab switches requested through loadPage go to the page's handleLinkTo JS handler
 * once the first load has finished; a request made earlier is remembered and replayed from
 * onPageFinished. A MarketTabEvent asks the page's handleScrollToTop handler, and its reply starts
 * a pull-to-refresh through RefreshCallback. Visibility changes after the first are reported to
 * the page as active or inactive.
 */
package com.melritec.market.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.melritec.common.base.FBaseFragment;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.tracker.TraceInfoListener;
import com.melritec.common.tracker.TraceKeyValue;
import com.melritec.common.webview.JsTokenManager;
import com.melritec.common.webview.LBJsApi;
import com.melritec.common.webview.LBWebView;
import com.melritec.common.webview.NativeWebViewClient;
import com.melritec.common.webview.UrlTracker;
import com.melritec.common.webview.WebViewChromeClient2;
import com.melritec.common.webview.helper.WebViewRefreshHelper;
import com.melritec.common.webview.widget.WebViewSmartRefreshLayout;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.core.uitls.NetworkUtils;
import com.melritec.market.R;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;

import appcontext.AppContextHolder;
import stockevent.MarketTabEvent;
import webpage.PageCallback;

/**
 * IPO 打新 Tab
 */
public class MarketIPOFragment extends FBaseFragment implements TraceInfoListener {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String KEY_TAB_NAME = "tab_name";
    public static final String KEY_MARKET_NAME = "market_name";

    @BindView(R.id.open_account_ll)
    LinearLayout webViewLayout;
    @BindView(R.id.refresh_layout)
    WebViewSmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;

    private LBWebView webView;
    private WebViewRefreshHelper webViewHelper;
    private LBJsApi jsApi;
    /**
     * Starts as the bare IPO address; initViews appends the pageKey query and may insert the
     * market segment, and the reload override reads this field, so reloads request the final
     * address.
     */
    private String url = CommonConst.WebUrlConfig.ipoHomeUrl;
    private String tabName;
    private String marketName;
    /**
     * Set on the first onPageFinished and never cleared here; it decides whether loadPage talks to
     * the page at once or defers.
     */
    private boolean pageLoaded = false;
    /**
     * True while a loadPage request waits for the first page finish; cleared when that request is
     * replayed.
     */
    private boolean pendingLoad = false;
    /**
     * Lets onFragmentVisibleChange skip the first visible notification.
     */
    private boolean firstVisibleChange = true;

    public MarketIPOFragment() {

    }

    /**
     * The tab name is always stored, even when null; the market name only when non-empty, so
     * otherwise onCreate reads it as null and no market path segment is added.
     */
    public static MarketIPOFragment newInstance(String marketName, String tabName) {
        MarketIPOFragment fragment = new MarketIPOFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TAB_NAME, tabName);
        if (!TextUtils.isEmpty(marketName)) {
            bundle.putString(KEY_MARKET_NAME, marketName);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_tab_ipo;
    }

    @Override
    protected void initParams(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        // One header map is built per initViews from the device id plus the current time, and the
        // same map is reused by the initial load and by every reload.
        Map<String, String> header = JsTokenManager.instance.getHeader(DeviceUtils.getDeviceId() + System.currentTimeMillis());
        // The anonymous subclass turns reload into a fresh load of the current url with the same
        // header, after choosing the cache mode from the network state.
        webView = new LBWebView(activity) {

            @Override
            public void reload() {
                updateCacheMode();
                JSHookAop.loadUrl(webView, url, header);
                webView.loadUrl(url, header);
            }
        };
        UrlTracker.configureWebViewDefault(webView);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        // A view that already has a parent cannot be added to another, so any old parent is
        // detached before addView.
        if (webView.getParent() != null) {
            ((ViewGroup) (webView.getParent())).removeView(webView);
        }
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webViewLayout.addView(webView);

        webView.setWebChromeClient(new WebViewChromeClient2());
        NativeWebViewClient client = new NativeWebViewClient();
        client.setPageListener(new PageCallback() {

            @Override
            public void onPageStarted() {

            }

            @Override
            public void onPageFinished(String url) {
                // Sets the flag and replays a tab request made before the first load finished.
                pageLoaded = true;
                if (pendingLoad) {
                    pendingLoad = false;
                    // tabName is read when the load finishes, so if loadPage was called several
                    // times before then, only the latest tab is replayed.
                    final String pendingTab = tabName;
                    // The page is first asked whether handleLinkTo exists; navigateToPageKey acts
                    // only on a true answer.
                    webView.hasJavascriptMethod("handleLinkTo", b -> navigateToPageKey(pendingTab, b));
                }
            }

            public void onProgressChanged(int progress) {

            }
        });
        webView.setWebViewClient(client);
        webView.setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.bg_color));
        webViewHelper = new WebViewRefreshHelper(webView, client, refreshLayout);
        jsApi = UrlTracker.createJsApi(activity, webView, getLifecycle(), webViewHelper);
        // Assumes the base address already has a query string. For example, a base of
        // ".../spa/ipo?a=1" with tab "hk" becomes ".../spa/ipo?a=1&pageKey=hk", and with market
        // "US" the first "/spa/ipo" is rewritten to give ".../spa/ipo/us?a=1&pageKey=hk". A null
        // tab name is appended as the text "null".
        url = url + "&pageKey=" + tabName;
        // A market of "all" in any letter case, or no market at all, leaves the path unchanged.
        if (!TextUtils.isEmpty(marketName) && !"all".equalsIgnoreCase(marketName)) {
            url = url.replaceFirst("/spa/ipo", "/spa/ipo/" + marketName.toLowerCase());
        }
        JSHookAop.loadUrl(webView, url, header);
        webView.loadUrl(url, header);
        webView.setFixInViewpagerTouchConflict(true, llRootView);
        webView.setFixRefreshLayoutTouchConflict(true, webViewHelper);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so MarketTabEvent is received for the
        // fragment's whole life, not only while it is visible.
        EventBus.getDefault().register(this);
        // getArguments is expected to be non-null, which newInstance guarantees by always setting
        // a bundle; initViews builds the URL from these two fields.
        tabName = getArguments().getString(KEY_TAB_NAME);
        marketName = getArguments().getString(KEY_MARKET_NAME);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onTraceInfo(TraceKeyValue bean) {
        bean.key = "lb_stock_ipo_home";
    }

    @Override
    public String getSensorPageName() {
        return "lb_stock_ipo_home";
    }

    @Override
    public void applySkin() {
        super.applySkin();
        UrlTracker.refreshTheme(webView);
        webView.setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.bg_color));
    }

    /**
     * Online, the WebView uses its normal cache rules; offline, it serves cached copies even when
     * stale, so a reload without network can still show the last page. Only the reload override
     * calls this, so the first load keeps whatever mode the WebView was configured with.
     */
    private void updateCacheMode() {
        WebSettings webSettings = webView.getSettings();
        if (NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
    }

    /**
     * Any MarketTabEvent triggers the check, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchListScrollTopEvent(MarketTabEvent event) {
        webView.hasJavascriptMethod("handleScrollToTop", this::scrollToTop);
    }

    private void scrollToTop(Boolean hasHandler) {
        // A null or false answer means the page has no handler, so nothing is sent.
        if (hasHandler == null || !hasHandler) {
            return;
        }
        try {

            // The handler receives a single empty JSON object as its argument.
            Object[] objects = new Object[1];
            JSONObject jsonObject = new JSONObject();
            objects[0] = jsonObject;
            // When the page replies, RefreshCallback starts an auto-refresh of refreshLayout,
            // whatever the reply holds.
            webView.callHandler("handleScrollToTop", objects, new RefreshCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls made before initViews return early without storing the tab, so that request is lost.
     * After the page has loaded, the request goes straight to the page; before that, it is queued
     * as a single pending flag.
     */
    public void loadPage(final String tabName) {
        if (webView == null) {
            return;
        }
        this.tabName = tabName;
        if (pageLoaded) {
            webView.hasJavascriptMethod("handleLinkTo", b -> navigateToPageKey(tabName, b));
        } else {
            pendingLoad = true;
        }
    }

    /**
     * Sends {"position":"tab","pageKey":pageKey} to handleLinkTo and ignores the reply; any
     * exception is printed and swallowed.
     */
    private void navigateToPageKey(String pageKey, Boolean hasHandler) {
        if (hasHandler == null || !hasHandler) {
            return;
        }
        try {
            Object[] objects = new Object[1];
            JSONObject jsonObject = new JSONObject();
            objects[0] = jsonObject;
            jsonObject.put("position", "tab");
            jsonObject.put("pageKey", pageKey);
            webView.callHandler("handleLinkTo", objects, result -> {

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first visible change is only recorded; later ones send "active". Hiding always sends
     * "inactive", even before the first show. Nothing is sent while jsApi is still null, that is,
     * before initViews.
     */
    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            if (firstVisibleChange) {
                firstVisibleChange = false;
            } else if (jsApi != null) {
                jsApi.notifyWindowState("active");
            }
        } else if (jsApi != null) {
            jsApi.notifyWindowState("inactive");
        }
    }
}
