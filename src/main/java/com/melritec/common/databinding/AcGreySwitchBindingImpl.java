/*
 * Implements the ac_grey_switch binding for a layout with no bound variables. It maps the root and
 * two views with ids into array slots, passes them to the base constructor, and tracks pending
 * work with a single dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.melritec.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.R;

public class AcGreySwitchBindingImpl extends AcGreySwitchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Slot numbers index the array from mapBindings: 0 is the root LinearLayout, 1 the
        // RecyclerView rv_switch, and 2 the FrameLayout group_container.
        sViewsWithIds = new SparseIntArray();
        AcGreySwitchBindingImpl.sViewsWithIds.put(R.id.rv_switch, 1);
        AcGreySwitchBindingImpl.sViewsWithIds.put(R.id.group_container, 2);
    }

    public AcGreySwitchBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 3 is the slot count: the root plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, AcGreySwitchBindingImpl.sIncludes, AcGreySwitchBindingImpl.sViewsWithIds));
    }

    private AcGreySwitchBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, 0, (FrameLayout)array[2], (RecyclerView)array[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        // Links this binding to root after the root's own tag was cleared. invalidateAll then
        // marks the binding dirty and requests a rebind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables or expressions, so executing bindings only clears the dirty
            // flag.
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
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Accepts any variable id without storing anything.
        return true;
    }
}
