/*
 * Concrete binding for the live-view header layout. It maps the inflated views into the parent's
 * fields and keeps one dirty bit, but binds no variables or observable fields, so a rebind only
 * clears that bit. The constructor runs mapBindings to fill a nine-slot array and passes the slots
 * to the superclass in field order. It then clears two view tags, records the root tag and
 * schedules the first rebind through invalidateAll. hasPendingBindings and executeBindings read
 * and reset mDirtyFlags under the instance lock.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public class CommentViewTopicItemHeaderLiveViewBindingImpl extends CommentViewTopicItemHeaderLiveViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slots 0 and 1 have no entry here,
        // so those two views are not found by ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.round_img, 2);
        sViewsWithIds.put(R.id.round_img_cover, 3);
        sViewsWithIds.put(R.id.common_filter_view, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_counter_name, 6);
        sViewsWithIds.put(R.id.tv_counter_rate, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
    }

    public CommentViewTopicItemHeaderLiveViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Nine is the array length, one more than the highest slot used, 8; adding a view with a
        // higher slot requires raising it.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private CommentViewTopicItemHeaderLiveViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots reach the fields out of numeric order: roundImg takes slot 0, contentLayout slot
        // 1, roundImgCover the round_img view in slot 2, and roundImgCover1 the round_img_cover
        // view in slot 3.
        super(bindingComponent, roots[0]
            , 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.melritec.android.libui.view.CommonFilterTextView) bindings[4]
            , (com.melritec.common.uiLib.UserAvatarImageView) bindings[5]
            , (android.view.View) bindings[0]
            , (global.longbridge.libpierui.widget.RoundImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the two views located without an ID entry, slots 1 and 0.
        this.contentLayout.setTag(null);
        this.roundImg.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and value without storing them and reports success in every
        // case.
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
            // Clearing the bit is the whole rebind; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
