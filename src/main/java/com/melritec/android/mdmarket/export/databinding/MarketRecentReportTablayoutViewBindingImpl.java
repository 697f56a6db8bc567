/*
 * Concrete binding for the card container layout. The public constructor maps the root and
 * llContent into a two-slot array. The container's content comes from elsewhere, because
 * executeBindings only clears the dirty flag and sets nothing on the views.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melritec.android.mdmarket.export.R;

public class MarketRecentReportTablayoutViewBindingImpl extends MarketRecentReportTablayoutViewBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is llContent; slot 0 is reserved for the root, which is why 2 is passed below.
        sViewsWithIds.put(R.id.ll_content, 1);
    }

    public MarketRecentReportTablayoutViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The null argument means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private MarketRecentReportTablayoutViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests one rebind pass. Until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * All bits are set after the parent constructor and are narrowed to 0x1 by invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
