/*
 * Binds a layout whose LinearLayout root holds a tab indicator and a view pager. The constructor
 * looks the views up by index, passes the indicator and pager to the superclass, then marks the
 * binding dirty. After that, mDirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melritec.market.R;

public class FragDynamicStockSearchHoriDefaultBindingImpl extends FragDynamicStockSearchHoriDefaultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIdIndices;
    static {
        sViewIdIndices = new android.util.SparseIntArray();
        // Slot 0 is the root, so these ids take slots 1 and 2 of the 3 slots requested from
        // mapBindings.
        sViewIdIndices.put(R.id.tab_page_indicator, 1);
        sViewIdIndices.put(R.id.vp_search_tabs, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending from creation; invalidateAll in
     * the constructor then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragDynamicStockSearchHoriDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewIdIndices));
    }
    private FragDynamicStockSearchHoriDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melritec.android.libui.tab.TabPageIndicator) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind pass that ends in executeBindings; the flag is set first, under the
        // lock, so that pass sees it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because no observed fields were registered (the superclass got
            // a count of 0).
            mDirtyFlags = 0;
        }
    }
}
