/*
 * Concrete binding for the legend key/value layout: it copies the item's key and value into the
 * two text views and leaves the circle view alone. Changes only set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears the bits in one step and, if
 * 0x1 or 0x2 is set, writes the texts.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melritec.android.mdwealth.export.view.WealthCircleView;
import com.melritec.market.R;
import com.melritec.market.BR;
import com.melritec.market.mvp.model.entity.SimpleLegendBean;

public class ItemCommonLegendKeyValueBindingImpl extends ItemCommonLegendKeyValueBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // view_indicator gets fixed slot 3 in the 4-slot array from mapBindings. The constructor
        // reads slot 0 as the root and slots 1 and 2 as the key and value views.
        sViewsWithIds.put(R.id.view_indicator, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x1 marks a new item and 0x2 a full refresh; -1L sets every bit, so work counts as
     * pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ItemCommonLegendKeyValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCommonLegendKeyValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
                (WealthCircleView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.keyView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending 0x1 is dropped, but 0x2 triggers the same
            // text update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Any other ID returns false; a value that is not a SimpleLegendBean makes this cast
            // throw.
            setItem((SimpleLegendBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SimpleLegendBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock means a setItem during this pass sets a
            // fresh bit and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        java.lang.String itemKey = null;
        SimpleLegendBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


            // Example: setItem(null) sets 0x1, so 0x1 & 0x3 is nonzero and both text views are
            // given null.
            if (item != null) {
                // read item.value
                itemValue = item.getValue();
                // read item.key
                itemKey = item.getKey();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.keyView, itemKey);
            TextViewBindingAdapter.setText(this.valueView, itemValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
