/*
 * Concrete binding for the filter result title layout. Its executeBindings only clears the pending
 * flag, so no expressions are evaluated. The static viewIdMap gives each child id a slot in the
 * array built by mapBindings. The private constructor casts those slots into the superclass fields
 * and keeps slot 0 as the root layout. dirtyFlags tracks whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.market.R;

public class MarketActivityStockFilterResultTitleBindingImpl extends MarketActivityStockFilterResultTitleBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers index the array from mapBindings. Slot 0 is kept for the root, so the ids
        // start at 1 and the array size used below is 5.
        viewIdMap.put(R.id.space_1, 1);
        viewIdMap.put(R.id.barrie, 2);
        viewIdMap.put(R.id.group_indicator_scroll, 3);
        viewIdMap.put(R.id.group_indicator, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before invalidateAll
     * runs.
     */
    private long dirtyFlags = -1;

    public MarketActivityStockFilterResultTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one slot for the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag under the same lock the other accessors use, so hasPendingBindings
            // sees a consistent value.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind; it stays 1 until executeBindings clears
            // it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    private MarketActivityStockFilterResultTitleBindingImpl(DataBindingComponent bindingComponent,
                                                            View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. The casts follow viewIdMap:
        // for example, bindings[2] is the barrie view and bindings[4] is the group_indicator
        // layout.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[2]
                , (DividerLinearLayout) bindings[4]
                , (SyncHorizontalScrollView) bindings[3]
                , (Space) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapBindings is done with it.
        this.rootLayout.setTag(null);
        // setRootTag links this binding to the root view.
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

}
