/*
 * Concrete binding for the lbstyle share layout: it maps views to slots and registers the included
 * style-score header as its one observed child. It forwards invalidation, pending-work checks and
 * the lifecycle owner to that header. Having no variables of its own, executeBindings clears the
 * dirty flags and only runs the header's bindings. A header change reported as BR._all sets bit
 * 0x1, and returning true lets the base class schedule a rebind.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melritec.market.BR;
import com.melritec.market.R;

public class StockDetailLbstyleShareViewBindingImpl extends StockDetailLbstyleShareViewBinding  {

    /**
     * Nine slots in total; the header included inside slot 1, the LinearLayout, lands in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_stock_detail_style_score_header"},
            new int[] {2},
            new int[] {R.layout.item_stock_detail_style_score_header});
        // Views that have ids but no expressions take slots 3 through 8; slots 0 and 1 are the
        // tagged root and LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type_view, 3);
        sViewsWithIds.put(R.id.switch_button, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.recycle_stock, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public StockDetailLbstyleShareViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings fills a 9-element array indexed by those slot numbers, which the private
        // constructor then casts.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 9, sIncludes, sViewsWithIds));
    }
    private StockDetailLbstyleShareViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // 1 is the local field count, matching the single header registered below.
        super(bindingComponent, views[0], 1
            , (com.melritec.market.databinding.ItemStockDetailStyleScoreHeaderBinding) bindings[2]
            , (com.melritec.market.mvp.ui.widget.StockScoreProgressView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (global.longbridge.libpierui.widget.SwitchButton) bindings[4]
            , (com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView) bindings[7]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailInvestTypeView) bindings[3]
            );
        // Makes this binding the header's parent, so the header's changes reach onFieldChange and
        // its work runs from executeBindings.
        setContainedBinding(this.styleScoreHeader);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so later bind calls return the same instance.
        setRootTag(views);
        // The initializer left every flag bit set; invalidateAll replaces that with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; no expression reads it, but a nonzero value
                // keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        styleScoreHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (styleScoreHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no bindable variables, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        styleScoreHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the header, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.melritec.market.databinding.ItemStockDetailStyleScoreHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.melritec.market.databinding.ItemStockDetailStyleScoreHeaderBinding Header, int fieldId) {
        // Only BR._all marks the header dirty; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock; no view here depends on them, so they are not read
        // first.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header's own pending work runs on every pass.
        executeBindingsOn(styleScoreHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): styleScoreHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
