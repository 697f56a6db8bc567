/*
 * Binds three nullable Boolean flags to the visibility of three views: isAll to the view in slot
 * 1, isStock to the Group in slot 2, and showIndustryRank to the Group in slot 3. Each setter
 * stores its value, sets one dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose own bit, or
 * the all-invalidated bit 0x8, is set. The constructor ends with invalidateAll, so the first pass
 * applies every flag. A null flag is unboxed as false, so its view becomes GONE.
 */
package com.melritec.market.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.chart.graph.BarGraphChart;
import com.melritec.market.R;
import com.melritec.market.BR;

public class IndustryTotalValueInfoBindingImpl extends IndustryTotalValueInfoBinding {

    /**
     * No layouts are included here, so mapBindings receives null for the includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts views found by id into slots 4 to 17 of the bindings array. Slots 0 to 3 are not in
     * this table: they are the root and the three views whose visibility is bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_total_value_title, 4);
        sViewsWithIds.put(R.id.tv_total_value_title_1, 5);
        sViewsWithIds.put(R.id.tv_total_value_title_2, 6);
        sViewsWithIds.put(R.id.tv_total_value_title_3, 7);
        sViewsWithIds.put(R.id.tv_total_value_title_4, 8);
        sViewsWithIds.put(R.id.barrier_value, 9);
        sViewsWithIds.put(R.id.tv_stock_total_value, 10);
        sViewsWithIds.put(R.id.tv_stock_total_value_rank, 11);
        sViewsWithIds.put(R.id.tv_industry_total_value_total, 12);
        sViewsWithIds.put(R.id.tv_industry_total_value_average, 13);
        sViewsWithIds.put(R.id.total_value_bar_chart, 14);
        sViewsWithIds.put(R.id.space, 15);
        sViewsWithIds.put(R.id.tv_total_value_section_title, 16);
        sViewsWithIds.put(R.id.tv_stock_total_value_section_title, 17);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 3 Group driven by showIndustryRank. It lives here because the superclass constructor is
     * given no slot 3.
     */
    @NonNull
    private final Group rankGroup;
    // dirty bits: 0x1 isAll, 0x2 isStock, 0x4 showIndustryRank, 0x8 everything invalidated
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an 18-entry array, indices 0 to 17, which the
     * private constructor then unpacks.
     */
    public IndustryTotalValueInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * The slot order must match the superclass constructor's parameter order; a mismatch either
     * fails a cast or wires the wrong view into a field.
     */
    private IndustryTotalValueInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[9]
                , (Group) bindings[2]
                , (Space) bindings[15]
                , (BarGraphChart) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[17]
                , (TextView) bindings[1]
                , (TextView) bindings[16]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        // Clears the tags on the bound views once they have been captured; setRootTag then ties
        // the root view to this binding.
        this.stockGroup.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankGroup = (Group) bindings[3];
        this.rankGroup.setTag(null);
        this.allLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets all three visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR: any pending per-variable bits are replaced by
            // 0x8, and 0x8 is part of every mask in executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass is still due, whether it is a single variable's bit or
            // the full invalidation.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than the three flags. A non-null value that is not a Boolean
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isAll == variableId) {
            setIsAll((Boolean) variable);
        } else if (BR.isStock == variableId) {
            setIsStock((Boolean) variable);
        } else if (BR.showIndustryRank == variableId) {
            setShowIndustryRank((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The steps run in order: store the value, set bit 0x1, notify observers of BR.isAll, then
     * schedule a rebind. The label changes only later, inside executeBindings.
     */
    @Override
    public void setIsAll(@Nullable Boolean IsAll) {
        this.isAll = IsAll;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isAll);
        super.requestRebind();
    }

    @Override
    public void setIsStock(@Nullable Boolean IsStock) {
        this.isStock = IsStock;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isStock);
        super.requestRebind();
    }

    @Override
    public void setShowIndustryRank(@Nullable Boolean ShowIndustryRank) {
        this.showIndustryRank = ShowIndustryRank;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showIndustryRank);
        super.requestRebind();
    }

    /**
     * With a local field count of 0, no observables are registered, so every field change is
     * reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock. A setter that runs during this pass therefore
     * sets a bit for the next pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean isAll = this.isAll;
        java.lang.Boolean isStock = this.isStock;
        int isStockViewVISIBLEViewGONE = 0;
        java.lang.Boolean showIndustryRank = this.showIndustryRank;
        int isAllViewVISIBLEViewGONE = 0;
        int showIndustryRankViewVISIBLEViewGONE = 0;

        // The mask 0x9 is the isAll bit 0x1 plus the all bit 0x8. For example, after only
        // setIsStock the flags are 0x2, so this block and the label write are both skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            // read isAll
            boolean IsAll = ViewDataBinding.safeUnbox(isAll);
            // read IsAll ? View.VISIBLE : View.GONE
            isAllViewVISIBLEViewGONE = ((IsAll) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if ((dirtyFlags & 0x9L) != 0) {
                if (IsAll) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // The mask 0xc is the showIndustryRank bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            // read showIndustryRank
            boolean ShowIndustryRank = ViewDataBinding.safeUnbox(showIndustryRank);
            if ((dirtyFlags & 0xcL) != 0) {
                if (ShowIndustryRank) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read showIndustryRank ? View.VISIBLE : View.GONE
            showIndustryRankViewVISIBLEViewGONE = ((ShowIndustryRank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask 0xa is the isStock bit 0x2 plus 0x8. For example, with isStock null, safeUnbox
        // yields false and the stock group gets GONE.
        if ((dirtyFlags & 0xaL) != 0) {

            // read isStock
            boolean IsStock = ViewDataBinding.safeUnbox(isStock);
            if ((dirtyFlags & 0xaL) != 0) {
                if (IsStock) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read IsStock ? View.VISIBLE : View.GONE
            isStockViewVISIBLEViewGONE = ((IsStock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after every value has been computed, using the same masks, so an
        // untouched flag leaves its view's current visibility as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.stockGroup.setVisibility(isStockViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rankGroup.setVisibility(showIndustryRankViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.allLabel.setVisibility(isAllViewVISIBLEViewGONE);
        }
    }
}
