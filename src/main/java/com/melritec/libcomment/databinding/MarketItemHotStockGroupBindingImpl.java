/*
 * Concrete binding for the hot stock group item, which has no variables. It maps the root and the
 * share-list view into two slots and keeps a single dirty bit. executeBindings has nothing to bind
 * and only clears that bit, so a rebind request just leaves the binding with no pending work.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdcomment.export.uilib.widget.ShareListListItemViewNew;
import com.melritec.libcomment.R;

public class MarketItemHotStockGroupBindingImpl extends MarketItemHotStockGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the share-list view is looked up by id. Slot 0 is the root FrameLayout, which is
        // why mapBindings is given two slots.
        sViewsWithIds.put(R.id.ssv_view, 1);
    }

    /**
     * Starts at -1, so hasPendingBindings is true even before invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1;

    public MarketItemHotStockGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MarketItemHotStockGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ShareListListItemViewNew) bindings[1]
            );
        this.frameLayout.setTag(null);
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false once this pass ends.
            this.dirtyFlags = 0;
        }
    }
}
