/*
 * WebViewClient that passes load progress to a PageCallback, routes tapped URLs to native
 * handlers, serves resources through OfflinePackageManager and decides what to do on SSL errors.
 * onPageStarted and onPageFinished count their calls, so the listener hears only the first start
 * and the first finish. Once an error code is recorded, every such call reports onLoadError
 * instead, until resetCounters clears it. currentUrl, set at page start, is the page URL used by
 * later interception, error reports and performance tracking, which flows through a
 * WebPerformanceTracker.
 */
package com.melritec.common.webview;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.melritec.common.R;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.router.PageOpener;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.IntervalThrottle;
import com.melritec.common.utils.WebPageRouter;
import com.melritec.common.webview.offlinepkg.OfflinePackageManager;
import com.melritec.core.deviceid.DeviceIdUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import urloverride.UrlOverrideHandler;
import webpage.PageCallback;
import webview.RenderSafeWebViewClient;
import app.browser.WebViewFilterManager;

public class NativeWebViewClient extends RenderSafeWebViewClient {
    private PageCallback pageListener;
    private IOnLoadListener loadingListener;
    private SslInterceptor sslInterceptor;
    /**
     * Error code from the older onReceivedError overload; 0 means no error. It stays set until
     * resetCounters.
     */
    private int errorCode = 0;
    /**
     * Calls since the last reset; repeated starts or finishes within one load also count, so only
     * the value 1 triggers the listener.
     */
    private int startCount = 0;
    private int finishCount = 0;
    /**
     * Passed on to the page opened by openInBrowser.
     */
    protected boolean interceptEnabled;
    //ssl错误弹窗，2s内仅能点击一次
    private final IntervalThrottle clickThrottle = new IntervalThrottle(2000L);
    /**
     * Main page URL taken at page start; subresource callbacks report against it rather than their
     * own request URL.
     */
    private String currentUrl = "";
    private WebPerformanceTracker jsBridgeHelper = new WebPerformanceTracker();
    /**
     * Never cleared, so the console script is evaluated at most once per client instance.
     */
    private boolean consoleLogInjected = false;

    public boolean hasError() {
        return errorCode != 0;
    }

    public NativeWebViewClient() {
        this(null);
    }

    public NativeWebViewClient(@Nullable Activity activity) {
        // Construction is the point the performance tracker records as the URL load.
        jsBridgeHelper.onLoadUrl(this);
    }

    private boolean isIgnoredUrl(String url) {
        // Called with the host Activity's class name from onReceivedSslError; an empty name also
        // matches.
        return TextUtils.isEmpty(url) || url.contains("MainActivity") || url.contains("DynamicStockDetailActivity");
    }

    private boolean isUrlChanged(String url1, String url2) {
        return !TextUtils.equals(url1, url2);
    }

    private static boolean isWeChatInstalled(Context context) {
        return DeviceIdUtils.isPackageInstalled(context, "com.tencent.mm");
    }

    /**
     * 在新建的窗口打开网页
     */
    protected void openInBrowser(Context context, String url) {
        if (context == null) return;
        // context only gates the call; the new page is requested through RouterTable with the
        // current interceptEnabled flag.
        RouterTable.INSTANCE.openWebviewCloseBtn(url, interceptEnabled).build();
    }

