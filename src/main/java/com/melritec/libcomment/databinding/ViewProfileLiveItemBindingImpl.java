/*
 * Holds the views of the profile live item layout for the data binding library, which has no
 * variables to bind. A static table maps ten view ids to slots 1 to 10 of a binding array, with
 * slot 0 holding the root, and the private constructor passes those slots to the superclass in a
 * fixed order. After construction a single dirty flag is set and a rebind is requested.
 * executeBindings only clears that flag, so a rebind writes nothing into the views.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.libcomment.R;

public class ViewProfileLiveItemBindingImpl extends ViewProfileLiveItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must agree with the index the private constructor reads. mapBindings
        // puts the view with each id into its slot, so changing only one side hands the wrong view
        // to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.riv_image, 1);
        sViewsWithIds.put(R.id.riv_image_bg, 2);
        sViewsWithIds.put(R.id.rl_status_tip, 3);
        sViewsWithIds.put(R.id.rb_tip, 4);
        sViewsWithIds.put(R.id.rb_tip_living, 5);
        sViewsWithIds.put(R.id.view_red_env_tip, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_source, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.rb_play, 10);
    }

    public ViewProfileLiveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 11: the root in slot 0 plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewProfileLiveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (global.longbridge.libpierui.button.RoundButton) bindings[10]
            , (global.longbridge.libpierui.button.RoundButton) bindings[4]
            , (android.view.View) bindings[5]
            , (global.longbridge.libpierui.widget.RoundImageView) bindings[1]
            , (global.longbridge.libpierui.widget.RoundImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // The root layout's tag is cleared so the layout tag used during mapping does not stay on
        // the view. setRootTag then stores this binding on root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit, the only flag this
                // binding uses. hasPendingBindings reports true until executeBindings sets it back
                // to zero.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
