/*
 * Concrete binding for the fold list dialog item, built from an array of root views. The
 * constructor maps ten tagged views into an array, casts each slot to the type its field needs and
 * passes them to the parent. It then clears their tags, links the roots to this binding and
 * requests a first rebind. With no variables or observed fields, a rebind only clears the dirty
 * flags.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CommentFoldListDialogItemBindingImpl extends CommentFoldListDialogItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so a pending bind is reported from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public CommentFoldListDialogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Asks mapBindings for 10 slots, one per tagged view; slots 0 to 9 are each used exactly
        // once below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private CommentFoldListDialogItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are matched to parameters by index, not by order: the parent's first parameter
        // avatarImage takes slot 3, profileBadgeName takes slot 4, and dividerView takes slot 0.
        // For example, if the layout's tag numbering changed, slot 5 would no longer be nameText
        // and the cast would break.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[3]
            , (com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeNameView) bindings[4]
            , (com.melritec.common.uiLib.ExImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[0]
            , (com.melritec.common.uiLib.UserAvatarView) bindings[1]
            );
        // Clears the binding tag on each of the ten views once mapping has used it, so the tags do
        // not stay on the views.
        this.avatarImage.setTag(null);
        this.profileBadgeName.setTag(null);
        this.exImage.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.followText.setTag(null);
        this.tagText.setTag(null);
        this.dividerView.setTag(null);
        this.userAvatarView.setTag(null);
        // Associates the roots with this binding, so bind on the same view returns this instance.
        setRootTag(roots);
        // Sets the flags to 1 and schedules executeBindings instead of binding at once.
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
