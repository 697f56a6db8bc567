/*
 * Concrete binding for item_scroller_watchlist. A static id table lets mapBindings sort five child
 * views into slots 1 to 5, and slot 0 is the tagged root. The private constructor reorders those
 * slots into the parent's positional fields. It accepts one variable, a Stock under BR.data, which
 * it stores. Neither setData nor executeBindings writes any view; executeBindings only clears the
 * dirty flag.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.common.global.entity.Stock;
import com.melritec.market.R;
import com.melritec.market.BR;

public class ItemScrollerWatchlistBindingImpl extends ItemScrollerWatchlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot in the bindings array; the private constructor's casts rely on
        // these exact indices.
        sViewsWithIds.put(R.id.market_tv_market_item_price, 1);
        sViewsWithIds.put(R.id.market_tv_market_item_pre_after_price, 2);
        sViewsWithIds.put(R.id.market_tv_market_item_rate, 3);
        sViewsWithIds.put(R.id.market_tv_market_item_pre_after_rate, 4);
        sViewsWithIds.put(R.id.market_tv_market_item_pre_after, 5);
    }

    public ItemScrollerWatchlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots: the root at 0 and the five ids above at 1 to 5.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private ItemScrollerWatchlistBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots map to fields out of order. For example, bindings[5] holds the view with id
        // market_tv_market_item_pre_after and becomes preAfterView, and bindings[1] holds
        // market_tv_market_item_price and becomes priceView.
        super(bindingComponent, roots[0], 0
                , (DividerLinearLayout) bindings[0]
                , (TextView) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 rather than the all-ones starting value; either is nonzero, so
            // hasPendingBindings reports true until executeBindings clears it.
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
        // Only BR.data is accepted, and the value is cast to Stock, so another type throws
        // ClassCastException; any other id leaves data unchanged and returns false.
        if (BR.data == variableId) {
            setData((Stock) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(@Nullable Stock Data) {
        // Only stores the reference for getData; no flag is set and no rebind is requested.
        this.data = Data;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
