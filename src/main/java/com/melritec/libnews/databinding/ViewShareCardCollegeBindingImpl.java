/*
 * Binds the college share card layout by finding its card views by id or by tag and handing them
 * to the parent binding. It keeps one dirty flag that the binding framework sets and clears. The
 * layout declares no variables or observed fields, so a rebind only resets that flag and never
 * writes to a view.
 */
package com.melritec.libnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libnews.R;

import global.longbridge.libpierui.widget.RoundImageView;

public class ViewShareCardCollegeBindingImpl extends ViewShareCardCollegeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 (the card) and 1 (the content
     * frame) are not listed because they are found by their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_circle_name, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
        sViewsWithIds.put(R.id.tv_teacher, 4);
        sViewsWithIds.put(R.id.iv_qr_code, 5);
        sViewsWithIds.put(R.id.iv_my_avatar, 6);
        sViewsWithIds.put(R.id.tv_my_name, 7);
        sViewsWithIds.put(R.id.iv_circle_avatar, 8);
    }

    public ViewShareCardCollegeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Nine slots, 0 to 8, which is the highest index in the id table plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewShareCardCollegeBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (CardView) bindings[0]
            , (RoundImageView) bindings[8]
            , (UserAvatarView) bindings[6]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The tags used to find slots 0 and 1 are cleared once the views are resolved.
        this.cardView.setTag(null);
        this.flContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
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
            // With no variables declared, any id is reported as accepted and nothing is stored.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
