/*
 * Shows one URL in a WebView for a guest screen, with a progress bar, a title bar with back and
 * close actions, and an error view. start passes the URL as an intent extra; initParams reads it
 * and finishes the activity when it is empty. initViews creates and configures the WebView,
 * attaches the clients, then loads. loadUrl loads only URLs that WebViewFilterManager allows and
 * otherwise shows a 403 error. Once the first page has finished loading, any navigation the page
 * attempts is cancelled and GuestMainActivity is started instead.
 */
package global.melritec.android.compliance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.melritec.common.base.FBaseActivity;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.common.utils.PushUtils;
import com.melritec.common.utils.WebErrorDialogs;
import com.melritec.common.webview.JsDialogChromeClient;
import com.melritec.common.webview.WebViewClientBase;
import com.melritec.common.webview.UrlTracker;
import com.melritec.core.uitls.NetworkUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import global.melritec.android.R;

import skin.support.content.res.SkinCompatResources;

import app.browser.WebViewFilterManager;
import appcontext.AppContextHolder;

public class GuestWebViewActivity extends FBaseActivity<IPresenter<?>> {
    /**
     * Key shared by start, which writes the extra, and initParams, which reads it.
     */
    private static final String EXTRA_URL = "url";

    /**
     * These four fields are filled and cleared by GuestWebViewActivity_ViewBinding.
     */
    @BindView(R.id.activity_webview_layout)
    FrameLayout webViewLayout;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar;
    @BindView(R.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R.id.view_data_error)
    DataErrorView dataErrorView;


    private WebView webView;
    /**
     * Read by loadUrl on every load and by showError when building and reporting messages.
     */
    public String url;

    public static void start(Context context, String url) {
        Intent i = new Intent(context, GuestWebViewActivity.class);
        i.putExtra(EXTRA_URL, url);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guest_web;
    }

    @Override
    protected void initParams() {
        url = getIntent().getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            finish();
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initViews() {
        // Back runs onBackPressed, then reports the click to Sensors analytics.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener((v) -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A reload goes through loadUrl, so the allow-list check runs again instead of reloading
        // the current page directly.
        webView = new WebView(this) {
            @Override
            public void reload() {
                GuestWebViewActivity.this.loadUrl();
            }
        };
        configureWebView(webView);
        webViewLayout.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setBackgroundColor(SkinCompatResources.getColor(this, R.color.front_bg_color_1));
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);

        dataErrorView.setOnErrorClickListener(this::onRetryClicked);
        // Loaded before the close icon is set up; a blocked URL shows its error through a post,
        // after initViews has returned.
        loadUrl();

        setupTitleBarIcon();
    }

    private void loadUrl() {
        // For an allowed URL, JSHookAop.loadUrl is called first with the same arguments, then the
        // WebView performs the load.
        if (WebViewFilterManager.INSTANCE.isAllowedUrl(url)) {
            JSHookAop.loadUrl(webView, url);
            webView.loadUrl(url);
        } else {
            // Posted to the view's queue, so the error view is filled after the current call
            // finishes.
            webView.post(this::onLoadFailed);
        }

    }

    /**
     * 403 is the code showError uses to pick the deny message.
     */
    private void onLoadFailed(){
        showError(403);
    }

    private void configureWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // Online uses normal caching; offline prefers cached content even when stale, so a page
        // seen before can still show.
        if (NetworkUtils.isConnected(AppContextHolder.getContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webSettings.setDefaultTextEncodingName("utf-8");
        // File access is on, but file URLs may not reach other file or any other origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Fixed at 100 so the system font scale does not resize page text.
        webSettings.setTextZoom(100);
        webView.setVerticalScrollBarEnabled(false);


        // Remote debugging follows PushUtils.isDebugEnabled.
        WebView.setWebContentsDebuggingEnabled(PushUtils.isDebugEnabled());
    }

    private WebViewClientBase webViewClient = new WebViewClientBase() {
        // Set on the first finished page and never reset, so every navigation after that is
        // intercepted.
        private boolean pageFinished = false;

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            pageFinished = true;

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // Returning true cancels the WebView's own load; before the first page finishes, the
            // base client decides, so redirects during the initial load still work.
            if (pageFinished){
                GuestMainActivity.Companion.start(GuestWebViewActivity.this);
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, request);
        }
    };

    private WebChromeClient webChromeClient = new JsDialogChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Guards callbacks that arrive after the views are unbound.
            if (progressBar == null) return;
            // The bar hides at 100 and shows with the current value for any lower progress.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }

    };

    /**
     * The error view is hidden first; when offline, error 0 is shown and no load is tried.
     */
    public void onRetryClicked() {
        dataErrorView.setVisibility(View.GONE);
        if (!NetworkUtils.isConnected(AppContextHolder.getContext())) {
            showError(0);
            return;
        }
        loadUrl();
    }

    /**
     * 403 shows the deny message, 404 the general message; both pass false as the last flag, while
     * every other code passes true. The general message is built and reported to UrlTracker for
     * every code, and the title bar is made visible.
     */
    public void showError(int error) {
        WebErrorDialogs dialog = WebErrorDialogs.instance;
        String msg = dialog.getErrorMessage(url, error);
        if (error == 403) {
            dataErrorView.showErrorMessage(false, null, dialog.getDenyMessage(url), false);
        } else if (error == 404) {
            dataErrorView.showErrorMessage(false, null, msg, false);
        } else {
            dataErrorView.showErrorMessage(false, null, msg, true);
        }
        customTitleBar.setVisibility(View.VISIBLE);
        UrlTracker.reportErrorWithCode(url, error, msg);
    }


    /**
     * Turns the left icon menu into a close button: a single-space label with the close drawable
     * on its right, 10 pixels apart.
     */
    private void setupTitleBarIcon() {
        TextView item = customTitleBar.getLeftIconMenu();
        item.setVisibility(View.VISIBLE);
        item.setText(" ");
        item.setCompoundDrawablePadding(10);
        item.setCompoundDrawablesWithIntrinsicBounds(null, null, SkinCompatResources.getDrawable(this, R.drawable.app_window_close), null);
        item.setOnClickListener(v -> onCloseClicked(v));
    }

    /**
     * Finishes the activity, then reports the click to Sensors analytics.
     */
    private void onCloseClicked(View view){
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the superclass teardown; it is null only if initViews
        // never ran.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
