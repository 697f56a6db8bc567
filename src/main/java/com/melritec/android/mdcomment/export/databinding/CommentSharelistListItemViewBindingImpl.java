/*
 * Finds the views of comment_sharelist_list_item_view by id and tracks whether a rebind is
 * pending. sViewsWithIds gives slots 1 to 7 to the views with ids. mapBindings fills them, with
 * the root in slot 0, and the private constructor casts them into the parent's fields in slot
 * order. The root is kept as mboundView0. executeBindings only clears the dirty flag, so the views
 * are never changed by a rebind.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.android.mdcomment.export.R;

public class CommentSharelistListItemViewBindingImpl extends CommentSharelistListItemViewBinding {

    /**
     * A null sIncludes means mapBindings expects no included binding layouts inside this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_stock_group_index, 1);
        sViewsWithIds.put(R.id.tv_stock_group_index, 2);
        sViewsWithIds.put(R.id.view_share_list_header, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.tv_create_at, 5);
        sViewsWithIds.put(R.id.tv_creator_name, 6);
        sViewsWithIds.put(R.id.view_creator_avatar, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CommentSharelistListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 8 slots: the root plus seven ids. The slot numbers must match the cast order in the
        // constructor below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private CommentSharelistListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.melritec.android.mdcomment.export.uilib.widget.ShareListTopView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.melritec.common.uiLib.UserAvatarView) bindings[7]
            );
        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Passing the whole roots array tags each root with this binding so it can be looked up
        // from its views.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the single bit this binding uses, then schedules
                // executeBindings, which clears it again.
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