    /**
     * 重置计数器
     */
    public void resetCounters() {
        if (errorCode != 0) {
            errorCode = 0;
        }
        startCount = 0;
        finishCount = 0;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // useFor url tracker
        this.currentUrl = url;

        startCount++;
        // Example: two starts in one load give the listener a single onPageStarted. After an error
        // of -2, every later start reports onLoadError(-2).
        if (errorCode == 0) {
            if (pageListener != null && startCount == 1) {
                pageListener.onPageStarted();
            }
        } else {
            if (pageListener != null) {
                pageListener.onLoadError(errorCode);
            }
        }
        super.onPageStarted(view, url, favicon);
        injectConsoleLog(view);
        //统计onPageStart耗时
        jsBridgeHelper.onPageStarted(this);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        finishCount++;
        if (errorCode == 0) {
            if (pageListener != null && finishCount == 1) {
                pageListener.onPageFinished(url);
            }
        } else {
            if (pageListener != null) {
                pageListener.onLoadError(errorCode);
            }
        }

        // loadingListener hears every finish, whatever the count or error state.
        if (loadingListener != null) {
            loadingListener.onLoaded();
        }
        super.onPageFinished(view, url);
        //统计onPageFinish耗时
        jsBridgeHelper.onPageFinished(view, this, currentUrl);
        // Both the page URL from the start and the URL that just finished are reported with the
        // view.
        UrlTracker.reportHtmlContent(currentUrl, url, view);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        this.errorCode = errorCode;
        jsBridgeHelper.setErrorCode(this, errorCode);
        // 界面重复,但是需要刷新界面变空白
        if (view != null) {
            // Loading about:blank replaces the error page. That load passes through onPageStarted
            // and onPageFinished again, which now report onLoadError because errorCode is set.
            JSHookAop.loadUrl(view, "about:blank");
            view.loadUrl("about:blank");
        }
        UrlTracker.reportErrorWithCode(failingUrl, errorCode, description);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This overload only reports the error and does not set errorCode, so the counters and
        // pageListener are not affected.
        if (error != null) {
            UrlTracker.reportErrorWithCode(request.getUrl().toString(), error.getErrorCode(), error.getDescription() + "");
        }
        super.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if (pageListener != null) {
            // Every HTTP error, including those of subresources, reaches pageListener with the
            // request URL and status code.
            pageListener.onReceivedHttpError(request.getUrl().toString(), errorResponse.getStatusCode());
        }
        WebViewFilterManager.INSTANCE.onHttpError(currentUrl, request.getUrl().toString(), errorResponse.getStatusCode());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url;
        if (request == null) {
            // A null request or an empty URL is swallowed (true).
            return true;
        }
        if (request.getUrl() != null) {
            url = request.getUrl().toString();
        } else {
            url = null;
        }
        if (TextUtils.isEmpty(url)) return true;

        Context context = view.getContext();

        try {
            // If the handler returned null, unboxing would throw; the catch below then returns
            // false and the WebView loads the URL.
            Boolean isHandled = UrlOverrideHandler.INSTANCE.handleOverride(Uri.parse(url), view);
            if (isHandled) {
                return true;
            }
            // WeChat links launch WeChat's launcher activity rather than the weixin URL itself.
            // Without WeChat a toast is shown and the link is still consumed.
            if (url.startsWith("weixin://")) {
                if (isWeChatInstalled(context)) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    context.startActivity(intent);
                    return true;
                } else {
                    Toast.makeText(context, "未安装应用", Toast.LENGTH_SHORT).show();
                    return true;
                }
            }
            if (url.startsWith("tel:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    view.getContext().startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            } else if (PageOpener.isRouterUrl(url)) {
                PageOpener.openCurrentPageUrl(url);
                return true;
            }
        } catch (Exception e) {
            return false;
        }

        // Reached only for URLs that none of the handlers above took. A tapped link (anchor hit
        // test) to a non-wiki URL leaves this WebView: http PDFs go through WebPageRouter and the
        // rest through openInBrowser. Other navigations load in place.
        WebView.HitTestResult hitTestResult = view.getHitTestResult();
        if (hitTestResult != null && hitTestResult.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE && !isWikiUrl(url)) {
            if (url.startsWith("http") && url.toLowerCase().endsWith(".pdf")) {
                WebPageRouter.openWebPage(url, "", "");
            } else {
                openInBrowser(context, url);
            }
            return true;
        }
        return false;
    }

