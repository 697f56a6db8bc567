/*
 * Concrete binding for the option clear settings layout. The constructor collects five views with
 * mapBindings, stores them through the base constructor, tags the root and requests the first
 * rebind. Since the layout declares no variables, a binding pass only clears the dirty flag.
 */
package com.melritec.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.account.R;

public class AccountFragmentOptionClearSettingBindingImpl extends AccountFragmentOptionClearSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the bindings array. Slot 0 is the root, and these four ids fill
        // slots 1 to 4, which are the indices the private constructor casts.
        sViewsWithIds.put(R.id.ctb_watchlist_option_clear_setting, 1);
        sViewsWithIds.put(R.id.item_after_one_week, 2);
        sViewsWithIds.put(R.id.item_every_monday, 3);
        sViewsWithIds.put(R.id.tvExplain, 4);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AccountFragmentOptionClearSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountFragmentOptionClearSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melritec.common.uiLib.CustomTitleBar) bindings[1]
            , (com.melritec.android.libui.linearlayout.DividerLinearLayout) bindings[0]
            , (com.melritec.android.libui.item.CommonListItemView) bindings[2]
            , (com.melritec.android.libui.item.CommonListItemView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // rootLayout is bindings[0], the root itself, so this clears the root view's tag before
        // setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Setting it marks a pass as pending, and requestRebind
                // schedules executeBindings to run it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so this returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags under the lock is all a pass does. hasPendingBindings then returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        return;
    }
}
