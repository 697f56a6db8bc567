/*
 * Maps the seven views of the options change list layout into slots 1 to 7 of an eight-entry
 * array, hands them to the parent constructor, and keeps slot 0 as the root ConstraintLayout. The
 * binding has no variables and no observed fields, so its lifecycle reduces to one dirty flag.
 * That flag is set by invalidateAll, cleared by executeBindings and checked by hasPendingBindings,
 * each under the binding's lock.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MarketActivityOptionsChangeListBindingImpl extends MarketActivityOptionsChangeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        viewIdToIndex = new android.util.SparseIntArray();
        // iv_notice_setting takes slot 5 even though it is passed third, right after ib_back; a
        // slot number only has to be unique and below the array length of 8.
        viewIdToIndex.put(com.melritec.market.R.id.cl_title_bar, 1);
        viewIdToIndex.put(com.melritec.market.R.id.ib_back, 2);
        viewIdToIndex.put(com.melritec.market.R.id.tv_title, 3);
        viewIdToIndex.put(com.melritec.market.R.id.tv_time, 4);
        viewIdToIndex.put(com.melritec.market.R.id.iv_notice_setting, 5);
        viewIdToIndex.put(com.melritec.market.R.id.segment_tab, 6);
        viewIdToIndex.put(com.melritec.market.R.id.view_pager, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MarketActivityOptionsChangeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdToIndex));
    }
    private MarketActivityOptionsChangeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.melritec.android.libui.tabindicator.LBTabSegment) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    /**
     * Starts with all 64 bits set; the constructor's invalidateAll replaces this with 1 before the
     * constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
