/*
 * Pushes a ToolsItem's image resource and text into the icon and text views of the item_edit_tool
 * row. setVm stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings copies and
 * clears the flags under the lock; if bit 0x1 or the full-invalidate bit 0x2 is set, it reads src
 * and text and applies them. A null item results in resource 0 and null text, and those values are
 * still applied.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding2.BindingAdapters;

import com.melritec.libcomment.BR;

public class ItemEditToolBindingImpl extends ItemEditToolBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No extra id-to-slot mapping is needed, because all three slots come from the layout's
        // own bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEditToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are: 0 for the root ConstraintLayout, 1 for the icon and 2 for the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEditToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and executeBindings tests mask 0x3, so this
                // alone refreshes both views.
                mDirtyFlags = 0x2L;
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
        // Only the vm id is accepted; any other id returns false, and a value that is not a
        // ToolsItem makes the cast throw.
        if (BR.vm == variableId) {
            setVm((com.melritec.android.mdcomment.export.entity.ToolsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.melritec.android.mdcomment.export.entity.ToolsItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is set under the same lock that executeBindings uses to copy and clear the
            // flags, so the change is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melritec.android.mdcomment.export.entity.ToolsItem vm = mVm;
        // These are the defaults used when vm is null: image resource 0 and null text.
        int vmSrc = 0;
        java.lang.String vmText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.src
                    vmSrc = vm.getSrc();
                    // read vm.text
                    vmText = vm.getText();
                }
        }
        // Both views are written together whenever either bit is set, including when only the null
        // defaults are available.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.applyImageResource(this.icon, vmSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, vmText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
