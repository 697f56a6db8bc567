/*
 * Keeps six views of a stock detail section in step with three nullable Boolean flags: showChange,
 * showInfo and showStyleStock. Each setter stores its value, sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the bits under the object lock. It passes
 * each unboxed flag to StockLabelBindingAdapters.setGone, but only for the views that flag drives.
 * Bit 0x8 makes every view update, which is how the first pass after construction reaches all
 * three groups.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.BR;
import com.melritec.market.R;

public class StockNewDetailviewLbStyleBindingImpl extends StockNewDetailviewLbStyleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array: type_view goes
     * to 6 and tv_title to 7, after the tagged views in slots 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type_view, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }

    public StockNewDetailviewLbStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills an array of 8 slots from the root views, using sViewsWithIds for slots
        // 6 and 7. The private constructor then casts each slot to the type the base constructor
        // expects.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private StockNewDetailviewLbStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailInvestTypeView) bindings[6]
            );
        // Clears the binding tags on the six tagged views in slots 0 to 5. The two views found by
        // id carry no tag, so they are not touched.
        this.ivIcon.setTag(null);
        this.llContent.setTag(null);
        this.rvList.setTag(null);
        this.rlInfo.setTag(null);
        this.titleBar.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every branch in
                // executeBindings: each mask there (0x9, 0xa, 0xc) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from field initialisation until the first executeBindings clears the flags, and
            // true again after any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showChange == variableId) {
            setShowChange((java.lang.Boolean) variable);
        }
        else if (BR.showInfo == variableId) {
            setShowInfo((java.lang.Boolean) variable);
        }
        else if (BR.showStyleStock == variableId) {
            setShowStyleStock((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowChange(@Nullable java.lang.Boolean ShowChange) {
        // The field is written before the dirty bit is set, so a bind pass that sees bit 0x1 reads
        // this value or a later one.
        this.mShowChange = ShowChange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showChange);
        super.requestRebind();
    }
    @Override
    public void setShowInfo(@Nullable java.lang.Boolean ShowInfo) {
        this.mShowInfo = ShowInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showInfo);
        super.requestRebind();
    }
    @Override
    public void setShowStyleStock(@Nullable java.lang.Boolean ShowStyleStock) {
        this.mShowStyleStock = ShowStyleStock;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showStyleStock);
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
            // Copying and zeroing under the lock means a setter called while binding runs sets its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showChange = mShowChange;
        java.lang.Boolean showInfo = mShowInfo;
        java.lang.Boolean showStyleStock = mShowStyleStock;

        boolean showStyleStockAndroidxDatabindingViewDataBindingSafeUnboxShowStyleStock = false;
        boolean showInfoAndroidxDatabindingViewDataBindingSafeUnboxShowInfo = false;
        boolean showChangeAndroidxDatabindingViewDataBindingSafeUnboxShowChange = false;

        // Example: after only setShowChange(null), dirtyFlags is 0x1. Since 0x1 & 0x9 is nonzero,
        // safeUnbox turns null into false. Since 0x1 & 0xa and 0x1 & 0xc are zero, the other two
        // locals stay false and unused.
        if ((dirtyFlags & 0x9L) != 0) {
                    showChangeAndroidxDatabindingViewDataBindingSafeUnboxShowChange = androidx.databinding.ViewDataBinding.safeUnbox(showChange);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                    showInfoAndroidxDatabindingViewDataBindingSafeUnboxShowInfo = androidx.databinding.ViewDataBinding.safeUnbox(showInfo);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                    showStyleStockAndroidxDatabindingViewDataBindingSafeUnboxShowStyleStock = androidx.databinding.ViewDataBinding.safeUnbox(showStyleStock);
        }
        // Each view group is written only when its own bit or the full-rebind bit is set, so flags
        // that have not changed leave their views alone.
        if ((dirtyFlags & 0x9L) != 0) {
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.ivIcon, showChangeAndroidxDatabindingViewDataBindingSafeUnboxShowChange);
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.tvLabel, showChangeAndroidxDatabindingViewDataBindingSafeUnboxShowChange);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.llContent, showInfoAndroidxDatabindingViewDataBindingSafeUnboxShowInfo);
        }
        // rvList and rlInfo both follow showStyleStock.
        if ((dirtyFlags & 0xcL) != 0) {
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.rvList, showStyleStockAndroidxDatabindingViewDataBindingSafeUnboxShowStyleStock);
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.rlInfo, showStyleStockAndroidxDatabindingViewDataBindingSafeUnboxShowStyleStock);
        }
    }
    // dirty flag: 0x1 showChange, 0x2 showInfo, 0x4 showStyleStock, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
