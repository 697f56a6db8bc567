/*
 * Concrete binding for market_item_notice_detail_dec_item. The public constructor asks mapBindings
 * to fill a three-slot array from the tagged root: slot 0 the ConstraintLayout root, slot 1 the
 * dot, slot 2 the text. The private constructor passes those two children up, swaps the root's
 * layout tag for this binding and calls invalidateAll. Because no expressions are bound, a rebind
 * only resets dirtyFlags, and variable and field-change callbacks have no effect.
 */
package com.melritec.android.mdnews.export.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdnews.export.R;

public class MarketItemNoticeDetailDecItemBindingImpl extends MarketItemNoticeDetailDecItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_dot, 1);
        // The indices here decide where each child lands in the bindings array, and the private
        // constructor's casts of bindings[1] and bindings[2] depend on them.
        sViewsWithIds.put(R.id.tv_dec, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1 sets every bit before the constructor runs; invalidateAll then sets it to 1, and it stays
     * nonzero until executeBindings sets 0.
     */
    private long dirtyFlags = -1;

    public MarketItemNoticeDetailDecItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes,
                        sViewsWithIds
                )
        );
    }

    private MarketItemNoticeDetailDecItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag checked by the mapper, and setRootTag records this binding on the
        // root view so it can be looked up later.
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
        // Returns true for every id while keeping no value.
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
