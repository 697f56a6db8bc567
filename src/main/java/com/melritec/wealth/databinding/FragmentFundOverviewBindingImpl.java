/*
 * Fills the forty-seven view fields of FragmentFundOverviewBinding from the inflated
 * fragment_fund_overview tree and tracks a single pending-rebind flag. The layout has no variables
 * or expressions, so executeBindings only clears mDirtyFlags, and setVariable and onFieldChange
 * turn every call down. invalidateAll, hasPendingBindings and executeBindings read and write that
 * flag under the object's own lock, while requestRebind runs outside the lock.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.melritec.wealth.R;

/**
 * Binding for fragment_fund_overview with no variables; it only fills view fields and tracks a dirty flag.
 */
public class FragmentFundOverviewBindingImpl extends FragmentFundOverviewBinding {
    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Zero means bound and current; any other value means executeBindings still has a pass
     * pending.
     */
    private long mDirtyFlags;

    /**
     * The root FrameLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Each entry gives a view ID its slot in the bindings array. The numbers 1 to 47 mirror
        // the base constructor's parameter order, with slot 0 reserved for the root. Adding an ID
        // needs a new number here, a larger array size below and a matching cast.
        sViewsWithIds = new SparseIntArray();
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.layout_bond, 1);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.layout_financing, 2);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.layout_fund, 3);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.layout_normal_account, 4);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.layout_option, 5);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.layout_other, 6);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.layout_va_account, 7);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.layout_warrant, 8);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.layout_wealth_management, 9);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_bond_hold_income, 10);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_bond_hold_income_title, 11);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_bond_market_value, 12);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_bond_title, 13);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_cash_amount, 14);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_cash_title, 15);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_engine_state, 16);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_finance_amount, 17);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_finance_limit, 18);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_go_adjust, 19);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_other_hold_income, 20);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_other_market_value, 21);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_other_title, 22);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_pending_amount, 23);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_refresh_time, 24);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_risk_status, 25);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_stock_hold_income, 26);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_stock_market_value, 27);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_stock_title, 28);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_sub_option_hold_income, 29);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_sub_option_market_value, 30);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_sub_stock_hold_income, 31);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_sub_stock_market_value, 32);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_sub_warrant_hold_income, 33);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_sub_warrant_market_value, 34);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_total_cash, 35);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_ut_hold_income, 36);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_ut_hold_income_title, 37);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_ut_title, 38);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_va_hold_income, 39);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_va_market_value, 40);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_va_title, 41);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_wealth_management_amount, 42);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_wealth_management_title, 43);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_withdrawable_cash, 44);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.tv_withdrawable_label, 45);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.view_asset_header, 46);
        FragmentFundOverviewBindingImpl.sViewsWithIds.put(R.id.vp_fund, 47);
    }

    public FragmentFundOverviewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings scans the tree once and returns 48 slots. For example, R.id.tv_refresh_time
        // is registered as 24, so the TextView with that ID is stored in bindings[24] and arrives
        // in the base class as tvRefreshTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, FragmentFundOverviewBindingImpl.sIncludes, FragmentFundOverviewBindingImpl.sViewsWithIds));
    }

    private FragmentFundOverviewBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 1 to 9 are cast to View, 10 to 45 to TextView, 46 to WealthPieView and 47 to
        // ViewPager. A view whose class does not match throws ClassCastException here.
        super(bindingComponent, root, 0, (View)bindings[1], (View)bindings[2], (View)bindings[3], (View)bindings[4], (View)bindings[5], (View)bindings[6], (View)bindings[7], (View)bindings[8], (View)bindings[9], (TextView)bindings[10], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[13], (TextView)bindings[14], (TextView)bindings[15], (TextView)bindings[16], (TextView)bindings[17], (TextView)bindings[18], (TextView)bindings[19], (TextView)bindings[20], (TextView)bindings[21], (TextView)bindings[22], (TextView)bindings[23], (TextView)bindings[24], (TextView)bindings[25], (TextView)bindings[26], (TextView)bindings[27], (TextView)bindings[28], (TextView)bindings[29], (TextView)bindings[30], (TextView)bindings[31], (TextView)bindings[32], (TextView)bindings[33], (TextView)bindings[34], (TextView)bindings[35], (TextView)bindings[36], (TextView)bindings[37], (TextView)bindings[38], (TextView)bindings[39], (TextView)bindings[40], (TextView)bindings[41], (TextView)bindings[42], (TextView)bindings[43], (TextView)bindings[44], (TextView)bindings[45], (com.melritec.wealth.mvp.widget.WealthPieView)bindings[46], (ViewPager)bindings[47]);
        // Starts with every bit set; invalidateAll, two lines below, narrows it to 1, which is
        // still nonzero and so still pending.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        // With the root's tag already cleared, this stores the binding on the root view so it can
        // be retrieved from that view later.
        this.setRootTag(root);
        // Requests the first executeBindings pass; with no expressions, that pass only resets the
        // flag.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag is the whole bind, and
            // hasPendingBindings reports false afterwards until invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read only under the lock, and the result is returned after the lock is
            // released.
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
        // Called after the lock is released; it schedules executeBindings for later instead of
        // running it inline.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // The base constructor received 0 local fields, so nothing is observed and no change can
        // request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // The layout declares no variables, so any variable ID is refused with false.
        return false;
    }
}
