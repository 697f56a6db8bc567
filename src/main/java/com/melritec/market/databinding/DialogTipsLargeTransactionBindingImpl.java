/*
 * Builds the concrete binding for dialog_tips_large_transaction. mapBindings gathers the
 * LinearLayout root and tv_sure into a two-slot array. The private constructor sends the text view
 * to the parent and keeps the root locally. A dirty flag tracks pending binding: invalidateAll
 * sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class DialogTipsLargeTransactionBindingImpl extends DialogTipsLargeTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // tv_sure takes slot 1 because slot 0 holds the root, so the array passed to mapBindings
        // has 2 slots.
        viewIdMap.put(R.id.tv_sure, 1);
    }

    /**
     * Begins at -1, with every bit set. The constructor's invalidateAll stores 1, and
     * executeBindings stores 0.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    public DialogTipsLargeTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts,
                viewIdMap));
    }

    private DialogTipsLargeTransactionBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // Slot 1, the tv_sure view, becomes sureText.
        super(bindingComponent, root, 0, (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on root.
        this.rootLayout.setTag(null);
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
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count is 0 above), so returning false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag only. There is no expression to apply to the views.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
