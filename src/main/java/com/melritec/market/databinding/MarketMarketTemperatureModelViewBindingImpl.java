/*
 * Concrete binding for the temperature model layout. It pulls the root, the temperature widget,
 * the title and the arrow image out of the inflated roots, then keeps a single dirty bit that
 * schedules a rebind. Construction resolves the views, clears tags on two of them, tags the roots
 * with this binding and invalidates, so a rebind is pending as soon as the constructor returns.
 * executeBindings later clears the bit without touching any view. No variable or observable field
 * is tracked, so only invalidateAll sets the bit.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketMarketTemperatureModelViewBindingImpl extends MarketMarketTemperatureModelViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the title and arrow ids to slots 2 and 3 of the bindings array. Slots 0 and 1, the
        // root and the temperature view, have no entry here and are located by mapBindings without
        // an id mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MarketMarketTemperatureModelViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots cover every view this binding holds: root, temperature view, title and arrow,
        // at indices 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private MarketMarketTemperatureModelViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[3]
            , (com.melritec.market.mvp.ui.widget.market.MarketTemperatureView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the temperature view have their tags cleared here; the two id-mapped
        // views are left as they are.
        this.mboundView0.setTag(null);
        this.temperatureView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit. hasPendingBindings then
                // returns true until executeBindings sets the field back to zero.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // nothing is bound here, so only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
