package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class StockNewDetailviewStandInfoBindingImpl extends StockNewDetailviewStandInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {;
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_avatar has an id but no binding tag, so it takes slot 4, after the four tagged views.
        sViewsWithIds.put(R.id.rv_avatar, 4);
    }

    public StockNewDetailviewStandInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private StockNewDetailviewStandInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts follow the base constructor's order, not the slot order. For example, slot 2
        // becomes rootLayout and slot 0 becomes the divider.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[0]
            , (com.melritec.market.mvvm.ui.widget.TopicStockDeclareRateView2) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // avatarList is skipped because it was found by id and carries no binding tag to clear.
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.declareRateView.setTag(null);
        this.infoText.setTag(null);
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
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to data, so clearing the flag ends the pass and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
