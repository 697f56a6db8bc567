/*
 * Concrete binding for the selected-dialog layout, which contains two included item bindings.
 * mapBindings walks the inflated tree into a six-slot array, guided by the include table and the
 * id table built in the static block, and the constructor reads the views and both child bindings
 * from fixed slots. It declares no variables, so its dirty flag only records that a rebind is
 * pending. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act
 * on both included bindings, so the dialog and its two rows refresh together.
 */
package com.melritec.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melritec.common.R;

public class CommonListSelectedDialogBindingImpl extends CommonListSelectedDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the content layout, 2 and 3 the two included item layouts, 4
        // tv_name and 5 iv_close; this size matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit inside slot 1 and use the same item layout, so each gets its own item
        // binding, stored in slot 2 and slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"common_list_selected_dialog_item", "common_list_selected_dialog_item"},
            new int[] {2, 3},
            new int[] {R.layout.common_list_selected_dialog_item,
                R.layout.common_list_selected_dialog_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that are found only by their id, placed in slots 4 and 5.
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.melritec.common.databinding.CommonListSelectedDialogItemBinding firstItemBinding;
    @Nullable
    private final com.melritec.common.databinding.CommonListSelectedDialogItemBinding secondItemBinding;

    public CommonListSelectedDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonListSelectedDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked; slots 5, 1 and 4 fill the
        // parent's ivClose, contentLayout and tvName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag free
        // for other use.
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstItemBinding = (com.melritec.common.databinding.CommonListSelectedDialogItemBinding) bindings[2];
        // Registers the item binding as contained in this one, so its rebinds go through this
        // binding.
        setContainedBinding(this.firstItemBinding);
        this.secondItemBinding = (com.melritec.common.databinding.CommonListSelectedDialogItemBinding) bindings[3];
        setContainedBinding(this.secondItemBinding);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Marks the binding dirty right away so the first pending rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; one bit is enough because there are
                // no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        firstItemBinding.invalidateAll();
        secondItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flag under the same lock that the writers use, and only then asks each
        // child, so one pending binding anywhere returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstItemBinding.hasPendingBindings()) {
            return true;
        }
        if (secondItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both rows so that all three bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstItemBinding.setLifecycleOwner(lifecycleOwner);
        secondItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run; this binding has no expressions of its
            // own, so its work is only to run both item bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstItemBinding);
        executeBindingsOn(secondItemBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
