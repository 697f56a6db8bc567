/*
 * Binds the exchange-currency layout: it finds the root and twenty id-bearing views once, then
 * passes them to the superclass as typed fields. There are no variables or observed fields, so
 * rebinding only clears the dirty flag. The static table fixes which slot of the bindings array
 * holds each view, and the superclass constructor's arguments must read those same slots in its
 * parameter order.
 */
package com.melritec.wealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.wealth.R;

public class ActExchangeCurrencyBindingImpl extends ActExchangeCurrencyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no include slots are set aside.
        sIncludes = null;
        // Gives each view id a slot from 1 to 20 in the bindings array; slot 0 holds the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nv_title, 1);
        sViewsWithIds.put(R.id.tv_exchange_tips, 2);
        sViewsWithIds.put(R.id.iv_exchange, 3);
        sViewsWithIds.put(R.id.tv_exchange_from, 4);
        sViewsWithIds.put(R.id.iv_exchange_from, 5);
        sViewsWithIds.put(R.id.tv_exchange_to, 6);
        sViewsWithIds.put(R.id.iv_exchange_to, 7);
        sViewsWithIds.put(R.id.bg_exchange_info, 8);
        sViewsWithIds.put(R.id.tv_exchange_from_title, 9);
        sViewsWithIds.put(R.id.tv_exchange_from_coin_name, 10);
        sViewsWithIds.put(R.id.tv_exchange_from_all, 11);
        sViewsWithIds.put(R.id.tv_estimated_convertibility_num, 12);
        sViewsWithIds.put(R.id.tv_estimated_convertibility_currency_foreach, 13);
        sViewsWithIds.put(R.id.tv_exchange_to_title, 14);
        sViewsWithIds.put(R.id.tv_exchange_to_coin_name, 15);
        sViewsWithIds.put(R.id.tv_estimated_time, 16);
        sViewsWithIds.put(R.id.tv_estimated_convertibility_currency_foreach_grey, 17);
        sViewsWithIds.put(R.id.bottom_space, 18);
        sViewsWithIds.put(R.id.tv_tips_title, 19);
        sViewsWithIds.put(R.id.btn_apply_exchange, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // nonzero while a rebind is pending
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActExchangeCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 21 is slot 0 plus the twenty id slots; adding a view means adding an entry
        // here, raising the count, and adding a matching argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActExchangeCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The arguments follow the superclass
        // parameter order, not slot order: bindings[8] is bg_exchange_info, bindings[18] is the
        // bottom Space, bindings[20] is the apply TextView, and bindings[1] is the NavigationView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.Space) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (global.longbridge.libpierui.widget.NavigationView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag so it is not treated as a layout that still needs binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after every field is assigned, so the first pending rebind runs on a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 marks a rebind as pending; it stays nonzero until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // sees their latest write.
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
}
