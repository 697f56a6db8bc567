/*
 * Concrete binding for the period-choice item. At construction it walks the inflated tree once,
 * caches the root and the two text views by slot, and registers itself as the root's tag. The
 * layout declares no variables or observable fields, so the rebind cycle only sets and clears the
 * single dirty flag. setVariable stores nothing and returns true for any id.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketFinancialPeriodChooseItemViewBindingImpl extends MarketFinancialPeriodChooseItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the tagged root, so there
        // are three slots in total; tv_period lands in slot 1 and becomes tvPeriod.
        viewIdMap.put(R.id.tv_period, 1);
        viewIdMap.put(R.id.tv_period_dec, 2);
    }

    private long dirtyFlags = -1;
    public MarketFinancialPeriodChooseItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private MarketFinancialPeriodChooseItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the build-time binding tag on the root frees the tag for setRootTag, which
        // stores this binding so it can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
