/*
 * Builds the margin calculator binding from eight mapped slots. mapBindings puts the root
 * FrameLayout in slot 0 and the seven views with ids in slots 1 to 7, and the private constructor
 * casts each slot to its field type in that order. The layout has no variables or observables, so
 * only the dirty flag changes. invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.wealth.R;

/**
 * Binding for wealth_activity_margin_calculator with no variables; it only fills view fields and tracks a dirty flag.
 */
public class WealthActivityMarginCalculatorBindingImpl extends WealthActivityMarginCalculatorBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Guarded by synchronized(this); 0 means clean.
     */
    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.balance_text goes to slot 1, and the cast of bindings[1] to TextView turns
        // it into balanceText.
        WealthActivityMarginCalculatorBindingImpl.sViewsWithIds.put(R.id.balance_text, 1);
        WealthActivityMarginCalculatorBindingImpl.sViewsWithIds.put(R.id.confirm_button, 2);
        WealthActivityMarginCalculatorBindingImpl.sViewsWithIds.put(R.id.empty_view, 3);
        WealthActivityMarginCalculatorBindingImpl.sViewsWithIds.put(R.id.margin_title, 4);
        WealthActivityMarginCalculatorBindingImpl.sViewsWithIds.put(R.id.recycler_view, 5);
        WealthActivityMarginCalculatorBindingImpl.sViewsWithIds.put(R.id.risk_text, 6);
        WealthActivityMarginCalculatorBindingImpl.sViewsWithIds.put(R.id.tip_text, 7);
    }

    public WealthActivityMarginCalculatorBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 8 is the root slot plus seven ids; the size must exceed the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, WealthActivityMarginCalculatorBindingImpl.sIncludes, WealthActivityMarginCalculatorBindingImpl.sViewsWithIds));
    }

    private WealthActivityMarginCalculatorBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 0 watched fields; if the layout changes a view's type, the matching cast throws
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView)bindings[1], (View)bindings[2], (com.melritec.android.libui.widget.DataEmptyView)bindings[3], (TextView)bindings[4], (RecyclerView)bindings[5], (TextView)bindings[6], (TextView)bindings[7]);
        // invalidateAll below overwrites this with 1, and only zero versus nonzero is read.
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
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // No variables exist; false tells the caller the variable id is not handled here.
        return false;
    }
}
