/*
 * Base skin-aware LinearLayout for account widgets that gives subclasses a few shared helpers.
 * Subclasses can pad a list adapter with a blank footer, override a retry hook that does nothing
 * here, and pick an error-message resource from the current network state.
 */
package com.melritec.account.mvvm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.account.R;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NetworkUtils;

import skin.support.widget.SkinCompatLinearLayout;

import appcontext.AppContextHolder;

public class BaseAccountView  extends SkinCompatLinearLayout {
    public BaseAccountView(Context context) {
        this(context, null);
    }

    public BaseAccountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds an empty View as the adapter's footer and sets its height to 100dp in pixels. The
     * layout params are read only after addFooterView, because a freshly created View has none and
     * getLayoutParams would return null before it is added.
     */
    protected void addFooterSpacer(BaseQuickAdapter adapter) {
        View v = new View(getContext());
        adapter.addFooterView(v);
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.height = DensityUtils.dp2px(getContext(), 100.0F);
    }


    /**
     * Does nothing here; subclasses may override it.
     */
    public void onRetry() {

    }


    /**
     * Returns the no-network string when the app context reports no connection, and the
     * server-error string otherwise.
     */
    public int getWebNetErrorStrRes() {
        if (!NetworkUtils.isConnected(AppContextHolder.getContext())) {
            return R.string.common_no_network;
        } else {
            return R.string.common_server_error_try_later;
        }
    }
}
