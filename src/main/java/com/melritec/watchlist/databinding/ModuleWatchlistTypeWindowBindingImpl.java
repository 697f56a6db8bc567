/*
 * Implements ModuleWatchlistTypeWindowBinding for a layout with a single root view. mapBindings
 * fills a 10-slot array: slot 0 is the tagged root, and slots 1 to 9 are found through the ids in
 * sViewsWithIds. The private constructor casts the slots into the fields. As no variables or
 * observable fields exist, the dirty flag only records a pending first pass, which executeBindings
 * clears.
 */
package com.melritec.watchlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.watchlist.R;

public class ModuleWatchlistTypeWindowBindingImpl extends ModuleWatchlistTypeWindowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids are placed in three runs of group, icon and checked image, at slots 1–3, 4–6 and
        // 7–9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_normal_type, 1);
        sViewsWithIds.put(R.id.iv_normal_icon, 2);
        sViewsWithIds.put(R.id.iv_normal_checked, 3);
        sViewsWithIds.put(R.id.group_scroll_type, 4);
        sViewsWithIds.put(R.id.iv_scroll_icon, 5);
        sViewsWithIds.put(R.id.iv_scroll_checked, 6);
        sViewsWithIds.put(R.id.group_zoom_type, 7);
        sViewsWithIds.put(R.id.iv_zoom_icon, 8);
        sViewsWithIds.put(R.id.iv_zoom_checked, 9);
    }

    /**
     * Because -1L has every bit set, hasPendingBindings reports a pending pass until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ModuleWatchlistTypeWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indices 0 to 9, the highest being iv_zoom_checked at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleWatchlistTypeWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[3] holds the view with id iv_normal_checked and becomes
        // normalChecked, while bindings[2] becomes normalIcon.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // Only the root carries a binding tag, so it is the only one cleared; setRootTag then puts
        // this binding on that single root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero value under the same lock that hasPendingBindings and
                // executeBindings use.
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
        // With no variables, the arguments are not used and true is returned for every call.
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
            // There are no expressions to evaluate, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
