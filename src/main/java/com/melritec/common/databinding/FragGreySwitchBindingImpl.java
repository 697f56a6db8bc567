/*
 * Concrete binding for the switch list layout. The public constructor maps the tree into a
 * two-slot array: the root LinearLayout and the RecyclerView. The private constructor hands the
 * RecyclerView to the superclass and keeps the root. With no variables or observed fields, its
 * only state is the dirty flag, which stays pending until the first executeBindings call clears
 * it.
 */
package com.melritec.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.R;

/**
 * Binding for frag_grey_switch with no variables; it only fills the view field.
 */
public class FragGreySwitchBindingImpl extends FragGreySwitchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * 0 means no binding pass is pending; any other value means one is due.
     */
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the RecyclerView into slot 1; slot 0 always holds the root.
        FragGreySwitchBindingImpl.sViewsWithIds.put(R.id.rv_switch, 1);
    }

    public FragGreySwitchBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Two slots: the root plus the single mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, FragGreySwitchBindingImpl.sIncludes, FragGreySwitchBindingImpl.sViewsWithIds));
    }

    private FragGreySwitchBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, 0, (RecyclerView)array[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        // Stores this binding on the root, so a later bind on the same view returns this instance.
        this.setRootTag(root);
        // Raises the dirty flag and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // With no observable fields registered, no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Stores nothing and returns true for any variable id.
        return true;
    }
}
