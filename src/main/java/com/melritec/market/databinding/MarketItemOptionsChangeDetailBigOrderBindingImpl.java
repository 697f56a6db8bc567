/*
 * Concrete binding for the big-order layout. Once per class it builds an id-to-slot table, uses it
 * to collect the root and ten mapped views into an 11-slot array, and passes those views by index
 * into the parent's fields. It declares no layout variables and observes no fields, so its binding
 * cycle tracks a single dirty flag. The constructor calls invalidateAll, which sets the flag and
 * requests a rebind, and executeBindings clears the flag without touching any view. Reads and
 * writes of the flag are guarded by the instance lock.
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
 * {@link ViewDataBinding} 用于 {@code market_item_options_change_detail_big_order.xml} 文件布局。
 */
public class MarketItemOptionsChangeDetailBigOrderBindingImpl extends MarketItemOptionsChangeDetailBigOrderBinding {
    /**
     * Null tells mapBindings there are no included layouts whose bindings must be built along with
     * this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is not listed
     * because it holds the root.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        MarketItemOptionsChangeDetailBigOrderBindingImpl.viewIdMap.put(R.id.tv_options_name, 1);
        MarketItemOptionsChangeDetailBigOrderBindingImpl.viewIdMap.put(R.id.group_indicator_scroll, 2);
        MarketItemOptionsChangeDetailBigOrderBindingImpl.viewIdMap.put(R.id.group_indicator, 3);
        MarketItemOptionsChangeDetailBigOrderBindingImpl.viewIdMap.put(R.id.tv_time, 4);
        MarketItemOptionsChangeDetailBigOrderBindingImpl.viewIdMap.put(R.id.tv_change_type, 5);
        MarketItemOptionsChangeDetailBigOrderBindingImpl.viewIdMap.put(R.id.tv_amount, 6);
        MarketItemOptionsChangeDetailBigOrderBindingImpl.viewIdMap.put(R.id.tv_balance, 7);
        MarketItemOptionsChangeDetailBigOrderBindingImpl.viewIdMap.put(R.id.tv_price, 8);
        MarketItemOptionsChangeDetailBigOrderBindingImpl.viewIdMap.put(R.id.tv_underlying_price, 9);
        MarketItemOptionsChangeDetailBigOrderBindingImpl.viewIdMap.put(R.id.tv_iv, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts nonzero, so hasPendingBindings reports true even before the constructor runs
     * invalidateAll; it is 1 after invalidation and 0 after a binding pass.
     */
    private long dirtyFlags = -1L;

    public MarketItemOptionsChangeDetailBigOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                            @NonNull View root) {
        // 11 is the root slot plus the ten mapped ids; a new id added to viewIdMap at slot 11
        // needs this count raised, or the array has no room for it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                MarketItemOptionsChangeDetailBigOrderBindingImpl.includedLayouts,
                MarketItemOptionsChangeDetailBigOrderBindingImpl.viewIdMap));
    }

    private MarketItemOptionsChangeDetailBigOrderBindingImpl(DataBindingComponent bindingComponent, View root,
                                                             Object[] bindings) {
        // The slot-to-field order is traced through viewIdMap: group_indicator is slot 3 and
        // becomes dividerLayout, group_indicator_scroll is slot 2 and becomes scrollView, and
        // tv_amount is slot 6 and becomes amount. These indices must stay in step with both the
        // map and the parent's parameter order.
        super(bindingComponent, root, 0, (DividerLinearLayout) bindings[3],
                (SyncHorizontalScrollView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[10],
                (AppCompatTextView) bindings[1], (TextView) bindings[8], (TextView) bindings[4],
                (TextView) bindings[9]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the library used to identify the root during mapping, so it does not
        // remain on the view.
        rootLayout.setTag(null);

        // Records this binding on the root view, so that looking the binding up from that view
        // later returns this instance.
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
        // Asks the library to schedule a pass that ends in executeBindings, which clears the flag
        // again.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass: no view is updated here.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int index) {
        // No fields are observed (the local field count passed up is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
