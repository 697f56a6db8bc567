/*
 * Concrete binding for the share title layout, with no variables or observed fields, so its
 * binding pass only clears dirty state. The constructor maps the root and three ID'd views into a
 * four-slot array, hands them to the base class, tags the root and marks everything dirty to
 * schedule a first pass.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdmarket.export.R;

public class CommonStockDetailShareTitleViewBindingImpl extends CommonStockDetailShareTitleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 of the bindings array; slot 0 is the root, which the constructor casts to
        // ConstraintLayout. The ID tv_stock_name_code2 fills slot 1, which becomes
        // tvStockNameCode.
        viewsWithIds.put(R.id.tv_stock_name_code2, 1);
        viewsWithIds.put(R.id.tv_last_price_chg, 2);
        viewsWithIds.put(R.id.tv_time, 3);
    }

    private long dirtyFlags = -1L;

    public CommonStockDetailShareTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private CommonStockDetailShareTitleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 2 goes to tvLastPriceChg and slot 1 to
        // tvStockNameCode.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        // The root's tag is cleared before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to dirtyFlags are synchronized so hasPendingBindings and executeBindings see a
        // consistent value across threads.
        synchronized (this) {
            dirtyFlags = 1;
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
        // Accepts every variable ID without storing anything, since this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
