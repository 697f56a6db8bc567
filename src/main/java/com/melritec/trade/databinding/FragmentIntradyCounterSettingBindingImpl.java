/*
 * Builds the counter setting binding from an inflated root. mapBindings is asked only for the
 * root; the four references are looked up by id with findViewById, and the included row is wrapped
 * through ItemIntradayCounterNameBinding.bind. mDirtyFlags, under the object's lock, is the only
 * state: invalidateAll sets it and executeBindings clears it.
 */
package com.melritec.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melritec.trade.R;

public class FragmentIntradyCounterSettingBindingImpl extends FragmentIntradyCounterSettingBinding {

    public FragmentIntradyCounterSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 with no include or id maps, so the array holds only the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentIntradyCounterSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These lookups run before the base constructor stores their results. Each findViewById
        // searches root and its subtree, and the included row is found by the id given on its
        // include tag.
        super(bindingComponent, root, 0, root.findViewById(R.id.tv_current_title),
                ItemIntradayCounterNameBinding.bind(root.findViewById(R.id.include_current_counter)),
                root.findViewById(R.id.tv_other_title), root.findViewById(R.id.rv_other));
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and schedules a rebind pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value, storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
