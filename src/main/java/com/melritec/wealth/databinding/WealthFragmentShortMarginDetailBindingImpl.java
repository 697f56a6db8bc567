/*
 * A concrete binding for the short margin detail layout that has no variables. It maps the
 * layout's views into the parent's fields and keeps a single dirty flag. Construction maps the
 * views, ties the root to this binding and calls invalidateAll, which sets the flag and requests a
 * rebind. executeBindings then only clears the flag, because there are no values to push into
 * views.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.widget.DataEmptyView2;
import com.melritec.wealth.R;

public class WealthFragmentShortMarginDetailBindingImpl extends WealthFragmentShortMarginDetailBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.group_header, 1);
        sViewsWithIds.put(R.id.tv_header_1, 2);
        sViewsWithIds.put(R.id.tv_header_2, 3);
        sViewsWithIds.put(R.id.tv_header_3, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }

    /**
     * Starts at -1, with all bits set, so pending bindings are reported even before invalidateAll
     * runs; afterwards only the 0x1 bit is ever set.
     */
    private long mDirtyFlags = -1L;

    public WealthFragmentShortMarginDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WealthFragmentShortMarginDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers match sViewsWithIds; for example, bindings[5] is the view with id list.
        // Each cast throws if the layout puts a different view type at that id.
        super(bindingComponent, root, 0, ((DataEmptyView2) bindings[6]), ((android.widget.LinearLayout) bindings[1]), ((androidx.recyclerview.widget.RecyclerView) bindings[5]), ((com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]), ((android.widget.TextView) bindings[2]), ((android.widget.TextView) bindings[3]), ((android.widget.TextView) bindings[4]));
        // The root's tag is cleared after mapping has used it, and setRootTag then ties this
        // binding to the root view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
