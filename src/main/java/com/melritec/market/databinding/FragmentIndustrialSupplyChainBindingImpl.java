/*
 * Concrete binding for the fragment_industrial_supply_chain layout, which has views but no binding
 * expressions. The public constructor maps the root's views into a three-slot array, passes the
 * RecyclerView and empty view up to the base class, and then marks the binding dirty so a first
 * bind is scheduled. Dirty state lives in one long guarded by the object's monitor and shared by
 * invalidateAll, executeBindings and hasPendingBindings.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.market.R;

public class FragmentIndustrialSupplyChainBindingImpl extends FragmentIndustrialSupplyChainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slot indexes in the array mapBindings returns; slot 0 is the root layout.
     */
    @Nullable
    private static final SparseIntArray sparseIntArray;

    /**
     * Starts with every bit set so the binding counts as pending even before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.rv_start_supply_data, 1);
        sparseIntArray.put(R.id.empty_view, 2);
    }

    public FragmentIndustrialSupplyChainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root LinearLayout, 1 for rv_start_supply_data and 2 for
        // empty_view, as set in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray));
    }

    private FragmentIndustrialSupplyChainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; the casts take slot 2 as the empty view and slot 1 as the
        // RecyclerView, matching the map.
        super(bindingComponent, root, 0
                , (DataEmptyView) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the root carried for mapping, so the view's tag is left empty.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so the library can later find it from the view.
        setRootTag(root);

        invalidateAll();
    }

    /**
     * The layout has no binding expressions, so this only clears the dirty flags.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Marks everything dirty and requests a rebind of the views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * @return true if a rebind is still pending, false otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every variableId and never stores value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }
}
