/*
 * Fills the quantity-available binding from an eleven-slot view array built by mapBindings: slot 0
 * is the root LinearLayout, slot 1 an optional refresh sub-layout, and slots 2 to 10 the three
 * rows. The constructor passes slots to the superclass in field order rather than slot order,
 * binds the refresh layout if present, then marks the binding dirty. Nothing is observed or bound
 * from variables, so rebinding only clears the dirty flag.
 */
package com.melritec.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.trade.R;

public class MarketDealQuantityEnableBindingImpl extends MarketDealQuantityEnableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id gets its slot; slots 2 to 10 run currency buy, max financing buy, then buy back,
        // each as row, title, value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_currency_buy, 2);
        sViewsWithIds.put(R.id.tv_currency_buy_title, 3);
        sViewsWithIds.put(R.id.tv_currency_buy, 4);
        sViewsWithIds.put(R.id.ll_max_financing_buy, 5);
        sViewsWithIds.put(R.id.tv_max_financing_buy_title, 6);
        sViewsWithIds.put(R.id.tv_max_financing_buy, 7);
        sViewsWithIds.put(R.id.ll_buy_back, 8);
        sViewsWithIds.put(R.id.tv_buy_back_title, 9);
        sViewsWithIds.put(R.id.tv_buy_back, 10);
    }

    @Nullable
    private final com.melritec.trade.databinding.MarketLayoutDealQuantityEnableRefreshBinding refreshLayoutBinding;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarketDealQuantityEnableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MarketDealQuantityEnableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order; e.g. buyBackLayout takes slot 8, which
        // sViewsWithIds assigns to ll_buy_back.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        // When slot 1 is empty the refresh binding stays null; otherwise it is bound over that
        // view.
        this.refreshLayoutBinding = bindings[1] != null ? com.melritec.trade.databinding.MarketLayoutDealQuantityEnableRefreshBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
