/*
 * Concrete binding for the stockholder layout: it places two views from a bindings array into the
 * parent's fields and passes showInfo to StockLabelBindingAdapters.setGone for the recycler view.
 * Setters record changes as bits in mDirtyFlags under a lock, and requestRebind schedules a pass.
 * executeBindings then snapshots and clears those bits before acting. Only showInfo and
 * invalidateAll mark anything dirty; showEmpty is stored but triggers no rebind.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.BR;

public class StockNewDetailviewStockholderBindingImpl extends StockNewDetailviewStockholderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public StockNewDetailviewStockholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 2 is the size of the bindings array: index 0 holds the title bar and index 1 the
        // recycler view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private StockNewDetailviewStockholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(roots);
        // Runs last, so the first pass sees flags 0x4 only after both fields are assigned; this
        // also replaces the field's starting value of -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false; a non-null value of the wrong type throws
        // ClassCastException at the cast, while null passes through.
        if (BR.showEmpty == variableId) {
            setShowEmpty((java.lang.Boolean) variable);
        }
        else if (BR.showInfo == variableId) {
            setShowInfo((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmpty(@Nullable Boolean ShowEmpty) {
        // Only stores the value: no dirty bit, notification or rebind follows.
        this.mShowEmpty = ShowEmpty;
    }
    @Override
    public void setShowInfo(@Nullable Boolean ShowInfo) {
        this.mShowInfo = ShowInfo;
        synchronized(this) {
            // Bit 0x2 is one of the two bits the 0x6 mask in executeBindings tests; observers are
            // notified before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are read and cleared under the same lock, a setter that runs after
        // this point leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showInfo = mShowInfo;
        boolean showInfoRecyclerViewGone = false;

        // Example: setShowInfo(true) leaves flags 0x2, and 0x2 & 0x6 is nonzero, so true goes to
        // setGone; after invalidateAll the 0x4 bit matches the same mask.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null showInfo into false. Example: showInfo null with flags 0x4
            // passes false to StockLabelBindingAdapters.setGone.
            showInfoRecyclerViewGone = androidx.databinding.ViewDataBinding.safeUnbox(showInfo);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.recyclerView, showInfoRecyclerViewGone);
        }
    }
}
