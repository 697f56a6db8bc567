package com.melritec.common.webview;

/**
 * The web-view client of the plain pages that have no page host of their own (the guest page, the
 * risk agreement): the app's native client (offline packages, app links, SSL checks) with no
 * activity behind it; pages override what they add.
 */
public class WebViewClientBase extends NativeWebViewClient {
}
