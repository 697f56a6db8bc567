/*
 * Builds the avatar binding from an inflated tree. The constructor collects views into an array
 * indexed by the id table, gives the avatar and certificate views to the base class, then marks
 * the binding dirty and asks for a rebind. The layout declares no variables and no observed
 * fields. A rebind therefore only resets the private flag mDirtyFlags, which starts with every bit
 * set, becomes 1 after invalidateAll and becomes 0 after executeBindings. hasPendingBindings reads
 * that flag under the instance lock.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melritec.common.uiLib.UserAvatarImageView;
import com.melritec.libcomment.R;

public class CommentStockTopicUserAvatarBindingImpl extends CommentStockTopicUserAvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root FrameLayout, so
     * these entries start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar_main, 1);
        sViewsWithIds.put(R.id.iv_cert_official, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * mapBindings walks the tree under root and fills an array of size 3: the root plus the two
     * views in the id table.
     */
    public CommentStockTopicUserAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the id table. Slot 1 is the iv_avatar_main view and slot 2 is the
     * iv_cert_official view, which matches the avatar-then-certOfficial order of the base
     * constructor.
     */
    private CommentStockTopicUserAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed, which is also why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (UserAvatarImageView) bindings[1]
            , (ShapeableImageView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Sets the root's tag to null, leaving it free for other use.
        this.mboundView0.setTag(null);
        // Records this binding on root, so that a later bind on the same view can find it.
        setRootTag(root);
        // Comes after every field is set, so the first rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used here. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it on the spot.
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

    /**
     * Stores nothing. It returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, the only work is clearing the flag, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
