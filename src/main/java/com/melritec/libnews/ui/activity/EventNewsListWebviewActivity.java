/*
 * Shows a web page in an in-app WebView, with a progress bar, an error view and a bottom bar
 * around it. The url extra is read and given an https: prefix when it lacks an http scheme.
 * initViews then builds the WebView, themes it, attaches the clients and the JS API, and loads the
 * page. Pages under the app host load only after JsTokenManager syncs the cookie and supplies a
 * header, while other pages load with an empty header. Retries, back presses and bottom-bar
 * callbacks all act on the same webView and url fields, and the lifecycle methods report tracker
 * events.
 */
package com.melritec.libnews.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.dialog.ThirdShareDialog;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.common.uiLib.listener.ShareListener;
import com.melritec.common.utils.ShareUtils;
import com.melritec.common.webview.JsTokenManager;
import com.melritec.common.webview.LBJsApi;
import com.melritec.common.webview.LBWebView;
import com.melritec.common.webview.NewsFastWebHelper;
import com.melritec.common.webview.NativeWebViewClient;
import com.melritec.common.webview.UrlTracker;
import com.melritec.common.webview.WebViewChromeClient2;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.NetworkUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.uiLib.BottomNavigationBar;
import com.melritec.libnews.manager.NewsActivityManager;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import app.news.callback.PageEventListener;
import app.share.ShareData;
import appcontext.AppContextHolder;

import java.util.HashMap;

import webpage.PageCallback;

@Route(path = "/news/event_list")
@SuppressLint("NonConstantResourceId")
public class EventNewsListWebviewActivity extends FBaseActivity<IPresenter<?>> implements PageCallback, PageEventListener {
    private final static String URL_KEY = "url";
    @BindView(R.id.activity_webview_layout)
    LinearLayout webViewLayout;
    /**
     * Created in initViews and added to webViewLayout, so it is null until initViews runs; onPause
     * destroys it when the activity finishes.
     */
    private LBWebView webView;
    @BindView(R.id.progressBar1)
    ProgressBar pg1;
    private NativeWebViewClient webViewClient;
    @BindView(R.id.view_data_error)
    DataErrorView dataErrorView;
    @BindView(R.id.news_bottom_navigation_view)
    BottomNavigationBar bottomNavigationBar;

