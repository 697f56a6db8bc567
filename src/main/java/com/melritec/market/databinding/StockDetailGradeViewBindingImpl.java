/*
 * Concrete data binding for the grade section layout. The constructor maps the layout's four
 * views, passes them to the parent in the parent's field order and marks the binding dirty. The
 * layout has no variables and no observed fields, so a rebind only clears dirtyFlags and never
 * writes to a view. dirtyFlags is read and written only under this object's lock.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailAnalystRatingView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailShareholderView;

public class StockDetailGradeViewBindingImpl extends StockDetailGradeViewBinding {

    /**
     * Both null: the layout has no included layouts and no extra ID-only views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Nonzero means a rebind is pending; starting at -1 marks a new binding as pending even before
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public StockDetailGradeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills an array of four views, indices 0 to 3, which the private constructor
        // reads.
        this(bindingComponent, roots,
                ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private StockDetailGradeViewBindingImpl(DataBindingComponent bindingComponent, View[] roots,
                                            Object[] bindings) {
        // The indices do not follow field order: 0 is the title bar, 1 the rating view, 2 the
        // plain view and 3 the shareholder view; a local field count of 0 means nothing observable
        // is watched.
        super(bindingComponent, roots[0], 0
                , (View) bindings[2]
                , (StockDetailAnalystRatingView) bindings[1]
                , (StockDetailShareholderView) bindings[3]
                , (CommonStockTitleBarView) bindings[0]
        );
        // Clears the tags these views carried from the layout once they have been mapped.
        this.stubView.setTag(null);
        this.analystRatingView.setTag(null);
        this.shareholderView.setTag(null);
        this.titleBarView.setTag(null);
        // Ties the root views to this binding so the library can find the binding from them.
        setRootTag(roots);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings reports true.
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
        // Accepts every variable ID and ignores the value, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, so hasPendingBindings turns false after each pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
