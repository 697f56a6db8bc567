/*
 * Fills AccountLikeCommunityView's seven view fields from the views with matching IDs under a
 * source view, and unbind sets them back to null. The one-argument constructor uses the target
 * itself as the source. If a view is missing or has the wrong type, findRequiredViewAsType throws,
 * and the message names the field. unbind works only once, and a second call throws
 * IllegalStateException.
 */
package com.melritec.account.mvvm.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.common.uiLib.DataEmptyView3;

import global.longbridge.libpierui.button.RoundButton;

public class AccountLikeCommunityView_ViewBinding implements Unbinder {
    /**
     * Kept only so that unbind can clear the target's fields. It becomes null after the first
     * unbind.
     */
    private AccountLikeCommunityView target;

    @UiThread
    public AccountLikeCommunityView_ViewBinding(AccountLikeCommunityView target) {
        this(target, target);
    }

    @UiThread
    public AccountLikeCommunityView_ViewBinding(AccountLikeCommunityView target,
                                                View source) {
        // Assigned before the lookups. Every lookup below searches source, which is the view
        // itself when the one-argument constructor is used.
        this.target = target;

        target.rvCommunity = Utils.findRequiredViewAsType(source, R.id.rv_community, "field 'rvCommunity'", RecyclerView.class);
        target.rbNext = Utils.findRequiredViewAsType(source, R.id.rb_next_col, "field 'rbNext'", RoundButton.class);
        target.tvSelectAllOrCancel = Utils.findRequiredViewAsType(source, R.id.tv_select_all_or_cancel, "field 'tvSelectAllOrCancel'", TextView.class);
        target.tvSelectLabel = Utils.findRequiredViewAsType(source, R.id.tv_select_label, "field 'tvSelectLabel'", TextView.class);
        target.tvThird = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tvThird'", TextView.class);
        target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
        target.dataEmptyView3 = Utils.findRequiredViewAsType(source, R.id.dev3_empty, "field 'dataEmptyView3'", DataEmptyView3.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountLikeCommunityView target = this.target;
        // target is cleared before the fields, so a repeated unbind fails at once instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCommunity = null;
        target.rbNext = null;
        target.tvSelectAllOrCancel = null;
        target.tvSelectLabel = null;
        target.tvThird = null;
        target.tvSecond = null;
        target.dataEmptyView3 = null;
    }
}
