/*
 * Implements the two flag setters and the visibility updates for the frag_stock_detail_valuation
 * layout. Each setter stores its Boolean, ORs one bit into mDirtyFlags and requests a rebind;
 * executeBindings later takes the mask under the lock, unboxes the flags and passes each one to
 * StockLabelBindingAdapters.setGone for the views that depend on it. The two included layouts are
 * registered as contained bindings, so invalidation, pending checks, the lifecycle owner and
 * execution are forwarded to them after this binding's own work. Bits: 0x1 and 0x2 included
 * bindings, 0x4 rank flag, 0x8 list flag, 0x10 full invalidation, 0x20 and 0x40 set only inside
 * executeBindings.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.BR;
import com.melritec.market.R;

public class FragStockDetailValuationBindingImpl extends FragStockDetailValuationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the count given to mapBindings; the include at slot 1 fills
        // bindings[8] with the header layout's binding, and the include at slot 5 fills
        // bindings[9] with the rank item's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"item_stock_detail_valuation_rank_header"},
            new int[] {8},
            new int[] {R.layout.item_stock_detail_valuation_rank_header});
        sIncludes.setIncludes(5, 
            new String[] {"item_stock_detail_valuation_rank"},
            new int[] {9},
            new int[] {R.layout.item_stock_detail_valuation_rank});
        // recycler_view is located by its id and stored in slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    // views
    @NonNull
    private final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout;
    /**
     * Slot 7; only its visibility is bound.
     */
    @NonNull
    private final androidx.legacy.widget.Space spaceView;

    /**
     * mapBindings walks root and fills an 11-entry array from tags, includes and ids; the private
     * constructor then casts each slot to its field.
     */
    public FragStockDetailValuationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragStockDetailValuationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (com.melritec.market.databinding.ItemStockDetailValuationRankBinding) bindings[9]
            , (com.melritec.market.databinding.ItemStockDetailValuationRankHeaderBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag mapBindings used to find this view, so the view's tag is free for other
        // code.
        this.rootFrame.setTag(null);
        // Makes each included binding report to this one as its container.
        setContainedBinding(this.rankItemBinding);
        setContainedBinding(this.rankHeaderBinding);
        this.industryContainer.setTag(null);
        this.scrollerLayout = (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[0];
        this.scrollerLayout.setTag(null);
        this.spaceView = (androidx.legacy.widget.Space) bindings[7];
        this.spaceView.setTag(null);
        this.industryRecyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.headerTextView.setTag(null);
        this.footerTextView.setTag(null);
        // Links the root view back to this binding, and invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x10 alone satisfies each of the 0x14, 0x18 and 0x1c
                // tests in executeBindings, so every view is updated once.
                mDirtyFlags = 0x10L;
        }
        rankHeaderBinding.invalidateAll();
        rankItemBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either included binding still has unapplied changes; this binding's
     * own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rankHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (rankItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes by BR id and returns false for any other id, so a caller can tell the variable is not
     * on this layout; a non-Boolean value for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showIndustryRank == variableId) {
            setShowIndustryRank((Boolean) variable);
        }
        else if (BR.showIndustryList == variableId) {
            setShowIndustryList((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowIndustryRank(@Nullable Boolean ShowIndustryRank) {
        this.showIndustryRank = ShowIndustryRank;
        synchronized(this) {
            // Bit 0x4 feeds industryRecyclerView, both text views and the OR that drives
            // industryContainer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showIndustryRank);
        super.requestRebind();
    }
    @Override
    public void setShowIndustryList(@Nullable Boolean ShowIndustryList) {
        this.showIndustryList = ShowIndustryList;
        synchronized(this) {
            // Bit 0x8 feeds rootFrame, the header include's root, spaceView, refreshLayout and the
            // same OR.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showIndustryList);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings receive the same owner as this one.
        rankHeaderBinding.setLifecycleOwner(lifecycleOwner);
        rankItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds rankItemBinding and slot 1 rankHeaderBinding; a true return tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentStock((com.melritec.market.databinding.ItemStockDetailValuationRankBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.melritec.market.databinding.ItemStockDetailValuationRankHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentStock(com.melritec.market.databinding.ItemStockDetailValuationRankBinding CurrentStock, int fieldId) {
        // Only a change reported as BR.currentStock sets 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR.currentStock) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.melritec.market.databinding.ItemStockDetailValuationRankHeaderBinding Header, int fieldId) {
        // Only a change reported as BR.currentStock sets 0x2; any other field id is ignored and
        // returns false.
        if (fieldId == BR.currentStock) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock, so a setter called while binding runs sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showIndustryRank = this.showIndustryRank;
        java.lang.Boolean showIndustryList = this.showIndustryList;
        // Each local starts at false and keeps that value when the branch that would compute it
        // does not run.
        boolean showIndustryListOrRank = false;
        boolean showIndustryListViewModelGetValueShowIndustryList = false;
        boolean showIndustryRankViewModelGetValueShowIndustryRank = false;

        // 0x14 means the rank flag changed or everything was invalidated; safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x14L) != 0) {
            // read showIndustryRank
            showIndustryRankViewModelGetValueShowIndustryRank = androidx.databinding.ViewDataBinding.safeUnbox(showIndustryRank);
        }
        // 0x1c covers the rank flag, the list flag or a full invalidation; 0x40 records a true
        // list flag and 0x20 a false one, which tells the next step whether the rank flag is
        // needed.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read showIndustryList
            showIndustryListViewModelGetValueShowIndustryList = androidx.databinding.ViewDataBinding.safeUnbox(showIndustryList);
            if((dirtyFlags & 0x1cL) != 0) {
                if(showIndustryListViewModelGetValueShowIndustryList) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // With the list flag false the rank flag must be read even if only the list changed: dirty
        // 0x8, list false, rank true skips the 0x14 read, sets 0x20, reads rank here, and the OR
        // becomes true.
        if ((dirtyFlags & 0x20L) != 0) {
            // with the list hidden, the container depends on showIndustryRank
            showIndustryRankViewModelGetValueShowIndustryRank = androidx.databinding.ViewDataBinding.safeUnbox(showIndustryRank);
        }
        // When the list flag is true the result is true without consulting the rank flag.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read showIndustryList || showIndustryRank
            showIndustryListOrRank = showIndustryListViewModelGetValueShowIndustryList ? true : showIndustryRankViewModelGetValueShowIndustryRank;
        }
        // 0x18 means the list flag changed or everything was invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.rootFrame, showIndustryListViewModelGetValueShowIndustryList);
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.rankHeaderBinding.getRoot(), showIndustryListViewModelGetValueShowIndustryList);
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.spaceView, showIndustryListViewModelGetValueShowIndustryList);
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.refreshLayout, showIndustryListViewModelGetValueShowIndustryList);
        }
        // Runs whenever either flag changed, since the OR depends on both.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.industryContainer, showIndustryListOrRank);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.industryRecyclerView, showIndustryRankViewModelGetValueShowIndustryRank);
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.headerTextView, showIndustryRankViewModelGetValueShowIndustryRank);
            com.melritec.market.mvvm.adapter.StockLabelBindingAdapters.setGone(this.footerTextView, showIndustryRankViewModelGetValueShowIndustryRank);
        }
        // The included bindings run after this binding's views are updated, each applying and
        // clearing its own pending changes.
        executeBindingsOn(rankHeaderBinding);
        executeBindingsOn(rankItemBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
