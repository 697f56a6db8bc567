/*
 * Concrete binding for comment_dolphin_tag_view. mapBindings finds the root LinearLayout plus the
 * tag icon and title by id, and the constructor passes those to the abstract class. With no
 * observed fields, the only state is a dirty flag. It is set on creation and cleared when the
 * scheduled rebind runs.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melritec.libcomment.R;

public class CommentDolphinTagViewBindingImpl extends CommentDolphinTagViewBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.iv_tag takes slot 1 and becomes tagIcon; R.id.tv_tag_title takes slot 2 and becomes
        // tagTitle.
        sViewsWithIds.put(R.id.iv_tag, 1);
        sViewsWithIds.put(R.id.tv_tag_title, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public CommentDolphinTagViewBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array has 3 slots: the root at 0 plus the two ids.
        this(component, root,
            mapBindings(component, root, 3, includedLayouts, sViewsWithIds));
    }

    private CommentDolphinTagViewBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0
            , (android.widget.ImageView) objects[1]
            , (android.widget.TextView) objects[2]
        );
        this.rootLayout = (android.widget.LinearLayout) objects[0];
        // Removes the root's lookup tag once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs and stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value is ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
