/*
 * Concrete binding for the request repeat layout. A single walk of the inflated tree fills a
 * three-slot array with the root, the clear_log view and the rv_datas list. The two mapped views
 * go to the parent constructor, while the root stays in a private field here. No variables or
 * observed fields are handled, so the dirty flags only go from set, by invalidateAll, to clear in
 * executeBindings.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;

public class AcRequestRepeatBindingImpl extends AcRequestRepeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_log, 1);
        // The root at 0 and these two ids at 1 and 2 give the 3 slots requested in the
        // constructor.
        sViewsWithIds.put(R.id.rv_datas, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 marks every bit, so work is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public AcRequestRepeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AcRequestRepeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // The root is kept privately. Its tag is cleared, then setRootTag records this binding on
        // it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the initial rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, under the lock hasPendingBindings takes.
            mDirtyFlags = 0;
        }
    }
}
