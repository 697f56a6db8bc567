/*
 * Concrete binding for the style-analysis layout, which declares no variables or expressions. The
 * constructor maps an 8-slot array, passes every slot to the base class, clears the root tag,
 * registers the root and calls invalidateAll. executeBindings then only clears dirtyFlags, so a
 * rebind changes no view.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class ActivityStockDetailStyleAnalysisBindingImpl extends ActivityStockDetailStyleAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 7 are filled by id; slot 0 is the root, which is passed to the base class as
        // rootLayout.
        sViewsWithIds.put(R.id.custom_title_bar, 1);
        sViewsWithIds.put(R.id.type_view, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.switch_button, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.tv_stock_title, 6);
        sViewsWithIds.put(R.id.recycle_stock, 7);
    }

    /**
     * Holds only bit 0x1, set by invalidateAll, which keeps hasPendingBindings true until
     * executeBindings resets it.
     */
    private long dirtyFlags = -1L;

    public ActivityStockDetailStyleAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityStockDetailStyleAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.melritec.common.uiLib.CustomTitleBar) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (skin.support.widget.SkinCompatLinearLayout) bindings[0]
                , (global.longbridge.libpierui.widget.SwitchButton) bindings[4]
                , (com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView) bindings[6]
                , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailInvestTypeView) bindings[2]
                , (com.melritec.android.libui.viewpager.NoScrollViewPager) bindings[5]
        );
        // rootLayout is the base-class field from slot 0, so this tag can only be cleared after
        // the super call has run.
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
        // Returns true for any id and stores nothing, because no variable exists to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent across
        // threads.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
