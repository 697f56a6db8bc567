/*
 * Builds the new badge dialog binding by walking the inflated tree once, filling a seventeen-slot
 * array with the root ConstraintLayout and sixteen identified views, then casting each slot to its
 * field type for the parent constructor. The layout binds no variables and observes no fields, so
 * rebinding only touches a dirty flag: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommentProfileBadgeNewDialogBindingImpl extends CommentProfileBadgeNewDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is the root, so the
        // sixteen ids take slots 1 to 16 and the array length below is 17.
        sViewsWithIds.put(com.melritec.libcomment.R.id.fl_outer_container, 1);
        sViewsWithIds.put(com.melritec.libcomment.R.id.view_bg_top, 2);
        sViewsWithIds.put(com.melritec.libcomment.R.id.view_bg_center, 3);
        sViewsWithIds.put(com.melritec.libcomment.R.id.view_bg_bottom, 4);
        sViewsWithIds.put(com.melritec.libcomment.R.id.iv_share, 5);
        sViewsWithIds.put(com.melritec.libcomment.R.id.ll_center, 6);
        sViewsWithIds.put(com.melritec.libcomment.R.id.lottie, 7);
        sViewsWithIds.put(com.melritec.libcomment.R.id.iv_badge, 8);
        // The id is spelled tv_ligth here; the view in slot 9 becomes the tvLight field.
        sViewsWithIds.put(com.melritec.libcomment.R.id.tv_ligth, 9);
        sViewsWithIds.put(com.melritec.libcomment.R.id.tv_name, 10);
        sViewsWithIds.put(com.melritec.libcomment.R.id.tv_name_dec, 11);
        sViewsWithIds.put(com.melritec.libcomment.R.id.cl_btns, 12);
        sViewsWithIds.put(com.melritec.libcomment.R.id.btn_left, 13);
        sViewsWithIds.put(com.melritec.libcomment.R.id.btn_right, 14);
        sViewsWithIds.put(com.melritec.libcomment.R.id.tv_bottom_dec, 15);
        sViewsWithIds.put(com.melritec.libcomment.R.id.iv_close, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommentProfileBadgeNewDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read in the parent's parameter order, not slot order: bindings[13] from btn_left
     * becomes btnLeft first and bindings[2] from view_bg_top becomes viewBgTop last. A view whose
     * class differs from its cast throws ClassCastException here.
     */
    private CommentProfileBadgeNewDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (global.longbridge.libpierui.button.RoundButton) bindings[13]
            , (global.longbridge.libpierui.button.RoundButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's lookup tag is cleared first so that setRootTag can store this binding on the
        // root view for later retrieval.
        setRootTag(root);
        // Replaces the all-ones starting value of the dirty flag with a single bit and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
            // The check runs under the same lock as the writes, so a flag set on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since there are no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no cases, so a field change never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
