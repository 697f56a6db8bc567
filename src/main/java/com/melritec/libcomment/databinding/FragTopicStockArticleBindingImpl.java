/*
 * Resolves the six views with ids in the stock article layout into slots, casts each one to its
 * base field's type, and keeps the root ConsecutiveLinearLayout in a private field. invalidateAll
 * sets bit 0x1 and requests a rebind, and hasPendingBindings reports whether the flag is nonzero.
 * executeBindings clears the flag under the same lock, because no variables are bound.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public class FragTopicStockArticleBindingImpl extends FragTopicStockArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run from 1 to 6. For example, R.id.flFilter is slot 3 and becomes filterLayout, whose
     * field name differs from its id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.segment_tab, 1);
        sViewsWithIds.put(R.id.hot_red_dot, 2);
        sViewsWithIds.put(R.id.flFilter, 3);
        sViewsWithIds.put(R.id.dot, 4);
        sViewsWithIds.put(R.id.choose_filter, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    @NonNull
    private final com.melritec.libcomment.ui.widget.ConsecutiveLinearLayout mboundView0;

    public FragTopicStockArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root in slot 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragTopicStockArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order, so chooseFilter is
        // slot 5 while segmentTab is slot 1.
        super(bindingComponent, root, 0
            , (com.melritec.android.libui.view.CommonFilterChooseView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (global.longbridge.libpierui.widget.SwitchButton) bindings[1]
            , (com.melritec.android.libui.viewpager.NoScrollHorizontalViewPager) bindings[6]
            );
        // The cast requires the layout's root to be a ConsecutiveLinearLayout.
        this.mboundView0 = (com.melritec.libcomment.ui.widget.ConsecutiveLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings.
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
            // Stays nonzero until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            // Resetting the flag is the whole rebind here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
