package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

/**
 * Binding for act_wealth_withdraw with no variables; it only fills view fields and tracks a dirty flag.
 */
public class ActWealthWithdrawBindingImpl extends ActWealthWithdrawBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        ActWealthWithdrawBindingImpl.sViewsWithIds.put(R.id.announcement_view, 1);
        ActWealthWithdrawBindingImpl.sViewsWithIds.put(R.id.banner_view, 2);
        ActWealthWithdrawBindingImpl.sViewsWithIds.put(R.id.btn_confirm_withdraw, 3);
        ActWealthWithdrawBindingImpl.sViewsWithIds.put(R.id.group_advance_fund_amount_tip, 4);
        ActWealthWithdrawBindingImpl.sViewsWithIds.put(R.id.group_max_amount_tip, 5);
        ActWealthWithdrawBindingImpl.sViewsWithIds.put(R.id.group_normal_container, 6);
        ActWealthWithdrawBindingImpl.sViewsWithIds.put(R.id.group_withdraw_root, 7);
        ActWealthWithdrawBindingImpl.sViewsWithIds.put(R.id.group_withdraw_tips, 8);
        ActWealthWithdrawBindingImpl.sViewsWithIds.put(R.id.group_withdraw_title, 9);
        ActWealthWithdrawBindingImpl.sViewsWithIds.put(R.id.layout_bottom, 10);
        ActWealthWithdrawBindingImpl.sViewsWithIds.put(R.id.title_bar, 11);
        ActWealthWithdrawBindingImpl.sViewsWithIds.put(R.id.withdraw_pre_info, 12);
    }

    public ActWealthWithdrawBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, ActWealthWithdrawBindingImpl.sIncludes, ActWealthWithdrawBindingImpl.sViewsWithIds));
    }

    private ActWealthWithdrawBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (View)bindings[1], (View)bindings[2], (TextView)bindings[3], (View)bindings[4], (View)bindings[5], (View)bindings[6], (View)bindings[7], (View)bindings[8], (TextView)bindings[9], (View)bindings[10], (CustomTitleBar)bindings[11], (TextView)bindings[12]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return false;
    }
}
