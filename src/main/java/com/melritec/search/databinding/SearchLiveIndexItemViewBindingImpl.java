/*
 * Concrete binding for the live-index item layout. It has no variables, so its dirty-flag cycle
 * only covers the first bind. The static table gives the three child IDs the slots 1–3 of the
 * array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The constructor casts
 * each slot to the field that holds it and then schedules one rebind.
 */
package com.melritec.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdnews.export.ulib.LiveStatusTipView;
import com.melritec.search.R;

import global.longbridge.libpierui.widget.RoundImageView;

public class SearchLiveIndexItemViewBindingImpl extends SearchLiveIndexItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The values are array indexes, not view IDs: iv_cover maps to 1, liveStatusTipView to 2
        // and tv_title to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.liveStatusTipView, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public SearchLiveIndexItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 4 covers the root slot plus the three mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchLiveIndexItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (global.longbridge.libpierui.widget.RoundImageView) bindings[1]
            , (com.melritec.android.mdnews.export.ulib.LiveStatusTipView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag the layout carried on the root view; setRootTag then stores this binding
        // on the root so that later lookups find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables, only the initial "needs
                // binding" state.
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
        // Accepts any variable ID and returns true without storing anything, since the layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so executing bindings only clears the pending flag
            // and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
