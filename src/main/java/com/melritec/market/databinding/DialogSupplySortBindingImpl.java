/*
 * Creates the concrete binding for dialog_supply_sort. mapBindings fills a three-slot array with
 * the root and the ids listed in viewIdMap, and the private constructor casts those slots into the
 * parent's fields. The dirty flag is the only binding state: set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, which changes no view.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;

public class DialogSupplySortBindingImpl extends DialogSupplySortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot 0 belongs to the layout root, so iv_close takes slot 1 and recycle_view slot 2,
        // which is why mapBindings gets a size of 3.
        viewIdMap.put(R.id.iv_close, 1);
        viewIdMap.put(R.id.recycle_view, 2);
    }

    /**
     * -1 sets every bit before construction ends. invalidateAll then stores 1, and executeBindings
     * stores 0, ending the pending state.
     */
    private long dirtyFlags = -1;
    public DialogSupplySortBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts,
                viewIdMap));
    }

    private DialogSupplySortBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // Slot 0 is the FrameLayout root, slot 1 the close ImageView and slot 2 the RecyclerView,
        // matching the parent constructor's order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // The root's plain tag is cleared, and setRootTag then links this binding to root for
        // later lookup.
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
        // Any id is reported as accepted, yet nothing is kept, so there is no variable state to
        // bind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, returning false means no observed change schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
