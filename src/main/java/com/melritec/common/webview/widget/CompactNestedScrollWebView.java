package com.melritec.common.webview.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.melritec.common.webview.LBWebView;

/**
 * The app's web view for a page section inside a scrolling parent (the live summary's finance
 * chart): it takes part in nested scrolling, so the parent scrolls on when the page reaches an end.
 */
public class CompactNestedScrollWebView extends LBWebView {

    public CompactNestedScrollWebView(Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }

    public CompactNestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
