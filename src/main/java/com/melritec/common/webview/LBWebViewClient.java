/*
 * WebView client that keeps the parent's page handling and then hides the api's loading indicator
 * when a page finishes and when a load error is reported.
 */
package com.melritec.common.webview;

import android.webkit.WebView;

class LBWebViewClient extends NativeWebViewClient {
    final LBJsApi api;

    LBWebViewClient(LBJsApi api) {
        this.api = api;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // super runs first, so the parent's finish handling completes before loading is hidden.
        super.onPageFinished(view, url);
        this.api.hideLoading();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        this.api.hideLoading();
    }
}
