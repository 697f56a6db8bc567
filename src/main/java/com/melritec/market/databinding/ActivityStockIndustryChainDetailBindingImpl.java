/*
 * Concrete binding for the industry-chain detail layout, which declares no variables. The
 * constructor maps a 4-slot array, passes every slot to the base class, clears the root tag,
 * registers the root and calls invalidateAll. executeBindings then only clears dirtyFlags.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class ActivityStockIndustryChainDetailBindingImpl extends ActivityStockIndustryChainDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 3 are filled by id; slot 0 is the root.
        sViewsWithIds.put(R.id.custom_title_bar, 1);
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    private long dirtyFlags = -1L;

    public ActivityStockIndustryChainDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 slots, one for the root and one for each id listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityStockIndustryChainDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.melritec.common.uiLib.CustomTitleBar) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (com.melritec.android.libui.tab.TabPageIndicator) bindings[2]
                , (com.melritec.market.mvp.ui.widget.ViewPagerForScrollView) bindings[3]
        );
        // rootLayout is the base-class field from slot 0, so clearing its tag requires the super
        // call to have run first.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag set by invalidateAll; no view is changed.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