    protected boolean isWikiUrl(String url) {
        // Matches "wiki" anywhere in the URL, including the query; subclasses can override this.
        return (url.contains("wiki"));
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The offline package manager gets the page URL, the request URL and a lambda that
        // produces the superclass's response.
        return OfflinePackageManager.getInstance().shouldInterceptRequest(
                request,
                currentUrl,
                request.getUrl().toString(),
                () -> interceptRequestSuper(view, request)
        );
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // The legacy overload has no request object, so null is passed in its place.
        return OfflinePackageManager.getInstance().shouldInterceptRequest(
                null,
                currentUrl,
                url,
                () -> interceptRequestSuperUrl(view, url)
        );
    }

    private WebResourceResponse interceptRequestSuper(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    private WebResourceResponse interceptRequestSuperUrl(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }



    private void injectConsoleLog(WebView view) {
        // Returns early unless this is the first injection and the debug console-log feature is
        // enabled.
        if (consoleLogInjected
                || !AppConfigManager.getInstance().isFeatureEnabled("debug_native_webview_console_log")) {
            return;
        }
        // Exposes the original console.error and console.warn as clientError and clientWarn, and
        // logs uncaught window errors as "message at file:line:col" through clientError.
        String jsContent = "(() => { let cOriginalError = console.error; console.clientError = function() { cOriginalError.apply(null, arguments); };" +
                "let cOriginalWarn = console.warn; console.clientWarn = function() { cOriginalWarn.apply(null, arguments); };" +
                "window.addEventListener('error', function(e) { " +
                "        try{ console.clientError(`${e.message} at ${e.filename}:${e.lineno}:${e.colno}`); } catch(error) {}" +
                "   })})();";
        view.evaluateJavascript(jsContent, null);
        consoleLogInjected = true;
    }

    public void setSslInterceptor(SslInterceptor sslInterceptor) {
        this.sslInterceptor = sslInterceptor;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        String className = "";
        // className stays empty unless the view's context is an Activity, and an empty name makes
        // isIgnoredUrl true below.
        if (view != null && view.getContext() instanceof Activity) {
            className = view.getContext().getClass().toString();
        }
        // Every SSL error is reported first, including those cancelled right after.
        SslErrorHelper.trackSslError(view, error, className);

        // The throttle lets through one error per 2 seconds; errors it drops are cancelled
        // without a dialog.
        if (view != null && view.getParent() != null && view.getContext() != null && clickThrottle.tryAcquire()) {
            // Cancels without asking when the host Activity is listed or the context is not an
            // Activity, or when the error belongs to a URL other than the one the view shows.
            if (isIgnoredUrl(className) || isUrlChanged(view.getUrl(), error.getUrl())) {
                handler.cancel();
                return;
            }

            if (sslInterceptor != null) {
                // The load is cancelled first, and only then is the interceptor told of the error.
                handler.cancel();
                sslInterceptor.onSslError(view, handler, error);
                return;
            }

            // The default dialog shows the failing URL and sets only the left button, which
            // cancels the load and closes the dialog.
            CommonDialog commonDialog = CommonDialog.createCancelable(null,
                    view.getResources().getString(R.string.common_ssl_error_message,
                            error.getUrl()), true);
            commonDialog.clearRightBtnTypeFace();
            commonDialog.setLeftBtn(R.string.comm_cancel, v -> {
                handler.cancel();
                commonDialog.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            commonDialog.show(view.getContext());
        } else {
            handler.cancel();
        }
    }

    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        super.onTooManyRedirects(view, cancelMsg, continueMsg);
        // The redirect loop is reported against the page URL, not the redirecting request.
        UrlTracker.reportError(currentUrl, "onTooManyRedirects");
    }

    public void setInterceptEnabled(boolean interceptEnabled) {
        this.interceptEnabled = interceptEnabled;
    }

    public void setLoadingListener(IOnLoadListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setPageListener(PageCallback pageListener) {
        this.pageListener = pageListener;
    }

    /** Told when a page has finished loading. */
    public interface IOnLoadListener {
        void onLoaded();
    }

    /** Handles an SSL error of the page instead of the default (cancel). */
    public interface SslInterceptor {
        void onSslError(WebView view, SslErrorHandler handler, SslError error);
    }
}
