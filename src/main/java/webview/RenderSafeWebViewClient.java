/*
 * WebViewClient that reports a lost render process as handled on API 26 and above so the app
 * process keeps running, and notifies BaseWebView instances.
 */
package webview;

import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melritec.common.webview.widget.BaseWebView;

/**
 * 渲染进程crash安全，避免因为使用WebView的crash导致App发生crash
 */
public class RenderSafeWebViewClient extends WebViewClient {
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Below API 26, or when the view is null, the framework's default handling applies
        // instead.
        if (Build.VERSION.SDK_INT >= 26 && view != null) {
            if (view instanceof BaseWebView) {
                ((BaseWebView) view).onRenderProcessGone();
            }
            return true;
        } else {
            return super.onRenderProcessGone(view, detail);
        }
    }
}
