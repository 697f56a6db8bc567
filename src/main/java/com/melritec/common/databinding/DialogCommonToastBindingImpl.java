/*
 * Concrete binding for dialog_common_toast: mapBindings gathers the root and three identified
 * views into a four-slot array, the slots are cast into the parent constructor, and the root is
 * kept privately as a LinearLayout. A single dirty flag is the only state. Nothing is bound from
 * variables or observed fields, so a rebind just clears it.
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

import global.longbridge.libpierui.widget.ControlLinesTextView;

public class DialogCommonToastBindingImpl extends DialogCommonToastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title, content and confirm views take slots 1 to 3. Slot 0 is the root, which has no
        // id entry.
        sViewsWithIds.put(R.id.tv_toast_title, 1);
        sViewsWithIds.put(R.id.tv_toast_content, 2);
        sViewsWithIds.put(R.id.tv_sure, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogCommonToastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCommonToastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse order: 3 becomes tvSure, 2 becomes tvToastContent and 1
        // becomes tvToastTitle.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ControlLinesTextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root must be a LinearLayout or this cast throws ClassCastException; the tag it
        // carried for the mapping step is then cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts a first rebind, so hasPendingBindings reports true until executeBindings clears
        // the flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
