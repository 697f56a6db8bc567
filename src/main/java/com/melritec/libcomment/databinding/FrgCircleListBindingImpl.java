/*
 * Builds the feed list binding. It maps the tree into a six-slot array, casts slots 1 to 5 into
 * the base fields, and keeps slot 0, the root FrameLayout, in mboundView0. Construction then tags
 * the root and marks the binding dirty. No variable or observed field exists, so a bind only
 * resets mDirtyFlags, the value hasPendingBindings checks.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Implementation for the community feed list; with no variables, a bind only clears the dirty flag.
 */
public class FrgCircleListBindingImpl extends FrgCircleListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide which array index each view lands in. The private constructor
        // reads them in a different order, for example ivToComment from slot 4.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.skeletonContainer, 3);
        sViewsWithIds.put(R.id.iv_to_comment, 4);
        sViewsWithIds.put(R.id.view_circle_activity_pop, 5);
    }
    /**
     * The root view from slot 0, kept as a FrameLayout. This cast assumes the layout's root is a
     * FrameLayout.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FrgCircleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots are needed: the root at 0 plus five ids numbered 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FrgCircleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in constructor order, not slot order: refreshLayout comes from slot
        // 1 but is the third argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.melritec.common.uiLib.epoxy.LBEpoxyRecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.melritec.libcomment.ui.widget.CircleActivityPopView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1, so hasPendingBindings is true until the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit under the lock shared with executeBindings, then asks
                // for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false: no observed field exists whose change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole bind, since no view takes a value.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then lowers it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
