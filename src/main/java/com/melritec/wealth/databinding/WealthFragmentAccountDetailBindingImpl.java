/*
 * Maps the inflated account-detail layout onto typed view fields and keeps a single dirty flag,
 * because the layout declares no binding variables and observes no fields. The static table gives
 * each of 24 view ids a slot from 1 to 24. The public constructor has mapBindings fill a 25-slot
 * array, with slot 0 being the root, and the private constructor casts each slot to its field type
 * for the superclass. After that, invalidateAll sets the flag, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Binding for wealth_fragment_account_detail with no variables; it only fills view fields and tracks a dirty flag.
 */
public class WealthFragmentAccountDetailBindingImpl extends WealthFragmentAccountDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Dirty mask where nonzero means a binding pass is pending; the only values ever written here
     * are -1, 0 and 1.
     */
    private long mDirtyFlags;

    /**
     * Root FrameLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor: asset_header is slot
        // 1 and is cast to WealthCurrencyView, iv_frozen_cash_tip is slot 2 and is cast to
        // ImageView, and so on up to tv_risk_status at slot 24.
        sViewsWithIds = new SparseIntArray();
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.asset_header, 1);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.iv_frozen_cash_tip, 2);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.layout_debt, 3);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.layout_financing, 4);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.layout_frozen_cash, 5);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.layout_mmf, 6);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.layout_pending_settlement, 7);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.tv_amount, 8);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.tv_currency, 9);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.tv_currency_amount, 10);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.tv_debt, 11);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.tv_debt_title, 12);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.tv_frozen_cash, 13);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.tv_market_amount, 14);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.tv_market_balance, 15);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.tv_market_label, 16);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.tv_market_net, 17);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.tv_market_rate, 18);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.tv_market_total, 19);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.tv_market_value, 20);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.tv_net_amount, 21);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.tv_pending_settlement, 22);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.tv_pending_settlement_title, 23);
        WealthFragmentAccountDetailBindingImpl.sViewsWithIds.put(R.id.tv_risk_status, 24);
    }

    public WealthFragmentAccountDetailBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 25 is the array size, one slot for the root plus the 24 id entries; sIncludes is null
        // because the layout has no included bindings to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, WealthFragmentAccountDetailBindingImpl.sIncludes, WealthFragmentAccountDetailBindingImpl.sViewsWithIds));
    }

    private WealthFragmentAccountDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passing 0 local fields means the base class observes nothing, which is why onFieldChange
        // can always return false. A view whose real type differs from its cast here fails with a
        // ClassCastException during construction.
        super(bindingComponent, root, 0, (com.melritec.wealth.mvp.widget.WealthCurrencyView)bindings[1], (ImageView)bindings[2], (View)bindings[3], (View)bindings[4], (View)bindings[5], (View)bindings[6], (View)bindings[7], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[10], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[13], (TextView)bindings[14], (TextView)bindings[15], (TextView)bindings[16], (TextView)bindings[17], (TextView)bindings[18], (TextView)bindings[19], (TextView)bindings[20], (TextView)bindings[21], (TextView)bindings[22], (TextView)bindings[23], (TextView)bindings[24]);
        // invalidateAll below overwrites this, so the flag is 1 by the time the constructor
        // returns.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // Stores this binding on the root view, so a later DataBindingUtil bind or getBinding on
        // the same root returns this instance instead of building a new one.
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first pass; until that pass runs,
        // hasPendingBindings returns true.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return false;
    }
}
