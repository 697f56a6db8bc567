/*
 * Concrete binding for market_item_notice_dec_item, built by the binder mapper from a tagged root
 * view. The constructor collects the root and its two children that have ids into a three-slot
 * array and passes the children to the base class. It then replaces the root's layout tag with
 * this binding and marks the binding dirty. The layout binds no expressions, so executeBindings
 * only clears dirtyFlags, and setVariable and onFieldChange ignore their input.
 */
package com.melritec.android.mdnews.export.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdnews.export.R;

public class MarketItemNoticeDecItemBindingImpl extends MarketItemNoticeDecItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot indices in the bindings array: 0 is the root, 1 the dot, 2 the text. The size 3
        // passed to mapBindings must cover all of them.
        sViewsWithIds.put(R.id.v_dot, 1);
        sViewsWithIds.put(R.id.tv_dec, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with all bits set. invalidateAll in the constructor narrows it to bit 1, and
     * executeBindings resets it to 0, after which hasPendingBindings returns false.
     */
    private long dirtyFlags = -1;

    public MarketItemNoticeDecItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MarketItemNoticeDecItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the mapper used; setRootTag then stores this binding on the root
        // so it can be fetched from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
        // Any variable id is reported as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
