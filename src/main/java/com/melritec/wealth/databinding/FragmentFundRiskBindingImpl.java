/*
 * Builds the concrete fund risk binding. A static table gives each view id a slot, mapBindings
 * walks the root once to fill an eleven-slot array, and the private constructor casts slots 1 to
 * 10 into the parent's typed fields. A single long, guarded by synchronized(this), tracks whether
 * a rebind is pending. invalidateAll leaves it at 1 during construction, executeBindings resets it
 * to 0, and hasPendingBindings reports whether it is nonzero. There are no variables and no
 * observable fields, so setVariable and onFieldChange always return false.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Binding for fragment_fund_risk with no variables; it only fills view fields and tracks a dirty flag.
 */
public class FragmentFundRiskBindingImpl extends FragmentFundRiskBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its index in the array that mapBindings returns; index 0 holds the
     * root, so the ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Set to -1 and then to 1 during construction; only executeBindings clears it.
     */
    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view found with R.id.iv_risk_status lands in bindings[1] and becomes
        // ivRiskStatus; a changed slot here needs the same change in the constructor's casts.
        FragmentFundRiskBindingImpl.sViewsWithIds.put(R.id.iv_risk_status, 1);
        FragmentFundRiskBindingImpl.sViewsWithIds.put(R.id.iv_risk_tip, 2);
        FragmentFundRiskBindingImpl.sViewsWithIds.put(R.id.tv_fund_status, 3);
        FragmentFundRiskBindingImpl.sViewsWithIds.put(R.id.tv_funding_limit_tip, 4);
        FragmentFundRiskBindingImpl.sViewsWithIds.put(R.id.tv_risk_desc, 5);
        FragmentFundRiskBindingImpl.sViewsWithIds.put(R.id.tv_risk_level, 6);
        FragmentFundRiskBindingImpl.sViewsWithIds.put(R.id.tv_update_time, 7);
        FragmentFundRiskBindingImpl.sViewsWithIds.put(R.id.view_margin_call_calculator, 8);
        FragmentFundRiskBindingImpl.sViewsWithIds.put(R.id.view_risk, 9);
        FragmentFundRiskBindingImpl.sViewsWithIds.put(R.id.view_risk_amount, 10);
    }

    public FragmentFundRiskBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 11 is one slot for the root plus one for each of the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, FragmentFundRiskBindingImpl.sIncludes, FragmentFundRiskBindingImpl.sViewsWithIds));
    }

    private FragmentFundRiskBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. Each cast assumes the view
        // with that id has the matching class; any mismatch throws ClassCastException here.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (com.melritec.wealth.mvp.widget.WealthRiskDangerView)bindings[8], (com.melritec.wealth.mvp.widget.WealthRiskView)bindings[9], (com.melritec.wealth.mvp.widget.WealthRiskAmountView)bindings[10]);
        // All bits set, but the invalidateAll call below overwrites this with 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // Tags the root with this binding so that a later lookup on the same root finds it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * There are no expressions to evaluate, so a pass only clears the flag, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Reads the flag under the same lock that executeBindings and invalidateAll use, so a 64-bit
     * write in progress is never seen half done.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Marks the binding pending before requestRebind asks the base class to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * The local field count is 0, so no change ever arrives to handle.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Returns false for every id because the layout declares no variables.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return false;
    }
}
