/*
 * Concrete binding that drives the RecyclerView from the showInfo variable. setShowInfo stores the
 * value, sets bit 0x2 and asks for a rebind. executeBindings takes and clears the flags under the
 * lock. When bit 0x2 or the full-rebind bit 0x4 is set, it passes the unboxed value to
 * StockLabelBindingAdapters.setGone for the list. showEmpty is stored, but no binding pass reads
 * it.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.BR;

public class StockNewDetailviewSeniorExecutiveBindingImpl extends StockNewDetailviewSeniorExecutiveBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {;
        sViewsWithIds = null;
    }

    public StockNewDetailviewSeniorExecutiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots, both tagged views: slot 1 holds the list and slot 0 the title bar.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private StockNewDetailviewSeniorExecutiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(roots);
        // Leaves 0x4 set, which the 0x6 mask in executeBindings matches, so the first pass updates
        // the list even if setShowInfo was never called.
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
        // An unknown id returns false. A non-Boolean value for either known id fails the cast.
        boolean variableSet = true;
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
    public void setShowEmpty(@Nullable java.lang.Boolean ShowEmpty) {
        // Only the field changes. No dirty bit, change notice or rebind follows, and
        // executeBindings never reads this value.
        this.mShowEmpty = ShowEmpty;
    }
    @Override
    public void setShowInfo(@Nullable java.lang.Boolean ShowInfo) {
        this.mShowInfo = ShowInfo;
        synchronized(this) {
            // The field is written before the bit is set, so a pass that sees 0x2 reads this value
            // or a later one.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setShowInfo call made during the pass is not lost;
            // its bit carries into the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean mShowInfo = this.mShowInfo;

        boolean showInfoAndroidxDatabindingViewDataBindingSafeUnboxShowInfo = false;

        // Example: with only setShowInfo(true) since the last pass, dirtyFlags is 0x2 and 0x2 &
        // 0x6 is nonzero, so setGone gets true. After setShowInfo(null), safeUnbox makes it false.
        if ((dirtyFlags & 0x6L) != 0) {
                    showInfoAndroidxDatabindingViewDataBindingSafeUnboxShowInfo = androidx.databinding.ViewDataBinding.safeUnbox(mShowInfo);
        }
        // Same mask as above, so the value is unboxed only when it is about to be used.
        if ((dirtyFlags & 0x6L) != 0) {
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.recyclerView, showInfoAndroidxDatabindingViewDataBindingSafeUnboxShowInfo);
        }
    }
    // dirty flag: 0x2 showInfo, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
