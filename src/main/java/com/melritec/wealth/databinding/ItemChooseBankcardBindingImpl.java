/*
 * Maps the seven ids of the bank card row to slots 1 to 7, lets mapBindings fill an eight-slot
 * array from the root, and passes those slots to the parent's constructor as typed views. setData
 * only stores the card in mData; it neither sets a dirty bit nor requests a rebind. The
 * mDirtyFlags long, guarded by synchronized(this), is set to 1 by invalidateAll during
 * construction and cleared by executeBindings, which changes no view.
 */
package com.melritec.wealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemChooseBankcardBindingImpl extends ItemChooseBankcardBinding {
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.iv_bank_logo is slot 2, so bindings[2] becomes ivBankLogo; the table and
        // the constructor's casts must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melritec.wealth.R.id.layout_content, 1);
        sViewsWithIds.put(com.melritec.wealth.R.id.iv_bank_logo, 2);
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_bank_name, 3);
        sViewsWithIds.put(com.melritec.wealth.R.id.tv_status, 4);
        sViewsWithIds.put(com.melritec.wealth.R.id.layout_auth_tags, 5);
        sViewsWithIds.put(com.melritec.wealth.R.id.btn_witness, 6);
        sViewsWithIds.put(com.melritec.wealth.R.id.iv_selected, 7);
    }

    public ItemChooseBankcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at index 0 plus the seven ids; null stands for the include table, as
        // there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemChooseBankcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast only to View, and its tag is cleared after mapBindings has
        // read it.
        super(bindingComponent, root, 0, (View) bindings[1], (android.widget.ImageView) bindings[2],
            (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4],
            (android.widget.LinearLayout) bindings[5], (global.longbridge.libpierui.button.RoundButton) bindings[6],
            (android.widget.ImageView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so that a later lookup on the same root returns it.
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /** The row's card; the dialog fills the row's views itself. */
    @Override
    public void setData(@Nullable com.melritec.wealth.mvp.model.entity.BankCard data) {
        // Schedules no rebind, so hasPendingBindings is unchanged by this call.
        this.mData = data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag only; no view content is derived from mData here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared last, but initialized before the constructor body runs, so invalidateAll's 1
     * replaces this all-ones value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
