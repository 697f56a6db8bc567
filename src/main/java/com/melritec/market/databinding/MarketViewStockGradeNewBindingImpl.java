/*
 * Concrete binding for the grade layout. It fills a 12-slot view array and passes the slots to the
 * superclass in its parameter order. The views with ids are mapped to slots 4 to 11 through
 * sViewsWithIds. Slots 0 to 3 are the four views whose tags the constructor clears. No data
 * variables exist, so binding only sets and clears a dirty flag.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketViewStockGradeNewBindingImpl extends MarketViewStockGradeNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot index, for example grade_sel_price_layout to 4 and
        // grade_sel_low_tv to 11. mapBindings places each view found under that id into that slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grade_sel_price_layout, 4);
        sViewsWithIds.put(R.id.grade_sel_price_tv, 5);
        sViewsWithIds.put(R.id.grade_sel_high_layout, 6);
        sViewsWithIds.put(R.id.grade_sel_high_dot, 7);
        sViewsWithIds.put(R.id.grade_sel_high_tv, 8);
        sViewsWithIds.put(R.id.grade_sel_low_layout, 9);
        sViewsWithIds.put(R.id.grade_sel_low_dot, 10);
        sViewsWithIds.put(R.id.grade_sel_low_tv, 11);
    }
    // status / dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public MarketViewStockGradeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 12 is the slot count, covering indices 0 to 11 used in the casts below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private MarketViewStockGradeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts must follow the superclass parameter order, not slot order. For example, slot
        // 7 goes to highDot, slot 6 to priceLayout and slot 4 to priceLayoutAlt. A swapped index
        // produces a wrong field or a ClassCastException.
        super(bindingComponent, roots[0]
            , 0
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailGradeChartView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailAnalystRatingView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only slots 0 to 3 have tags cleared; the views reached by id in slots 4 to 11 keep their
        // tags.
        this.gradeChartView.setTag(null);
        this.analystRatingView.setTag(null);
        this.contentLayout.setTag(null);
        this.ratingLabel.setTag(null);
        setRootTag(roots);
        // Sets the single dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing but the whole binding can become stale.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing anything, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (count 0), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
