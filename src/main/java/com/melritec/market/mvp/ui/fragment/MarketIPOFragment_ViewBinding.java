/*
 * Fills the fragment's three annotated view fields. The constructor looks up each id in the
 * inflated source view and assigns it, failing if a view is missing or has the wrong type, and
 * unbind sets the fields back to null. A second unbind throws IllegalStateException because the
 * target has already been cleared.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.webview.widget.WebViewSmartRefreshLayout;
import com.melritec.market.R;

public class MarketIPOFragment_ViewBinding implements Unbinder {
    private MarketIPOFragment target;

    @UiThread
    public MarketIPOFragment_ViewBinding(MarketIPOFragment target, View source) {
        this.target = target;

        // The quoted field description appears in the error raised when the view is missing.
        target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.open_account_ll, "field 'webViewLayout'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", WebViewSmartRefreshLayout.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketIPOFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webViewLayout = null;
        target.refreshLayout = null;
        target.llRootView = null;
    }
}
