/*
 * Binds two nullable Boolean variables, showExpand and isExpand, to three views of a layout
 * inflated from several root views, passing each value to StockLabelBindingAdapters.setGone.
 * Setters store the value, set one bit in mDirtyFlags and request a rebind. executeBindings later
 * snapshots those bits and pushes only the affected values to the views. The views are located
 * once by mapBindings into a twelve-slot array, and the static id table and the casts in the
 * private constructor share those slot indices.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.BR;
import com.melritec.market.R;
import com.melritec.market.mvvm.adapter.StockLabelBindingAdapters;

public class StockDetailInvestTypeViewBindingImpl extends StockDetailInvestTypeViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 11 of the bindings array. Slots 0 to 3 have no entry here
        // and are located by mapBindings without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_type_name, 4);
        sViewsWithIds.put(R.id.guide_line, 5);
        sViewsWithIds.put(R.id.layout_type, 6);
        sViewsWithIds.put(R.id.tv_size, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.type_view, 10);
        sViewsWithIds.put(R.id.barrier, 11);
    }
    // 0x1: showExpand, 0x2: isExpand, 0x4: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks every root and fills a 12-entry array, indices 0 to 11, which the private
     * constructor then casts slot by slot.
     */
    public StockDetailInvestTypeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private StockDetailInvestTypeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passes 0 observed local fields because both variables are plain Booleans changed only
        // through setters, which is also why onFieldChange always returns false.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.melritec.android.libui.view.DividerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockInvestTypeView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these id-less views once they are held
        // in fields.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.rootLayout.setTag(null);
        this.relativeLayout.setTag(null);
        
        // Invalidating last makes the first pass see flag 0x4 and write both variables, which
        // count as false while still null.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs because bit 0x4 lies inside both masks 0x5 and 0x6 in
        // executeBindings, so every view update runs on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call or invalidateAll until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A known id given a non-Boolean value
        // fails the cast with ClassCastException.
        if (BR.showExpand == variableId) {
            setShowExpand((Boolean) variable);
        }
        else if (BR.isExpand == variableId) {
            setIsExpand((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowExpand(@Nullable Boolean ShowExpand) {
        this.showExpand = ShowExpand;
        synchronized(this) {
            // Bit 0x1 selects only the showExpand branch. For example, flags 0x1 give 0x1 & 0x5 !=
            // 0 and 0x1 & 0x6 == 0, so only imageOne is updated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showExpand);
        super.requestRebind();
    }
    @Override
    public void setIsExpand(@Nullable Boolean IsExpand) {
        this.isExpand = IsExpand;
        synchronized(this) {
            // Bit 0x2 matches mask 0x6 only, so imageTwo and rootLayout are updated and imageOne
            // is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isExpand);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the same lock the setters use. A setter running during
        // the pass then sets a bit that survives for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showExpand = this.showExpand;
        java.lang.Boolean isExpand = this.isExpand;

        boolean showExpandGetValue = false;
        boolean isExpandGetValue = false;
        boolean notIsExpandGetValue = false;

        // safeUnbox turns a null Boolean into false, so a null showExpand is applied as false.
        if ((dirtyFlags & 0x5L) != 0) {
                    showExpandGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showExpand);
        }
        // Example: isExpand = true gives isExpandGetValue true and notIsExpandGetValue false.
        // imageTwo then receives false and rootLayout receives true, so these two views always get
        // opposite values.
        if ((dirtyFlags & 0x6L) != 0) {
                    isExpandGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isExpand);
                    notIsExpandGetValue = !isExpandGetValue;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            StockLabelBindingAdapters.setGone(this.imageOne, showExpandGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            StockLabelBindingAdapters.setGone(this.imageTwo, notIsExpandGetValue);
            StockLabelBindingAdapters.setGone(this.rootLayout, isExpandGetValue);
        }
    }
}
