/*
 * Binds the user stocks activity layout. mapBindings fills an eight-slot array with the root and
 * the seven views whose ids are registered below, and the private constructor casts each slot and
 * hands it to the base class. The untagged root ConstraintLayout stays in mboundView0. Because
 * nothing is bound from variables or fields, the dirty flag is the only state: it is set at
 * construction and by invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * always under this object's lock.
 */
package com.melritec.libcomment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public class CommentTopicStockUserStocksActivityBindingImpl extends CommentTopicStockUserStocksActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root, so ids take 1 to 7. R.id.iv_tab_arrow_hot at 6 is the slot
     * cast to a plain View.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.cl_tabs, 3);
        sViewsWithIds.put(R.id.epoxy_tab_rv, 4);
        sViewsWithIds.put(R.id.iv_tab_arrow, 5);
        sViewsWithIds.put(R.id.iv_tab_arrow_hot, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommentTopicStockUserStocksActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = the root plus seven ids; this must match the highest slot above plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow the base constructor's parameters, so clTabs comes from slot 3 even though
     * it is the first argument.
     */
    private CommentTopicStockUserStocksActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[4]
            , (skin.support.widget.SkinCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // The cast assumes the layout's root is a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on root return this binding.
        setRootTag(root);
        // Narrows the all-ones initial flag to bit 0 and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a deferred executeBindings call.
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
        // Reports success for any id, though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never matches anything because no fields were registered; false asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only resets the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
