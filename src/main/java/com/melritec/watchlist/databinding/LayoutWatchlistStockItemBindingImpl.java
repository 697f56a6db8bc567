/*
 * Locates the views of layout_watchlist_stock_item and keeps a pending-rebind flag, with no
 * variables or observed fields to bind. mapBindings fills a 12-slot array from the root using the
 * static id table. The private constructor passes slots 1 to 11 to the superclass fields in its
 * parameter order and keeps slot 0 as the root ConstraintLayout. invalidateAll sets mDirtyFlags
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero, all under the instance lock.
 */
package com.melritec.watchlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.watchlist.R;

public class LayoutWatchlistStockItemBindingImpl extends LayoutWatchlistStockItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Begins with all bits set; invalidateAll narrows it to 0x1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.group_name_code, 1);
        // Resource ids and field names differ: market_tv_market_item_name goes to slot 2, which
        // the constructor casts to AppCompatTextView and passes as tvMarketItemName.
        sViewsWithIds.put(R.id.market_tv_market_item_name, 2);
        sViewsWithIds.put(R.id.group_name_code_bottom, 3);
        sViewsWithIds.put(R.id.market_iv_market_item_type, 4);
        sViewsWithIds.put(R.id.market_tv_market_item_counter_id, 5);
        sViewsWithIds.put(R.id.normal_layout, 6);
        sViewsWithIds.put(R.id.group_item_price_rate, 7);
        sViewsWithIds.put(R.id.market_tv_market_item_price, 8);
        // This id fills slot 9, which becomes groupMarketRate, not tvMarketItemRate; that field
        // comes from slot 10.
        sViewsWithIds.put(R.id.group_market_tv_market_item_rate, 9);
        sViewsWithIds.put(R.id.market_tv_market_item_rate, 10);
        sViewsWithIds.put(R.id.group_holding_info, 11);
    }

    public LayoutWatchlistStockItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: slot 0 for the root plus the eleven registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutWatchlistStockItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
        );
        // The root is cast to ConstraintLayout, so the layout's root element has to be one for
        // this cast to succeed.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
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
        // Nothing is stored because the binding declares no variable fields.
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
            mDirtyFlags = 0;
        }
    }
}
