/*
 * Concrete binding for dialog_choose_bankcard. It maps the layout's tagged root and five id'd
 * views into a six-slot array, wraps the included footer in its own binding, and passes everything
 * to the abstract parent. The layout has no variables or observed fields, so binding work reduces
 * to tracking and clearing the dirty flag under a lock on this object.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

public class DialogChooseBankcardBindingImpl extends DialogChooseBankcardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings. Slot 0 is the
        // root, so the ids take slots 1 to 5, and the constructor below reads the array by these
        // same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tip, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.rv_bankcard, 4);
        sViewsWithIds.put(R.id.tv_add_new_bankcard, 5);
    }

    /**
     * Starts all bits set so the binding counts as pending from the moment it exists, before
     * invalidateAll narrows it to one bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogChooseBankcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogChooseBankcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            , (ImageView) bindings[3]
            , bindings[1] != null ? WealthActivityCardListFooterViewBinding.bind((View) bindings[1]) : null
            , (RecyclerView) bindings[4]
            , (RoundButton) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the tag on the root layout so it no longer carries a binding-layout marker;
        // setRootTag then ties the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty, and requestRebind schedules executeBindings to clear
                // the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so this object tracks no field changes and
        // reports none.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so executing bindings only resets the flag, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
