/*
 * Locates the views of layout_watchlist_stock_icon and tracks whether a rebind is pending; it
 * binds no variables or observed fields. The public constructor asks mapBindings to walk the root
 * and fill a 13-slot array using the static id table. The private constructor then passes slots 1
 * to 12 to the superclass fields and keeps slot 0 as the root LinearLayout. mDirtyFlags is the
 * only mutable state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.melritec.watchlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.watchlist.R;

public class LayoutWatchlistStockIconBindingImpl extends LayoutWatchlistStockIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; after construction only the 0x1 bit is ever written, and zero
     * means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mRootView;

    // view ids mapped to their index in the bindings array
    static {
        // Slot numbers must match the casts in the private constructor: rv_follows goes to slot 2,
        // and bindings[2] is cast to RecyclerView and passed as rvFollows.
        sViewsWithIds.put(R.id.custom_title_bar, 1);
        sViewsWithIds.put(R.id.rv_follows, 2);
        sViewsWithIds.put(R.id.tv_watchlist_icon_config, 3);
        sViewsWithIds.put(R.id.item_display_hold_setting, 4);
        sViewsWithIds.put(R.id.ll_holding_content, 5);
        sViewsWithIds.put(R.id.item_display_hold_only_icon_setting, 6);
        sViewsWithIds.put(R.id.item_display_hold_detail_setting, 7);
        sViewsWithIds.put(R.id.item_display_live_setting, 8);
        sViewsWithIds.put(R.id.item_display_earnings_setting, 9);
        sViewsWithIds.put(R.id.item_display_ex_right_setting, 10);
        sViewsWithIds.put(R.id.item_display_symbol_change_setting, 11);
        sViewsWithIds.put(R.id.item_display_symbol_delisting_setting, 12);
    }

    public LayoutWatchlistStockIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: slot 0 for the root plus the twelve ids registered in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LayoutWatchlistStockIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.melritec.common.uiLib.CustomTitleBar) bindings[1]
                , (com.melritec.android.libui.item.CommonListItemView) bindings[9]
                , (com.melritec.android.libui.item.CommonListItemView) bindings[10]
                , (com.melritec.android.libui.item.CommonListItemView) bindings[7]
                , (com.melritec.android.libui.item.CommonListItemView) bindings[6]
                , (com.melritec.android.libui.item.CommonListItemView) bindings[4]
                , (com.melritec.android.libui.item.CommonListItemView) bindings[8]
                , (com.melritec.android.libui.item.CommonListItemView) bindings[11]
                , (com.melritec.android.libui.item.CommonListItemView) bindings[12]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapping has read the views.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind never runs while holding it.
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
        return variableSet;
    }

    /**
     * No observable fields are registered, since localFieldCount was passed as 0, so this reports
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag; there are no expressions to evaluate, so a rebind changes no
     * view.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
