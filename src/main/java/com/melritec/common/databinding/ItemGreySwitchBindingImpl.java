/*
 * Concrete binding for one switch row. mapBindings fills a three-slot array with the root
 * LinearLayout, the name TextView and the SwitchCompat. The private constructor passes the two
 * mapped views to the superclass and keeps the root. With no variables or observed fields, its
 * only state is the dirty flag, which invalidateAll raises and executeBindings clears.
 */
package com.melritec.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import com.melritec.common.R;

/**
 * Binding for item_grey_switch with no variables; it only fills the view fields.
 */
public class ItemGreySwitchBindingImpl extends ItemGreySwitchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * 0 means nothing is pending; any other value means a binding pass is due.
     */
    private long mDirtyFlags;

    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: the name is slot 1 and the
        // switch is slot 2.
        ItemGreySwitchBindingImpl.sViewsWithIds.put(R.id.tv_setting_name, 1);
        ItemGreySwitchBindingImpl.sViewsWithIds.put(R.id.switch_setting, 2);
    }

    public ItemGreySwitchBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots: the root at 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, ItemGreySwitchBindingImpl.sIncludes, ItemGreySwitchBindingImpl.sViewsWithIds));
    }

    private ItemGreySwitchBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The superclass takes the switch first, so slot 2 comes before slot 1 here.
        super(bindingComponent, root, 0, (SwitchCompat)array[2], (TextView)array[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        // Stores this binding on the root, so a later bind on the same row view returns this
        // instance.
        this.setRootTag(root);
        // Starts with a pending pass; hasPendingBindings reports true until executeBindings resets
        // the flag to 0.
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
        // With no observable fields registered, nothing here ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Stores nothing and returns true for any variable id.
        return true;
    }
}
