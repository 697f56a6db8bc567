/*
 * Supplies the concrete views for the live share card binding by mapping twelve slots from the
 * inflated layout. It keeps a single dirty flag that the binding framework sets on invalidation
 * and clears on execution. No variables or observed fields exist, so executing bindings changes no
 * view.
 */
package com.melritec.libnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libnews.R;
import com.melritec.libnews.ui.widget.NewsLiveRedTagView;

public class ViewShareCardLiveBindingImpl extends ViewShareCardLiveBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 11 are looked up by id. Slot 0 (the root) and slot 1 (the card) are not listed
     * and are found through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_live_top, 2);
        sViewsWithIds.put(R.id.iv_live_avatar, 3);
        sViewsWithIds.put(R.id.view_live_cover, 4);
        sViewsWithIds.put(R.id.view_red_env_tip, 5);
        sViewsWithIds.put(R.id.tv_live_name, 6);
        sViewsWithIds.put(R.id.tv_live_time, 7);
        sViewsWithIds.put(R.id.iv_my_avatar, 8);
        sViewsWithIds.put(R.id.tv_my_name, 9);
        sViewsWithIds.put(R.id.tv_description, 10);
        sViewsWithIds.put(R.id.iv_qr_code, 11);
    }
    /**
     * The root view is kept here because the parent binding has no field for it.
     */
    @NonNull
    private final View mboundView0;

    public ViewShareCardLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewShareCardLiveBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (CardView) bindings[1]
            , (ShapeableImageView) bindings[3]
            , (UserAvatarView) bindings[8]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (View) bindings[4]
            , (NewsLiveRedTagView) bindings[5]
            );
        // Clears the tags that located slots 1 and 0 now that those views are resolved.
        this.cardContainer.setTag(null);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
            // No variables exist, so any id is reported as set and the value is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to the single bit 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
