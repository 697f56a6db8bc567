/*
 * Concrete binding for the financial report index layout. mapBindings gathers the root and three
 * id-tagged views into a four-slot array, and the constructor passes slots 1 to 3 to the base
 * class in its parameter order. With no variables or observed fields, the dirty flag only records
 * that the single rebind scheduled at construction has not yet run.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.android.libui.viewpager.NoScrollViewPager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public class MarketActivityFinancialReportIndexBindingImpl extends MarketActivityFinancialReportIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers must agree with the casts in the private constructor. For example,
        // view_pager is slot 3 and becomes the NoScrollViewPager argument.
        sViewsWithIds.put(R.id.custom_title_bar, 1);
        sViewsWithIds.put(R.id.segment_tab, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    @NonNull
    private final LinearLayout rootView;
    /**
     * Any nonzero value means a rebind is pending; -1 covers the span before invalidateAll stores
     * 1.
     */
    private  long dirtyFlags = -1;

    public MarketActivityFinancialReportIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MarketActivityFinancialReportIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTitleBar) bindings[1]
                , (LBTabSegment) bindings[2]
                , (NoScrollViewPager) bindings[3]
        );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, after which executeBindings resets the flag to zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no field change needs a rebind, consistent with
        // the 0 local fields given to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