    /**
     * Page address; isAppUrl, loadWebUrl and onBackPressed all branch on whether it starts with
     * the app host.
     */
    @Autowired(name = URL_KEY, required = true)
    public String url;
    @BindView(R.id.activity_ll_container)
    LinearLayout llContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.common_activity_news_webview;
    }

    @Override
    protected void initParams() {
        // Reads the extra directly, so a missing extra leaves url null; normalizeUrl keeps null or
        // empty values as they are.
        this.url = getIntent().getStringExtra(URL_KEY);
        normalizeUrl();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        LogUtils2.i("webview", url);
        webView = new LBWebView(this);
        UrlTracker.configureWebViewDefault(webView);
        // The theme is written into the user agent before any page is loaded, so the first request
        // already carries it.
        applyWebViewTheme();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        // addView throws if the view already has a parent, so any existing parent is detached
        // first.
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webViewLayout.addView(webView);
        webViewClient = new NativeWebViewClient();
        // Registers this activity as the client's page listener, through the PageCallback methods
        // it implements.
        webViewClient.setPageListener(this);
        webView.setWebViewClient(webViewClient);
        WebViewChromeClient2 webViewChromeClient = new WebViewChromeClient2(pg1, false) {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants location access only when UrlTracker.isTrustedUrl accepts the origin, and
                // asks WebView not to retain the answer.
                callback.invoke(origin, UrlTracker.isTrustedUrl(origin), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At full progress the page's changeTheme function gets "dark-theme" or
                // "light-theme" to match the app's night mode; the returned value is ignored.
                if (newProgress == 100) {
                    String theme = skin.support.SkinCompatManager.getInstance().isNightMode() ? "dark-theme" : "light-theme";
                    // This local url holds the javascript: command and shadows the field, which
                    // stays unchanged.
                    String url = String.format("javascript:changeTheme(\"%s\")", new Object[]{theme});
                    webView.evaluateJavascript(url, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            }
        };
        webView.setWebChromeClient(webViewChromeClient);
        // Exposes LBJsApi to page scripts through UrlTracker.addJsApiCompat.
        UrlTracker.addJsApiCompat(this, webView, LBJsApi.class);
        dataErrorView.setOnErrorClickListener(this::retryLoad);
        loadWebUrl();
        // The close button shows only when NewsActivityManager reports a news detail on top;
        // config, translate and praise buttons are hidden, and this activity receives the bar's
        // listener callbacks.
        bottomNavigationBar.setCloseVisiable(NewsActivityManager.getInstance().isNewsDetailOnTop());
        bottomNavigationBar.setConfigSetting(false);
        bottomNavigationBar.setTranslateVisiable(false);
        bottomNavigationBar.setPhraiseVisiable(false);
        bottomNavigationBar.setIBottomNavigationListener(this);

    }

    /**
     * True only for a non-null url starting with the app host; a null url gives false.
     */
    private boolean isAppUrl() {
        if (url != null && url.startsWith(UrlTracker.getAppHost())) {
            return true;
        } else {
            return false;
        }
    }

    private boolean shouldClearCache() {
        return false;
    }

    private void applyWebViewTheme() {
        WebSettings webSettings = webView.getSettings();
        String userAgent = webSettings.getUserAgentString();
        boolean themeMode = skin.support.SkinCompatManager.getInstance().isNightMode();
        int index = userAgent.indexOf("lbtheme");
        int nextSpaceIndex = userAgent.indexOf(" ", index);
        // indexOf gives -1 when no space follows the token, and the token then runs to the end;
        // for example "X lbtheme/light" in night mode becomes "X lbtheme/dark".
        if (nextSpaceIndex < 1) {
            nextSpaceIndex = userAgent.length();
        }
        String ueerAgentTheme = userAgent.substring(index, nextSpaceIndex);
        // Page and container backgrounds are set to the same theme colour as the user agent value.
        if (themeMode) {
            userAgent = userAgent.replace(ueerAgentTheme, "lbtheme/dark");
            webView.setBackgroundColor(ContextCompat.getColor(this, R.color.common_color_main_bg_night));
            llContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.common_color_main_bg_night));
        } else {
            userAgent = userAgent.replace(ueerAgentTheme, "lbtheme/light");
            webView.setBackgroundColor(ContextCompat.getColor(this, R.color.common_color_main_bg));
            llContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.common_color_main_bg));
        }
        webSettings.setUserAgentString(userAgent);
    }

    @Override
    public void onLoadError(int code) {
        showDataError();
    }

    public void showDataError() {
        dataErrorView.showErrorState(false);
    }

    private void normalizeUrl() {
        if (!TextUtils.isEmpty(url) && !url.startsWith("http") && !url.startsWith("https")) {
            url = "https:" + url;
        }
    }

    @Override
    public void onBackPressed() {
        // With the error view showing there is no page to go back in, so the activity closes.
        if (dataErrorView.getVisibility() == View.VISIBLE) {
            finish();
        } else if (!isAppUrl()) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else {
            try {
                // hasJavascriptMethod answers asynchronously through onWebBackPressed; if the
                // check throws, the activity simply finishes.
                webView.hasJavascriptMethod("lbClickBack", this::onWebBackPressed);
            } catch (Exception e) {
                finish();
            }
        }
    }

    private void onWebBackPressed(Boolean isHasJavascriptMethod) {
        // When the page defines lbClickBack it handles back itself and receives an empty JSON
        // object; otherwise history back or finish, as for outside pages.
        if (isHasJavascriptMethod) {
            webView.callHandler("lbClickBack", new Object[]{new JSONObject()}, (data) -> {
            });
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }


    @Override
    public void onRetry() {
        // Closes the news activities tracked by NewsActivityManager and reports event 20014 with
        // action 2.
        NewsActivityManager.getInstance().closeNewsActivities();
        LbTrackerManager.reportBehaviorDefault("20014", 2);
    }

    @Override
    public void onCollapse() {
        // The page's getShareInfo() result arrives later, as a string, in shareFromPage.
        webView.evaluateJavascript("javascript:getShareInfo()", this::shareFromPage);
    }

    @Override
    public void onShow() {
        // Finishes this page and reports event 20014 with action 1.
        finish();
        LbTrackerManager.reportBehaviorDefault("20014", 1);
    }

    public ProgressBar getProgressBar() {
        return pg1;
    }

    public void onConfigClicked() {

    }


    public void retryLoad() {
        // The error view is hidden first; with no network it is shown again at once and nothing
        // loads.
        dataErrorView.setVisibility(View.GONE);
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            showDataError();
            return;
        }

        if (shouldClearCache()) {
            NewsFastWebHelper.getInstance().setDarkMode(false);
        }
        reload();
    }

    private void reload() {
        // The client's counters are reset before the same url is loaded again.
        webViewClient.resetCounters();
        loadWebUrl();
    }

    private void loadWebUrl() {
        // App-host pages need the synced cookie and token header, so loading waits for the token
        // callback; a token error shows the error view instead.
        if (isAppUrl()) {
            JsTokenManager.instance.synchonizeCookieAndLoadUrl(new JsTokenManager.TokenCallback() {
                @Override
                public void onError(int code, String message) {
                    showDataError();
                }

                @Override
                public void getToken(String accessToken) {
                    String appendUrl = url;
                    // The header is taken from JsTokenManager only once the token callback fires.
                    HashMap<String, String> header = JsTokenManager.instance.getHeader();
                    JSHookAop.loadUrl(webView, appendUrl, header);
                    webView.loadUrl(appendUrl, header);
                }
            });
        } else {
            String url = this.url;
            HashMap<String, String> header = new HashMap<>();
            JSHookAop.loadUrl(webView, url, header);
            webView.loadUrl(url, header);
        }
    }

    private void shareFromPage(String cb) {
        // When the parsed map is empty no dialog opens; keys missing from a non-empty map give
        // null fields.
        HashMap<String, String> jsonMap = JsonUtils.jsonToMap(cb);
        if (!CollectionUtils.isEmpty(jsonMap)) {
            showShareDialog(jsonMap.get("title"),
                    jsonMap.get("desc"),
                    jsonMap.get("url"),
                    jsonMap.get("imgUrl"));
        }
    }

    private void showShareDialog(String shareTitle, String shareDesc, String targetUrl, String shareImgUrl) {
        // Starts from the default share content and overrides title, text, target URL and image
        // URL with the page's values.
        ShareData shareData = ShareUtils.createDefaultShareContent();
        shareData.title = shareTitle;
        shareData.text = shareDesc;
        shareData.setTargetUrl(targetUrl);
        shareData.drawableResUrl = shareImgUrl;
        ThirdShareDialog thirdShareDialog = ThirdShareDialog.createWithShareInfo(shareData);
        thirdShareDialog.setShareListener(new ShareListener() {
            @Override
            public void share(final String name) {
                // Each chosen channel is reported as share_way together with action 3 and the
                // target URL.
                HashMap<String, String> ext = new HashMap<>();
                ext.put("share_way", name);
                LbTrackerManager.reportBehaviorMap("20014", 3, targetUrl, ext);
            }

            @Override
            public void dismiss() {

            }

        });
        thirdShareDialog.show(getSupportFragmentManager());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // reportAuth runs on every pause, and onResume reports the matching event on every resume.
        LbTrackerManager.reportAuth("20014");
        // The WebView is destroyed only when the activity is finishing and the view is still
        // attached; shouldClearCache returns false, so destroy runs in that case.
        if (isFinishing() && webView.getParent() != null) {
            boolean shouldClear = shouldClearCache();
            if (webView != null && !shouldClear) {
                webView.destroy();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LbTrackerManager.reportEvent("20014");
    }
}
