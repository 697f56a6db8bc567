/*
 * Builds the concrete binding for dialog_supply_filter. The public constructor has mapBindings
 * collect the root and every id in viewIdMap into a four-slot array, and the private constructor
 * hands those slots to the parent's fields. Binding state is one dirty flag: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public class DialogSupplyFilterBindingImpl extends DialogSupplyFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the layout root, so
        // the map starts at 1 and the array size passed below is 4.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recycle_view, 1);
        viewIdMap.put(R.id.rb_tv_reset, 2);
        viewIdMap.put(R.id.rb_total_result, 3);
    }

    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll replaces it with 1, and
     * executeBindings brings it to 0, after which hasPendingBindings returns false.
     */
    private long dirtyFlags = -1;
    public DialogSupplyFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts,
                viewIdMap));
    }

    private DialogSupplyFilterBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Slot order differs from parameter order. Slot 3 (rb_total_result) becomes
        // totalResultButton, slot 2 (rb_tv_reset) becomes resetButton, and slot 1 (recycle_view)
        // becomes recyclerView.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]
                , (RoundButton) bindings[3]
                , (RoundButton) bindings[2]
                , (RecyclerView) bindings[1]
        );
        // Clears the root's plain tag, then setRootTag attaches this binding to root so it can be
        // found from the view.
        this.rootView.setTag(null);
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
        // Returns true for any variable id and stores nothing, so executeBindings has no variable
        // to apply.
        return true;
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
