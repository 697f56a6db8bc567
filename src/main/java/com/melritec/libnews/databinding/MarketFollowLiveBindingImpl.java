/*
 * Concrete binding for the follow-live layout, which has several top-level views. mapBindings
 * walks every root and fills an 11-slot array: ids in the static table go to slots 3–10, and slots
 * 0–2 hold the root layout, the live container and a Space. The constructor casts the slots into
 * the parent's fields and keeps the Space privately. As the layout has no variables, the dirty
 * flag only drives scheduling, and executeBindings just clears it.
 */
package com.melritec.libnews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.R;

public class MarketFollowLiveBindingImpl extends MarketFollowLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // No included binding layouts.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 0, 1 and 2 have no id entry here; they are the three views whose tags the
        // constructor clears. For example, rv_live maps to slot 3, which becomes liveImage.
        viewIdMap.put(R.id.rv_live, 3);
        viewIdMap.put(R.id.ll_live_status, 4);
        viewIdMap.put(R.id.rb_tip_living, 5);
        viewIdMap.put(R.id.view_live_pre, 6);
        viewIdMap.put(R.id.tv_live_status, 7);
        viewIdMap.put(R.id.tv_title, 8);
        viewIdMap.put(R.id.iv_more, 9);
        viewIdMap.put(R.id.tv_more, 10);
    }
    /**
     * Kept only in this class; the abstract binding exposes no field for it.
     */
    @NonNull
    private final Space spaceView;

    public MarketFollowLiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View[] roots) {
        // roots holds the layout's top-level views, and roots[0] becomes the binding's root. 11
        // covers slots 0 through 10.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, includedLayouts, viewIdMap));
    }
    private MarketFollowLiveBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (global.longbridge.libpierui.widget.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Clears the tags left on the three unmapped views after mapping.
        this.rootLayout.setTag(null);
        this.liveContainer.setTag(null);
        this.spaceView = (android.widget.Space) bindings[1];
        this.spaceView.setTag(null);
        // Stores this binding on each root, so a lookup from any top-level view finds it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the same lock that hasPendingBindings and executeBindings use; 0x1 is
                // the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also counts as pending.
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
            // Nothing else to apply, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
