/*
 * Binds WebViewFragment's root, refresh layout and error view to required views under the
 * fragment's view, and clears them in unbind. It has only the two-argument constructor, so the
 * caller must supply the inflated view as the source. Each lookup fails on a missing or mistyped
 * view. unbind throws if called twice.
 */
package com.melritec.common.webview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.R;
import com.melritec.common.uiLib.DataErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WebViewFragment_ViewBinding implements Unbinder {
    private WebViewFragment target;

    @UiThread
    public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
        this.target = target;

        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", ViewGroup.class);
        target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.activity_webview_layout, "field 'webViewLayout'", SmartRefreshLayout.class);
        target.dataErrorView = Utils.findRequiredViewAsType(source, R.id.view_data_error, "field 'dataErrorView'", DataErrorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRoot = null;
        target.webViewLayout = null;
        target.dataErrorView = null;
    }
}
