/*
 * Implements the industry_value_info binding by mapping three Boolean flags to the visibility of
 * the all label, the stock group and a private rank group. Setters record a dirty bit and request
 * a rebind. executeBindings then snapshots and clears the bits, derives VISIBLE or GONE for each
 * affected flag and writes only those views. The constructor unpacks 18 view slots into the
 * parent's fields and calls invalidateAll, so the first pass sets all three views.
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

public class IndustryValueInfoBindingImpl extends IndustryValueInfoBinding {

    /**
     * There are no included layouts, hence the null includes passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the remaining view ids to slots 4 to 17. Slots 0 to 3 hold the root, allLabel,
     * stockGroup and the rank group, which have no entries here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_value_title, 4);
        sViewsWithIds.put(R.id.tv_value_title_1, 5);
        sViewsWithIds.put(R.id.tv_value_title_2, 6);
        sViewsWithIds.put(R.id.tv_value_title_3, 7);
        sViewsWithIds.put(R.id.tv_value_title_4, 8);
        sViewsWithIds.put(R.id.barrier_value, 9);
        sViewsWithIds.put(R.id.tv_stock_value, 10);
        sViewsWithIds.put(R.id.tv_stock_value_rank, 11);
        sViewsWithIds.put(R.id.tv_industry_value_total, 12);
        sViewsWithIds.put(R.id.tv_industry_value_average, 13);
        sViewsWithIds.put(R.id.value_bar_chart, 14);
        sViewsWithIds.put(R.id.space, 15);
        sViewsWithIds.put(R.id.tv_value_section_title, 16);
        sViewsWithIds.put(R.id.tv_stock_value_section_title, 17);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 3 Group whose visibility follows showIndustryRank. The parent class has no field for
     * it, so it is held here.
     */
    @NonNull
    private final Group rankGroup;
    // dirty bits: 0x1 isAll, 0x2 isStock, 0x4 showIndustryRank, 0x8 everything invalidated
    private long dirtyFlags = -1L;

    /**
     * Fills an 18-entry array (indices 0 to 17) from the view tree and hands it to the private
     * constructor.
     */
    public IndustryValueInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * The slots follow the parent constructor's order. For example, slot 13 becomes
     * industryAverageValue, slot 1 becomes allLabel, and slot 14, the chart, comes last.
     */
    private IndustryValueInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Barrier) bindings[9]
                , (Group) bindings[2]
                , (Space) bindings[15]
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
                , (BarGraphChart) bindings[14]
        );
        // Once captured, the bound views lose the tags left on them by the layout, and the root is
        // tagged as belonging to this binding.
        this.stockGroup.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankGroup = (Group) bindings[3];
        this.rankGroup.setTag(null);
        this.allLabel.setTag(null);
        setRootTag(root);
        // Forces a full first pass by setting the all-invalidated bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x8. Every mask below contains 0x8, so all views
            // are rewritten.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work whenever any dirty bit is still set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.isAll, BR.isStock and BR.showIndustryRank; any other id returns false. The
     * casts throw if the value is not a Boolean.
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
     * Sets bit 0x1 under the lock and then notifies BR.isAll observers. The label itself is
     * updated only by the scheduled executeBindings.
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

    /**
     * Same pattern as setIsAll, with bit 0x2 and BR.isStock.
     */
    @Override
    public void setIsStock(@Nullable Boolean IsStock) {
        this.isStock = IsStock;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isStock);
        super.requestRebind();
    }

    /**
     * Same pattern, with bit 0x4 and BR.showIndustryRank.
     */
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
     * No observable fields are tracked, so there is never a change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes dirtyFlags inside the lock. A flag set concurrently then lands in the next
     * pass rather than in this snapshot.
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

        // 0x9 = bit 0x1 for isAll plus 0x8. For example, with flags 0x4 (only setShowIndustryRank
        // called) this block is skipped and the label keeps its visibility.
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
        // 0xc covers showIndustryRank (0x4) and full invalidation (0x8).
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
        // 0xa covers isStock (0x2) and 0x8. For example, Boolean.TRUE yields VISIBLE, while null
        // or false yields GONE.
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
        // Writes are applied with the same masks once every visibility is known, so each view is
        // touched only for its own flag or a full invalidation.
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
