/*
 * Concrete binding for the withdraw-amount module. The constructor maps the root and seven
 * id-tagged children into an eight-slot array. It passes slots 1 to 7 to the base class as typed
 * fields and keeps slot 0, the card root, privately. With no variables, the dirty flag only
 * records whether the first bind pass has run.
 */
package com.melritec.wealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ModuleAdvanceFundWithdrawAmountBindingImpl extends ModuleAdvanceFundWithdrawAmountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here decide which array index the constructor casts for each view. Changing
        // a slot needs the matching cast below to change too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melritec.wealth.R.id.segment_tab, 1);
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_max_withdraw_amount, 2);
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_max_withdraw_amount_tip, 3);
        sViewsWithIds.put(com.melritec.wealth.R.id.rv_withdraw_max_tips_content, 4);
        sViewsWithIds.put(com.melritec.wealth.R.id.group_advance_pre_info, 5);
        sViewsWithIds.put(com.melritec.wealth.R.id.cut_line1, 6);
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_accounting_data_tip, 7);
    }
    /**
     * The root has no public field in the base class, so it is held here.
     */
    @NonNull
    private final global.melritec.libpierui.card.CardConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ModuleAdvanceFundWithdrawAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleAdvanceFundWithdrawAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: cutLine1 is slot 6 and the
        // Group is slot 5.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (global.longbridge.libpierui.segment.SegmentedControlView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (global.melritec.libpierui.card.CardConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first bind pass.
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
        // No variables are declared, so every id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to views, so this only clears the flag that hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
