package com.melritec.common.webview.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The pull-to-refresh layout around a web page. LBWebView asks it whether pulling refreshes, to
 * settle touch conflicts with the page's own scrolling.
 */
public class WebViewSmartRefreshLayout extends SmartRefreshLayout {

    public WebViewSmartRefreshLayout(Context context) {
        super(context);
    }

    public WebViewSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether pulling down refreshes the page (set by setEnableRefresh). */
    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }
}
