/*
 * Concrete binding for the daily layout, with no variables or observable fields, so its rebind
 * cycle only manages a single invalidate bit. The constructor maps three views, two by id and the
 * root at index 0, and then invalidateAll sets the flag. executeBindings clears that flag without
 * touching any view.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

import skin.support.widget.SkinCompatLinearLayout;

public class ActivityBrokerHoldingDailyBindingImpl extends ActivityBrokerHoldingDailyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private long mDirtyFlags;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.custom_title_bar, 1);
        sViewsWithIds.put(R.id.id_broker_daily_fragment_container, 2);
    }

    public ActivityBrokerHoldingDailyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the size of the bindings array, covering indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityBrokerHoldingDailyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, in line with onFieldChange always reporting no change.
        super(bindingComponent, root, 0, (CustomTitleBar) bindings[1], (FragmentContainerView) bindings[2], (SkinCompatLinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.skinRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings stays true until the next
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while storing nothing, since this class has no field to hold a
        // variable.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // Only resets the flag, because no view here depends on bound data.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
