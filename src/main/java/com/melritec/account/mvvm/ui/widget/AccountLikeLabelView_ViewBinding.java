/*
 * Fills AccountLikeLabelView's four view fields (the label list, the next button, the empty view
 * and the container) from the views with matching IDs under a source view, and unbind sets them
 * back to null. The one-argument constructor uses the target itself as the source. A missing or
 * wrongly typed view makes findRequiredViewAsType throw. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.melritec.account.mvvm.ui.widget;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.common.uiLib.DataEmptyView3;

import global.longbridge.libpierui.button.RoundButton;

public class AccountLikeLabelView_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind has run, which is how a repeated call is detected.
     */
    private AccountLikeLabelView target;

    @UiThread
    public AccountLikeLabelView_ViewBinding(AccountLikeLabelView target) {
        this(target, target);
    }

    @UiThread
    public AccountLikeLabelView_ViewBinding(AccountLikeLabelView target
            , View source) {
        this.target = target;

        target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
        target.rbNext = Utils.findRequiredViewAsType(source, R.id.rb_next_label, "field 'rbNext'", RoundButton.class);
        target.dataEmptyView3 = Utils.findRequiredViewAsType(source, R.id.dev3_empty, "field 'dataEmptyView3'", DataEmptyView3.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountLikeLabelView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLabel = null;
        target.rbNext = null;
        target.dataEmptyView3 = null;
        target.container = null;
    }
}
