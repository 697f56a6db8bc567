/*
 * Fills the four view fields of DialogMmfServiceBinding from the inflated dialog_mmf_service tree
 * and keeps a pending-rebind flag. The layout declares no variables, so executeBindings only
 * resets mDirtyFlags, and setVariable and onFieldChange always return false. invalidateAll,
 * hasPendingBindings and executeBindings share the flag under the object's lock.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.wealth.R;

/**
 * Binding for dialog_mmf_service with no variables; it only fills view fields and tracks a dirty flag.
 */
public class DialogMmfServiceBindingImpl extends DialogMmfServiceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // View IDs map to array slots 1 to 4 in the base constructor's parameter order; slot 0
        // belongs to the root.
        sViewsWithIds = new SparseIntArray();
        DialogMmfServiceBindingImpl.sViewsWithIds.put(R.id.rb_stop, 1);
        DialogMmfServiceBindingImpl.sViewsWithIds.put(R.id.rv_service, 2);
        DialogMmfServiceBindingImpl.sViewsWithIds.put(R.id.view_cancel, 3);
        DialogMmfServiceBindingImpl.sViewsWithIds.put(R.id.view_close, 4);
    }

    public DialogMmfServiceBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // There are five slots: the root plus four IDs. For example, R.id.rv_service maps to 2, so
        // bindings[2] is cast to RecyclerView and becomes rvService.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, DialogMmfServiceBindingImpl.sIncludes, DialogMmfServiceBindingImpl.sViewsWithIds));
    }

    private DialogMmfServiceBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (View)bindings[1], (RecyclerView)bindings[2], (View)bindings[3], (View)bindings[4]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // After the root's tag is cleared, setRootTag attaches this binding to the root so it can
        // be found from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules a later executeBindings, outside the lock, rather than running it now.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return false;
    }
}
