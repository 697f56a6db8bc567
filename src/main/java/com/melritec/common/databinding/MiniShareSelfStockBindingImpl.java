/*
 * Fills the two text views of mini_share_self_stock from one scan of the inflated view tree;
 * having no variables, it otherwise keeps only a dirty flag. The public constructor calls
 * mapBindings with the id table built in the static block. The private constructor then casts
 * array slots to views, tags the root and calls invalidateAll, which sets the flag and requests a
 * rebind whose executeBindings clears it.
 */
package com.melritec.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;

/**
 * Binding for mini_share_self_stock with no variables; it only fills view fields and tracks a dirty flag.
 */
public class MiniShareSelfStockBindingImpl extends MiniShareSelfStockBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the mapBindings array: 1 is tv_title, 2 is tv_content, 0 is the root.
        MiniShareSelfStockBindingImpl.sViewsWithIds.put(R.id.tv_title, 1);
        MiniShareSelfStockBindingImpl.sViewsWithIds.put(R.id.tv_content, 2);
    }

    public MiniShareSelfStockBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 3 is the size of the array mapBindings returns: the root in slot 0 plus the two
        // mapped ids. Any slot number in sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, MiniShareSelfStockBindingImpl.sIncludes, MiniShareSelfStockBindingImpl.sViewsWithIds));
    }

    private MiniShareSelfStockBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The parent takes tvContent before tvTitle, so slot 2 comes first and slot 1 second;
        // swapping them would cross the two views.
        super(bindingComponent, root, 0, (TextView)array[2], (TextView)array[1]);
        // -1 marks every binding dirty until invalidateAll narrows the flag to 1 a few steps
        // later.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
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
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
