/*
 * Concrete binding for the report row layout. The public constructor gathers the six id'd
 * TextViews into a seven-slot array and hands them to the abstract parent. The dirty flag then
 * only tracks whether a rebind was requested, because the layout has no variables or expressions,
 * and executeBindings just clears it.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melritec.android.mdmarket.export.R;

public class MarketRecentReportTablayoutItemViewBindingImpl extends MarketRecentReportTablayoutItemViewBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 must match the argument order of the parent constructor, tvName through
        // tvActualYoy. Swapping two entries here would put the wrong views into the public fields.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_compare, 2);
        sViewsWithIds.put(R.id.tv_estimate, 3);
        sViewsWithIds.put(R.id.tv_estimate_yoy, 4);
        sViewsWithIds.put(R.id.tv_actual, 5);
        sViewsWithIds.put(R.id.tv_actual_yoy, 6);
    }

    public MarketRecentReportTablayoutItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is the six mapped ids plus slot 0, the root. The null argument means the
        // layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private MarketRecentReportTablayoutItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on each id naming a TextView in the layout. A different view type there
        // would throw ClassCastException while the binding is being built.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit stands for all bindings, since there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set once the parent constructor returns; invalidateAll then sets the value to
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
