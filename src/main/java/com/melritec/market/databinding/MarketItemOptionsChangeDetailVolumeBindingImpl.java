/*
 * Concrete binding for the volume layout. It builds a static table from view id to array slot, has
 * mapBindings fill a 10-slot array with the root and nine mapped views, and passes those views by
 * index to the parent's constructor. With no variables and no observed fields, its only state is
 * one dirty flag, guarded by the instance lock. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it without updating views, and hasPendingBindings reports whether it is
 * still set.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.market.R;

/**
 * {@link ViewDataBinding} 用于 {@code market_item_options_change_detail_volume.xml} 文件布局。
 */
public class MarketItemOptionsChangeDetailVolumeBindingImpl extends MarketItemOptionsChangeDetailVolumeBinding {
    /**
     * Null means mapBindings has no included layouts to bind alongside this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * View id to slot in the array from mapBindings; slot 0 is not in the table because it is the
     * root's.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        MarketItemOptionsChangeDetailVolumeBindingImpl.viewIdMap.put(R.id.tv_options_name, 1);
        MarketItemOptionsChangeDetailVolumeBindingImpl.viewIdMap.put(R.id.group_indicator_scroll, 2);
        MarketItemOptionsChangeDetailVolumeBindingImpl.viewIdMap.put(R.id.group_indicator, 3);
        MarketItemOptionsChangeDetailVolumeBindingImpl.viewIdMap.put(R.id.tv_total_deal, 4);
        MarketItemOptionsChangeDetailVolumeBindingImpl.viewIdMap.put(R.id.tv_unwind, 5);
        MarketItemOptionsChangeDetailVolumeBindingImpl.viewIdMap.put(R.id.tv_vol_oi, 6);
        MarketItemOptionsChangeDetailVolumeBindingImpl.viewIdMap.put(R.id.tv_new_price, 7);
        MarketItemOptionsChangeDetailVolumeBindingImpl.viewIdMap.put(R.id.tv_underlying_price, 8);
        MarketItemOptionsChangeDetailVolumeBindingImpl.viewIdMap.put(R.id.tv_iv, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Nonzero from the start, so a pending binding is reported even before the constructor's
     * invalidateAll; it is 1 once invalidated and 0 after a pass.
     */
    private long dirtyFlags = -1L;

    public MarketItemOptionsChangeDetailVolumeBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                          @NonNull View root) {
        // 10 covers the root slot plus nine mapped ids; giving a new id slot 10 in viewIdMap
        // requires raising this count to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                10, MarketItemOptionsChangeDetailVolumeBindingImpl.includedLayouts,
                MarketItemOptionsChangeDetailVolumeBindingImpl.viewIdMap));
    }

    private MarketItemOptionsChangeDetailVolumeBindingImpl(DataBindingComponent bindingComponent, View root,
                                                           Object[] bindings) {
        // Traced through viewIdMap: tv_options_name is slot 1 and becomes optionsName, tv_iv is
        // slot 9 and becomes ivLabel, and tv_total_deal is slot 4 and becomes totalDeal. Any
        // change to the slots must be mirrored here and in the parent's parameter order.
        super(bindingComponent, root, 0, (DividerLinearLayout) bindings[3],
                (SyncHorizontalScrollView) bindings[2], (TextView) bindings[9],
                (TextView) bindings[7], (AppCompatTextView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[5],
                (TextView) bindings[6]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag the library relied on to identify the root while mapping views.
        rootLayout.setTag(null);

        // Stores this binding on the root, so a later lookup of the binding from that view returns
        // this same object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requests a scheduled pass from the library; that pass runs executeBindings, which resets
        // the flag.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only resets the flag; there are no values to push into the views.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int index) {
        // The parent was given 0 local fields, so nothing is observed and this never reports a
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
