/*
 * Builds the labels list binding, which has no variables and no expressions. The public
 * constructor has mapBindings gather the layout's views into an array. The private constructor
 * casts slots 1 to 7 into the superclass fields, keeps slot 0 as the root FrameLayout, and marks
 * the binding dirty. From then on, invalidateAll sets the dirty flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.wealth.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for wealth_fragment_labels_list with no variables; it only fills view fields and tracks a dirty flag.
 */
public class WealthFragmentLabelsListBindingImpl extends WealthFragmentLabelsListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means a rebind is pending. It is guarded by this object's lock.
     */
    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow the order of the superclass constructor parameters. mapBindings
        // below gets a length of 8: these seven slots plus slot 0 for the root.
        WealthFragmentLabelsListBindingImpl.sViewsWithIds.put(R.id.appbar_layout, 1);
        WealthFragmentLabelsListBindingImpl.sViewsWithIds.put(R.id.empty_view, 2);
        WealthFragmentLabelsListBindingImpl.sViewsWithIds.put(R.id.header_content, 3);
        WealthFragmentLabelsListBindingImpl.sViewsWithIds.put(R.id.header_title, 4);
        WealthFragmentLabelsListBindingImpl.sViewsWithIds.put(R.id.list_header, 5);
        WealthFragmentLabelsListBindingImpl.sViewsWithIds.put(R.id.recycler_view, 6);
        WealthFragmentLabelsListBindingImpl.sViewsWithIds.put(R.id.refresh_layout, 7);
    }

    public WealthFragmentLabelsListBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, WealthFragmentLabelsListBindingImpl.sIncludes, WealthFragmentLabelsListBindingImpl.sViewsWithIds));
    }

    private WealthFragmentLabelsListBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each cast must match the view's class in the layout. A mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0, (View)bindings[1], (com.melritec.android.libui.widget.DataEmptyView)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (View)bindings[5], (RecyclerView)bindings[6], (SmartRefreshLayout)bindings[7]);
        // Every bit is set until invalidateAll below narrows the flag to 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // Records this binding on the root view, so the binding can later be found from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset, because no view values come from this binding.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        // Any nonzero flag, whether -1 or 1, counts as pending.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Asks the framework to schedule executeBindings, which will bring the flag back to 0.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // The binding tracks no observable fields (its count is 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // This binding has no variables, so every id is refused with false.
        return false;
    }
}
