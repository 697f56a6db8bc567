/*
 * Implements the holder-list binding. It locates the refresh layout, the LinearLayout, the
 * recycler view and the included header in four slots, and links the header as a child binding. No
 * view expression depends on a variable, so a binding pass only clears the dirty bits and runs the
 * header binding. Dirty bits come from invalidateAll (0x4) and from whole-object changes of the
 * header (0x1).
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.melritec.market.BR;
import com.melritec.market.mvvm.ui.fragment.StockHolderListFragment;

public class FragmentStockDetailHolderListBindingImpl extends FragmentStockDetailHolderListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the LinearLayout, includes the header layout into slot 2. Slot 3 is the recycler
        // view found by id, and slot 0 is the root refresh layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[] {"item_stock_stockholder_header"},
                new int[] {2},
                new int[] {com.melritec.market.R.layout.item_stock_stockholder_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melritec.market.R.id.recycler_view, 3);
    }

    public FragmentStockDetailHolderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStockDetailHolderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the header binding, which onFieldChange watches as id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.melritec.market.databinding.ItemStockStockholderHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.linearLayout.setTag(null);
        // Registers the header as a contained binding, so rebinds it requests are handled in this
        // binding's pass.
        setContainedBinding(this.stockholderHeader);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true. 0x4 is the full-refresh
                // bit, and the header is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        stockholderHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked first. The header is asked only when those bits are
        // clear.
        if (stockholderHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((StockHolderListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable StockHolderListFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the header, so the header observes with the same lifecycle.
        stockholderHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.melritec.market.databinding.ItemStockStockholderHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.melritec.market.databinding.ItemStockStockholderHeaderBinding Header, int fieldId) {
        // Only whole-object changes set bit 0x1. Per-property changes return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // All bits are cleared at once because no view here reads them. The header still runs its
        // own pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(stockholderHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
