/*
 * Concrete binding for the fictitious asset row. It maps the layout's tagged root and five
 * id-bearing views into a six-slot array, then hands them to the abstract parent's fields. No
 * variables or observable fields are bound, so the dirty-flag cycle only records that a rebind was
 * requested and then clears it. The constructor calls invalidateAll, so the binding starts with
 * one pending, empty rebind.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.market.R;

import skin.support.constraint.SkinCompatConstraintLayout;

public class MarketItemFictitiousAssetsBindingImpl extends MarketItemFictitiousAssetsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is left for the
        // tagged root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_24_hour_change_percent, 4);
        sViewsWithIds.put(R.id.chart_item, 5);
    }

    public MarketItemFictitiousAssetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers the root in slot 0 plus the five ids mapped above, at slots 1 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MarketItemFictitiousAssetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable data is bound. For example, bindings[4] holds the
        // view with id tv_24_hour_change_percent and becomes tvChangePercent.
        super(bindingComponent, root, 0
            , (MinutesChartView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (SkinCompatConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate the root, so the view's tag is free for
        // other uses.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit, so hasPendingBindings
                // reports true until executeBindings runs.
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
        // Any variable id and value are accepted and nothing is stored; the method returns true in
        // every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flags, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flags; all set until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
