/*
 * Implements the chart time-choose binding for a layout made of a LinearLayout root and one
 * TextView, with no variables or observable fields. The constructor maps the view tree into a
 * two-slot array and passes the TextView to the parent class. It then marks everything dirty and
 * requests a rebind. executeBindings() only clears the dirty flags, so the binding's state changes
 * but no view content is written.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketViewChartTimeChooseBindingImpl extends MarketViewChartTimeChooseBinding {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Maps the tv_select_name id to slot 1 of the bindings array. Slot 0 is the root, which is
        // why two slots are requested below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_select_name, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public MarketViewChartTimeChooseBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the root and fills a two-element array, with index 0 for the root
        // LinearLayout and index 1 for the TextView found through viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
            includedLayouts, viewIds));
    }

    private MarketViewChartTimeChooseBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then marks the root as belonging to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after field initialisation, so it replaces the initial all-ones flag value with 0x1
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used. Any non-zero value makes hasPendingBindings()
                // report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bindings stay reported until executeBindings() resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing. The layout declares no variables, so there
        // is nothing to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, because the parent constructor received 0 for the
        // local field count. No change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, since no views have bound expressions to update.
        // The lock matches the one used by invalidateAll() and hasPendingBindings().
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
