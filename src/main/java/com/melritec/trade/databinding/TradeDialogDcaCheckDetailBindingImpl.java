/*
 * Supplies the concrete binding for layout trade_dialog_dca_check_detail. The static table maps
 * ten view IDs to slots 1 to 10 of the array that mapBindings fills from the root, with slot 0
 * holding the root itself, and the constructor casts those slots into the parent's fields. With no
 * local fields observed, a rebind only moves the dirty flag: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.melritec.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.trade.R;

public class TradeDialogDcaCheckDetailBindingImpl extends TradeDialogDcaCheckDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null: no included layouts are mapped.
        sIncludes = null;
        // Keys are view IDs and values are the array slots read by the constructor, e.g.
        // btn_dca_detail_confirm goes to slot 10 and becomes btnDcaDetailConfirm; a slot changed
        // here needs the matching index changed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dca_create_detail_title, 1);
        sViewsWithIds.put(R.id.iv_dca_confirm_finance_allow_close, 2);
        sViewsWithIds.put(R.id.tv_dca_create_stock_name, 3);
        sViewsWithIds.put(R.id.tv_dca_create_stock_code, 4);
        sViewsWithIds.put(R.id.tv_dca_detail_account_name, 5);
        sViewsWithIds.put(R.id.tv_dca_detail_period, 6);
        sViewsWithIds.put(R.id.tv_dca_detail_amount, 7);
        sViewsWithIds.put(R.id.tv_dca_detail_allow_finance, 8);
        sViewsWithIds.put(R.id.tv_dca_detail_first_investment_date, 9);
        sViewsWithIds.put(R.id.btn_dca_detail_confirm, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradeDialogDcaCheckDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: one for the root plus the ten IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TradeDialogDcaCheckDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; the field starts at all ones, so bindings
                // are pending even before this first call.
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
            // Nothing is bound, so clearing the flag is the whole pass; hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
