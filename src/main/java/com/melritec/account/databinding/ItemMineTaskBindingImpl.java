/*
 * Concrete binding for item_mine_task with no variables or observed fields. Its constructor has
 * ViewDataBinding.mapBindings collect the root and four id-tagged children into a five-slot array
 * and casts each slot to the parent's field types. It then tags the root with this binding and
 * marks everything dirty. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags
 * under the object's lock, and a rebind only resets the flag to zero.
 */
package com.melritec.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.R;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.iconfont.LBIconFontImageView;

public class ItemMineTaskBindingImpl extends ItemMineTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers are the indices the private constructor reads: 1 icon, 2 task name, 3
        // award, 4 button; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_task, 1);
        sViewsWithIds.put(R.id.tv_task_name, 2);
        sViewsWithIds.put(R.id.tv_task_award, 3);
        sViewsWithIds.put(R.id.btn_goto_task, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so the binding is pending from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public ItemMineTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots cover the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMineTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 4 holds the button
        // and goes first.
        super(bindingComponent, root, 0, (RoundButton) bindings[4], (LBIconFontImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapping has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since there are no variable fields to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change and none triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to zero is the whole rebind; it makes hasPendingBindings return false
            // until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
