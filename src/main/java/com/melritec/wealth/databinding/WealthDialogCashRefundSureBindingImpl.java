/*
 * Ties the ten views of a dialog layout to the fields of its data-binding base class. The views
 * are found by id and have no variables or observable fields behind them. The constructor maps the
 * view tree into a slot array, casts each slot into the super constructor, and then schedules a
 * first rebind. Dirty-flag state is read and written under the instance lock. executeBindings only
 * clears that state and writes nothing to any view.
 */
package com.melritec.wealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.wealth.R;

public class WealthDialogCashRefundSureBindingImpl extends WealthDialogCashRefundSureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 belongs to the
     * root, so these nine ids take slots 1 to 9, and the array size passed below is 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_origin_tip, 3);
        sViewsWithIds.put(R.id.tv_estimate1, 4);
        sViewsWithIds.put(R.id.tv_currency_origin, 5);
        sViewsWithIds.put(R.id.tv_dest, 6);
        sViewsWithIds.put(R.id.tv_estimate2, 7);
        sViewsWithIds.put(R.id.tv_currency_dest_amount, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
    }

    public WealthDialogCashRefundSureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an Object[10] indexed by the
        // slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WealthDialogCashRefundSureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its own slot, and the arguments are not in slot order. For
        // example, the first is slot 9 and the root ConstraintLayout is slot 0. A view whose class
        // does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (global.longbridge.libpierui.button.RoundButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            // Stores nothing and reports true for any variableId.
            return variableSet;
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
    /**
     * This initializer runs after the super constructor returns and before invalidateAll in the
     * constructor body. After that, only 1 or 0 is ever stored here.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
