/*
 * Binds six WebViewActivity fields to required views found under a source view, and clears them in
 * unbind. Each lookup fails when the view is absent or of the wrong type. The one-argument
 * constructor searches the activity's decor view.
 */
package com.melritec.common.webview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.R;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.common.uiLib.indicate.SwitchIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WebViewActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind so that a repeated unbind can be detected.
     */
    private WebViewActivity target;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // Searches the whole window, so the activity must have set its content view before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.activity_webview_layout, "field 'webViewLayout'", SmartRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg1'", ProgressBar.class);
        target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
        target.dataErrorView = Utils.findRequiredViewAsType(source, R.id.view_data_error, "field 'dataErrorView'", DataErrorView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", ViewGroup.class);
        target.switchIndicator = Utils.findRequiredViewAsType(source, R.id.custom_switch_button, "field 'switchIndicator'", SwitchIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the activity's fields are cleared here, because no listeners were attached during
        // binding.
        target.webViewLayout = null;
        target.progressBar = null;
        target.customTitleBar = null;
        target.dataErrorView = null;
        target.llRoot = null;
        target.switchIndicator = null;
    }
}
