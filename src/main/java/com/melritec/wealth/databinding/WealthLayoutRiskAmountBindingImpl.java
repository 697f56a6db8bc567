/*
 * Concrete binding for the risk-amount layout, with no variables. The public constructor collects
 * eight views by id into a nine-slot array, and the private one casts them into the base fields
 * and keeps the root FrameLayout. The other methods only set, clear or test a dirty flag, so a
 * rebind changes nothing on screen and callers set content through the fields.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.wealth.R;

/**
 * Binding for wealth_layout_risk_amount with no variables; it only fills view fields and tracks a dirty flag.
 */
public class WealthLayoutRiskAmountBindingImpl extends WealthLayoutRiskAmountBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps ids to array slots. These numbers are the indices the private constructor casts from,
     * so changing one means changing both.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        WealthLayoutRiskAmountBindingImpl.sViewsWithIds.put(R.id.progress_bar, 1);
        WealthLayoutRiskAmountBindingImpl.sViewsWithIds.put(R.id.rv_used_finance, 2);
        WealthLayoutRiskAmountBindingImpl.sViewsWithIds.put(R.id.tv_amount_title, 3);
        WealthLayoutRiskAmountBindingImpl.sViewsWithIds.put(R.id.tv_available_amount, 4);
        WealthLayoutRiskAmountBindingImpl.sViewsWithIds.put(R.id.tv_change_amount, 5);
        WealthLayoutRiskAmountBindingImpl.sViewsWithIds.put(R.id.tv_finance_amount, 6);
        WealthLayoutRiskAmountBindingImpl.sViewsWithIds.put(R.id.tv_finance_used, 7);
        WealthLayoutRiskAmountBindingImpl.sViewsWithIds.put(R.id.tv_leave_ratio, 8);
    }

    public WealthLayoutRiskAmountBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Nine slots: the root at 0 and the eight mapped ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, WealthLayoutRiskAmountBindingImpl.sIncludes, WealthLayoutRiskAmountBindingImpl.sViewsWithIds));
    }

    private WealthLayoutRiskAmountBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local fields, since no observable object is bound. A wrong view class in the XML
        // fails at one of these casts.
        super(bindingComponent, root, 0, (ProgressBar)bindings[1], (RecyclerView)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[8]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        // Leaves the flag at 1 and asks for a rebind, which reaches executeBindings and resets the
        // flag to 0.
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
            // Pending means nonzero, which holds from construction or invalidateAll until
            // executeBindings has run.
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
