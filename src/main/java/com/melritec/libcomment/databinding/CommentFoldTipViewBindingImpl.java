/*
 * Concrete binding for the fold tip layout, built from a single root view. A static table maps
 * three view ids to array slots; mapBindings fills those slots and puts the root ConstraintLayout
 * in slot 0. The constructor casts the slots into the parent's fields, keeps the root privately,
 * links it to this binding and marks the binding dirty. A rebind only clears the flags.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melritec.libcomment.R;

public class CommentFoldTipViewBindingImpl extends CommentFoldTipViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots: iv_info to 1, iv_close to 2 and v_close_hot_area to 3. Slot 0
     * is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_info, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.v_close_hot_area, 3);
    }
    /**
     * Root of the layout from slot 0. Only this class holds it, and the cast requires the root to
     * be a ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set until invalidateAll lowers the flags to 1, so hasPendingBindings is true from
     * construction.
     */
    private long mDirtyFlags = -1L;

    public CommentFoldTipViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Requests 4 slots, the highest mapped index 3 plus the root at 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    private CommentFoldTipViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts by slot: closeIcon takes slot 2 (iv_close), infoIcon takes slot 1 (iv_info) and
        // closeHotArea takes slot 3.
        super(bindingComponent, view, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared. The other three views are found by id, so they carry no
        // binding tag to remove.
        this.mboundView0.setTag(null);
        // Marks the root as belonging to this binding, so a later bind on it finds this instance.
        setRootTag(view);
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
}
