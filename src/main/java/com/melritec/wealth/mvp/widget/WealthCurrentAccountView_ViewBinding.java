/*
 * Assigns WealthCurrentAccountView's label, icon and divider fields from a source view and sets
 * them to null on unbind.
 */
package com.melritec.wealth.mvp.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.wealth.R;

public class WealthCurrentAccountView_ViewBinding implements Unbinder {
    private WealthCurrentAccountView target;

    @UiThread
    public WealthCurrentAccountView_ViewBinding(WealthCurrentAccountView target) {
        // The view serves as its own lookup source, since its layout is inflated into itself.
        this(target, target);
    }

    @UiThread
    public WealthCurrentAccountView_ViewBinding(WealthCurrentAccountView target, View source) {
        this.target = target;

        target.currentAccountTv = Utils.findRequiredViewAsType(source, R.id.tv_current_account, "field 'currentAccountTv'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        // The divider is bound as a plain View, so no type check applies to it, but it must still
        // exist.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        WealthCurrentAccountView target = this.target;
        // Only the first unbind succeeds; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.currentAccountTv = null;
        target.ivIcon = null;
        target.viewLine = null;
    }
}
