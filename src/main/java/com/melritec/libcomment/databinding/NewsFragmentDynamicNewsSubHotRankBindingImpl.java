/*
 * Concrete binding for the hot-rank layout that locates its three views with one tree walk and
 * passes them to the abstract parent. The layout has no variables and watches no fields. The dirty
 * flag therefore goes from set, in invalidateAll, to cleared, in executeBindings, and no view is
 * updated along the way. The indices the private constructor reads from the array must match the
 * slots in the static id table.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.libcomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewsFragmentDynamicNewsSubHotRankBindingImpl extends NewsFragmentDynamicNewsSubHotRankBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =new SparseIntArray();
    static {
        // Slot 0 of the bindings array is the root, so the two named views take slots 1 and 2.
        sViewsWithIds.put(R.id.refresh_layout,1);
        sViewsWithIds.put(R.id.erv_list,2);
    }

    private long mDirtyFlags =-1L;

    public NewsFragmentDynamicNewsSubHotRankBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Array size 3 covers the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds
        ));
    }

    private NewsFragmentDynamicNewsSubHotRankBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EpoxyRecyclerView) bindings[2],
                (SmartRefreshLayout) bindings[1], (ConstraintLayout) bindings[0]);
        // Removes the marker tag read during mapping, then records this binding on the root so
        // lookups for the view return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and queues a rebind pass, matching the 7x24 binding's start-up
        // sequence.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings and executeBindings use, so a
            // rebind running on another thread sees a consistent value.
            mDirtyFlags =1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work from invalidateAll until executeBindings sets the flag back to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything, because the layout binds no
        // variables.
        boolean variableSet=true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero watched fields, no field id ever matches, so every call returns false and
        // nothing is rebound.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags =0;
        }
    }
}
