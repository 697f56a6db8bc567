/*
 * Builds the share-list top view's binding from an array of root views. It maps six id-bearing
 * views into slots 1 to 6, keeps the FrameLayout root in slot 0, and sets no view values.
 * Construction fills the slots, hands them to the base fields, clears the root's tag, registers
 * this binding on the roots and marks it dirty. After that, its methods only set and clear a dirty
 * flag guarded by the instance lock.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.android.mdcomment.export.R;

public class CommentSharelistTopViewBindingImpl extends CommentSharelistTopViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers fix which constructor argument each view becomes: iv_cover at 1 is cast to
        // ImageView, and the views at 2 to 6 are cast to TextView.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_stock_count, 3);
        sViewsWithIds.put(R.id.tv_chg_label, 4);
        sViewsWithIds.put(R.id.tv_chg, 5);
        sViewsWithIds.put(R.id.tv_industry_tag, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CommentSharelistTopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 7 slots: the root at 0 plus the six ids. roots[0] becomes the base class's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private CommentSharelistTopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 must hold a FrameLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the binding on every view in roots, not only the first.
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
            // Any nonzero bit counts as pending. The flag is read under the same lock that
            // invalidateAll and executeBindings take to write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
