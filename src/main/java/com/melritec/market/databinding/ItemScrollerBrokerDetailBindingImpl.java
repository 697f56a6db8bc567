/*
 * Concrete binding for item_scroller_broker_detail, built over an array of root views rather than
 * one. The static table maps the draw item view's id to slot 1 so mapBindings can place it, while
 * slot 0 takes the tagged root LinearLayout. There are no variables, and executeBindings only
 * clears the dirty flag.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.broker.BrokerDetailDrawItemView;

public class ItemScrollerBrokerDetailBindingImpl extends ItemScrollerBrokerDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the index read for drawItemView in the private constructor.
        sViewsWithIds.put(R.id.id_broker_detail_draw_item_view, 1);
    }

    public ItemScrollerBrokerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots: 0 for the root layout, 1 for the view found through sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private ItemScrollerBrokerDetailBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, so the array must hold at least one view.
        super(bindingComponent, roots[0], 0
                , (BrokerDetailDrawItemView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        // Clears the tag that marked this view for mapBindings, now that it is held in a field.
        this.contentLayout.setTag(null);
        // Tags each root with this binding so later lookups of the binding from any root return
        // this instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
