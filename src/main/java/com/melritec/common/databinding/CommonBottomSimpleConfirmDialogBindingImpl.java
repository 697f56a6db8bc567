/*
 * Concrete binding for the confirm dialog layout. The public constructor walks the inflated tree
 * once with mapBindings, using sViewsWithIds to put each view into a fixed array slot. The private
 * constructor then hands those slots to the superclass fields. With no variables and no observed
 * fields, its only state is mDirtyFlags: invalidateAll raises it and executeBindings clears it, so
 * hasPendingBindings stays true from construction until the first binding pass.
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
 * Binding for common_bottom_simple_confirm_dialog with no variables; it only fills view fields and tracks a dirty flag.
 */
public class CommonBottomSimpleConfirmDialogBindingImpl extends CommonBottomSimpleConfirmDialogBinding {
    /**
     * Null because the layout binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * 0 means nothing is pending; any other value means a binding pass is due.
     */
    private long mDirtyFlags;

    /**
     * The root LinearLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the mapBindings array; 0 is the root.
        CommonBottomSimpleConfirmDialogBindingImpl.sViewsWithIds.put(R.id.title, 1);
        CommonBottomSimpleConfirmDialogBindingImpl.sViewsWithIds.put(R.id.content1, 2);
        CommonBottomSimpleConfirmDialogBindingImpl.sViewsWithIds.put(R.id.content2, 3);
        CommonBottomSimpleConfirmDialogBindingImpl.sViewsWithIds.put(R.id.btn_cancel, 4);
        CommonBottomSimpleConfirmDialogBindingImpl.sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    public CommonBottomSimpleConfirmDialogBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 6 is the array size: the root plus the five mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, CommonBottomSimpleConfirmDialogBindingImpl.sIncludes, CommonBottomSimpleConfirmDialogBindingImpl.sViewsWithIds));
    }

    private CommonBottomSimpleConfirmDialogBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Arguments follow the superclass constructor order, not slot order. For example,
        // btnCancel comes from slot 4 and title from slot 1, as sViewsWithIds fixes them.
        super(bindingComponent, root, 0, (TextView)array[4], (TextView)array[5], (TextView)array[2], (TextView)array[3], (TextView)array[1]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout)array[0]).setTag((Object)null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view returns this instance.
        this.setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs on a later frame
        // or at the next executePendingBindings call.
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
