/*
 * Builds the share summary row binding: it finds the four text views by id and keeps a StockHold
 * variable named vm. The public constructor has mapBindings fill an array of length 5, and the
 * private one casts slots 1 to 4 into the superclass fields. The dirty flag uses two bits: 0x1 is
 * set by setVm, and 0x2 is set by invalidateAll. executeBindings clears the whole flag without
 * writing to any view. setVariable routes BR.vm to setVm and refuses every other id.
 */
package com.melritec.wealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The wealth_item_share_summary_position_list layout's binding: its views found by id, the holding as vm (the rows fill their texts themselves).
 */
public class WealthItemShareSummaryPositionListBindingImpl extends WealthItemShareSummaryPositionListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root, and these ids take slots 1 to 4, which gives the array
        // length of 5.
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_name, 1);
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_market, 2);
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_last_price, 3);
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_income, 4);
    }
    /**
     * Starts with every bit set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WealthItemShareSummaryPositionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WealthItemShareSummaryPositionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not read here. The root view reaches the superclass only as root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, so a pending 0x1 from setVm is replaced. A
                // later setVm makes the flag 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, from -1 to 0x1, 0x2 or 0x3, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melritec.wealth.BR.vm == variableId) {
            // The cast passes null through, but throws ClassCastException if variable is not a
            // StockHold.
            setVm((com.melritec.common.global.entity.StockHold) variable);
        }
        else {
            // Other ids leave mVm unchanged. The false result tells the caller the variable was
            // not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.melritec.common.global.entity.StockHold Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Adds the vm bit on top of any pending bits. For example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change listeners on this binding that vm changed, before the rebind
        // request.
        notifyPropertyChanged(com.melritec.wealth.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit in one step. Bits set by a setVm that runs after this point
            // stay pending for the next pass.
            mDirtyFlags = 0;
        }
        // no expressions: the texts are set by the code that holds the binding
    }
}
