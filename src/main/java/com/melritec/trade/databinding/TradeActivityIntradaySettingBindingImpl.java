/*
 * Wraps an inflated intraday-setting layout for data binding. A static table gives each of seven
 * child views a slot from 1 to 7 in an eight-entry array, and slot 0 holds the root LinearLayout.
 * The constructor passes these slots to the superclass. No variables or observable fields are
 * bound, so the dirty flag only records that a rebind was requested: invalidateAll sets it and
 * executeBindings clears it without touching any view.
 */
package com.melritec.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.trade.R;

public class TradeActivityIntradaySettingBindingImpl extends TradeActivityIntradaySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its index in the bindings array that mapBindings fills;
        // index 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_counter_name, 2);
        sViewsWithIds.put(R.id.tv_counter_market, 3);
        sViewsWithIds.put(R.id.tv_counter_code, 4);
        sViewsWithIds.put(R.id.tv_counter_clear, 5);
        sViewsWithIds.put(R.id.tv_counter_unset, 6);
        sViewsWithIds.put(R.id.frame_setting_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TradeActivityIntradaySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, seven id-mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TradeActivityIntradaySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange always
        // returning false. The casts must follow the superclass constructor's parameter order, not
        // slot order; for example, slot 7 comes first.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (com.melritec.common.uiLib.CustomTitleBar) bindings[1]
            , (global.longbridge.libpierui.button.RoundButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root, then setRootTag stores this binding on the root view
        // so it can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this binding has nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change can ever make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state, since no expression updates a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
