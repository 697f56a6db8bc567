/*
 * Concrete binding for the stockdetail layout, built from an array of root views rather than a
 * single root. mapBindings fills a ten-slot array in which slots 7 to 9 come from the ids in
 * sViewsWithIds and slots 0 to 6 hold the other bound views, and the private constructor casts
 * each slot to the type of a base-class field. There are no variables or observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public class MarketLayoutSupplyChainPlateStockdetailBindingImpl extends MarketLayoutSupplyChainPlateStockdetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these three views are found by id; their slots 7, 8 and 9 must agree with the casts
        // below, so for example bindings[8] becomes imgShare.
        sViewsWithIds.put(R.id.tv_top_title, 7);
        sViewsWithIds.put(R.id.img_share, 8);
        sViewsWithIds.put(R.id.img_tips, 9);
    }

    public MarketLayoutSupplyChainPlateStockdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 10 is the slot count, covering indices 0 through 9.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private MarketLayoutSupplyChainPlateStockdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the base binding's root, while the ConstraintLayout field comes
        // separately from bindings[0].
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Only the seven views from slots 0 to 6 have their tags cleared; tvTopTitle, imgShare and
        // imgTips, the views mapped by id, are not touched here.
        this.frameLayout.setTag(null);
        this.group.setTag(null);
        this.root.setTag(null);
        this.spacerView.setTag(null);
        this.tvLabel.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvValue.setTag(null);
        // Associates this binding with each view in roots, not only the first one.
        setRootTag(roots);
        // Turns the all-ones starting value of mDirtyFlags into 1 and requests the first rebind.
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
            // No values are bound to any view, so executing only clears the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
