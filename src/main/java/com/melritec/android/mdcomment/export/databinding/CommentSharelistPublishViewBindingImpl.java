/*
 * Finds the share-list publish view's eleven id-bearing views once, gives them to the base class
 * as typed fields, and then sets no view values. Construction fills a twelve-slot array with
 * mapBindings, passes the slots to the superclass in order, tags the root with this binding and
 * marks it dirty. The dirty flag is the only mutable state: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, each under the instance
 * lock.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.melritec.common.uiLib.UserAvatarView;
import androidx.databinding.DataBindingComponent;

import com.melritec.android.mdcomment.export.R;

public class CommentSharelistPublishViewBindingImpl extends CommentSharelistPublishViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings puts the view with each id into the given slot, and slot 0 is kept for the
        // root. The slot order must match the constructor's casts below: tv_name at slot 1 becomes
        // the first TextView argument, and tv_creator_name at slot 11 becomes the last.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_stock_count, 2);
        sViewsWithIds.put(R.id.tv_chg_label, 3);
        sViewsWithIds.put(R.id.tv_chg, 4);
        sViewsWithIds.put(R.id.tv_industry_tag, 5);
        sViewsWithIds.put(R.id.layout_cover, 6);
        sViewsWithIds.put(R.id.iv_image_desc, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
        sViewsWithIds.put(R.id.tv_create_time, 9);
        sViewsWithIds.put(R.id.view_creator_avatar, 10);
        sViewsWithIds.put(R.id.tv_creator_name, 11);
    }

    public CommentSharelistPublishViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 12 is the slot count: the root at 0 plus the 11 ids above. Only roots[0] becomes the
        // binding's root.
        this(bindingComponent, roots[0], mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private CommentSharelistPublishViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (UserAvatarView) bindings[10]
            , (TextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The field initializer has already set every dirty bit. This call narrows the flag to 1
        // and schedules the first executeBindings.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, but nothing is stored.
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
     * Starts as all ones (-1 as a long) before the constructor body runs. invalidateAll then sets
     * it to 1 and executeBindings to 0, so a nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
