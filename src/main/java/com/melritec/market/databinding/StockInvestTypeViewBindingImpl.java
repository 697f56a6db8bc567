/*
 * Builds the stock_invest_type_view binding from several root views, which mapBindings scans into
 * nine slots. Slots 3 to 8 come from the id table below and hold the six radio buttons. Slots 0 to
 * 2, the icon and the two groups, are not in that table and have their tags cleared. The
 * dirty-flag methods only schedule and clear rebinds because the layout binds no data.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public class StockInvestTypeViewBindingImpl extends StockInvestTypeViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Table keys are view ids and values are slot numbers; the type buttons take 3 to 5 and
        // the market buttons 6 to 8.
        sViewsWithIds.put(R.id.rb_type1, 3);
        sViewsWithIds.put(R.id.rb_type2, 4);
        sViewsWithIds.put(R.id.rb_type3, 5);
        sViewsWithIds.put(R.id.rb_market1, 6);
        sViewsWithIds.put(R.id.rb_market2, 7);
        sViewsWithIds.put(R.id.rb_market3, 8);
    }

    public StockInvestTypeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private StockInvestTypeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the binding's root view; marketGroup is cast from slot 2 and
        // typeGroup from slot 1.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.icon.setTag(null);
        this.marketGroup.setTag(null);
        this.typeGroup.setTag(null);
        // Tags every root with this binding, not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
