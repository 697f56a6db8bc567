/*
 * Concrete binding for the wealth_item_cash_balance_repay layout, with no bound variables and no
 * observed fields. A static table gives each id'd child view a slot number. The public constructor
 * has the library fill an Object array by those slots, and the private one casts each slot into
 * the matching parent field. mDirtyFlags, guarded by this object's lock, records whether a rebind
 * is pending, and executeBindings only clears it.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.wealth.R;

public class WealthItemCashBalanceRepayBindingImpl extends WealthItemCashBalanceRepayBinding {

    /**
     * No included layouts, so null is given to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array. Slot 0 belongs to the root, so the sixteen ids
        // take slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upDownIndicator, 1);
        sViewsWithIds.put(R.id.tv_currency, 2);
        sViewsWithIds.put(R.id.btnRepay, 3);
        sViewsWithIds.put(R.id.tv_repay, 4);
        sViewsWithIds.put(R.id.tv_financing_title, 5);
        sViewsWithIds.put(R.id.tv_financing, 6);
        sViewsWithIds.put(R.id.tv_financing_interest_title, 7);
        sViewsWithIds.put(R.id.tv_financing_interest, 8);
        sViewsWithIds.put(R.id.tv_lending_title, 9);
        sViewsWithIds.put(R.id.tv_lending, 10);
        sViewsWithIds.put(R.id.tv_management_fee_title, 11);
        sViewsWithIds.put(R.id.tv_management, 12);
        sViewsWithIds.put(R.id.tv_va_custody_fee_title, 13);
        sViewsWithIds.put(R.id.tv_va_custody_fee, 14);
        sViewsWithIds.put(R.id.tv_ongoing, 15);
        sViewsWithIds.put(R.id.divider, 16);
    }

    public WealthItemCashBalanceRepayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus the sixteen ids put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WealthItemCashBalanceRepayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, matching onFieldChange never handling a field. Each cast reads the
        // slot set in sViewsWithIds: R.id.btnRepay was put at 3, so bindings[3] becomes btnRepay,
        // and bindings[0], the root, becomes rootContainer.
        super(bindingComponent, root, 0
            , (global.longbridge.libpierui.button.RoundButton) bindings[3]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.melritec.wealth.mvp.widget.WealthBlurNumberTextView) bindings[6]
            , (com.melritec.wealth.mvp.widget.WealthBlurNumberTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.melritec.wealth.mvp.widget.WealthBlurNumberTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.melritec.wealth.mvp.widget.WealthBlurNumberTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.melritec.wealth.mvp.widget.WealthBlurNumberTextView) bindings[4]
            , (com.melritec.wealth.mvp.widget.WealthBlurNumberTextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction, so a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags consistent with the reads in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                // 0x1 is the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the library to schedule a rebind, which ends in executeBindings
        // clearing the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId; the value is not stored or read anywhere in this class.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since localFieldCount is 0 and no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No variables are bound; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. Because field initializers run after super returns and before the
     * constructor body, invalidateAll in the constructor then replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
