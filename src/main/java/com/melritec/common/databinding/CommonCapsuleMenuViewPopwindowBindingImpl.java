/*
 * Data-binding implementation for a popup layout that declares no bound variables, so it only maps
 * views and tracks one dirty flag. The public constructor has mapBindings fill a five-slot array:
 * slot 0 is the root LinearLayout and slots 1 to 4 are the children whose ids are registered in
 * sViewsWithIds. The private constructor hands slots 1 to 4 to the superclass, tags the root, and
 * calls invalidateAll, which sets the flag and requests a rebind. executeBindings later just
 * clears the flag, so hasPendingBindings is true only between those two steps.
 */
package com.melritec.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;
import com.melritec.common.uiLib.CapsuleMenuView;

public class CommonCapsuleMenuViewPopwindowBindingImpl extends CommonCapsuleMenuViewPopwindowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Child view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_title, 1);
        sViewsWithIds.put(R.id.rank_filter, 2);
        sViewsWithIds.put(R.id.flowLayout_container, 3);
        sViewsWithIds.put(R.id.setting, 4);
    }


    /**
     * Starts at -1, so every bit is set and hasPendingBindings is already true before the
     * constructor's invalidateAll narrows the flags to the single bit 0x1.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    public CommonCapsuleMenuViewPopwindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 5 is the size of the bindings array: one slot for the root plus one for each of the
        // four ids put into sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private CommonCapsuleMenuViewPopwindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. Each cast must match the index registered
        // above, e.g. slot 3 holds the CapsuleMenuView mapped from flowLayout_container and slot 2
        // the ImageView from rank_filter.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (CapsuleMenuView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
        );

        rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then tags the inflated root with
        // this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one dirty bit exists because there are no variables; executeBindings resets it
            // to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, yet every variableId is reported as set and the value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, executing bindings only marks the binding as clean.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
