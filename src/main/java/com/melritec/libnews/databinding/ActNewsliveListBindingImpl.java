/*
 * Passes the title bar, the list and the refresh layout to the parent binding by id. Having no
 * variables, it tracks only one dirty bit. invalidateAll sets the bit and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set, all under a
 * lock on the binding itself.
 */
package com.melritec.libnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.R;

/**
 * Binding of act_newslive_list (a stock's lives: the title bar and the list under pull-to-refresh). It declares no variables: it only finds its views.
 */
public class ActNewsliveListBindingImpl extends ActNewsliveListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is the view's slot in the array that mapBindings fills. Slot 0 is the root,
        // so custom_title_bar lands in bindings[1] and refresh_layout in bindings[3].
        sViewsWithIds.put(R.id.custom_title_bar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }

    /**
     * Starts with every bit set, so a fresh binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActNewsliveListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActNewsliveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melritec.common.uiLib.CustomTitleBar) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value but stores nothing, so every variable reads as
        // handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write into views, so finishing a rebind only means clearing the bit.
            mDirtyFlags = 0;
        }
    }
}
