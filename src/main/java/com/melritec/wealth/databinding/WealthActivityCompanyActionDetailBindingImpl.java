/*
 * Builds the company-action detail binding by letting mapBindings walk the root and fill an array
 * of 31 slots. Slot 0 holds the root FrameLayout, and slots 1 to 30 hold the views listed in
 * sViewsWithIds. The private constructor casts each slot to its field type and passes them to the
 * parent in slot order. The layout declares no variables and no observables, so the dirty flag is
 * the only state. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

/**
 * Binding for wealth_activity_company_action_detail with no variables; it only fills view fields and tracks a dirty flag.
 */
public class WealthActivityCompanyActionDetailBindingImpl extends WealthActivityCompanyActionDetailBinding {
    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps a view id to its index in the array mapBindings returns; each index must match the cast
     * at the same position in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means a rebind is pending; reads and writes happen under synchronized(this).
     */
    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.amount_input goes to slot 1, and bindings[1] is cast to InputView and
        // becomes amountInput.
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.amount_input, 1);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.btn_max, 2);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.group_status, 3);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.iv_status, 4);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.layout_input, 5);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.progress_view, 6);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.rb_apply, 7);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.title_bar, 8);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.tv_action_type, 9);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.tv_amount_label, 10);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.tv_choice_quantity, 11);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.tv_choice_quantity_label, 12);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.tv_distribute_date, 13);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.tv_distribute_date_label, 14);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.tv_distribute_quantity, 15);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.tv_distribute_quantity_label, 16);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.tv_end_time, 17);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.tv_end_time_label, 18);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.tv_fee, 19);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.tv_fee_label, 20);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.tv_holding, 21);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.tv_holding_label, 22);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.tv_max_amount, 23);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.tv_price, 24);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.tv_price_label, 25);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.tv_status, 26);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.tv_status_date, 27);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.tv_stock_name, 28);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.tv_tip, 29);
        WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds.put(R.id.tv_tip_title, 30);
    }

    public WealthActivityCompanyActionDetailBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 31 is the root slot plus the 30 id slots; the size must exceed the highest slot index or
        // the array cannot hold every view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, WealthActivityCompanyActionDetailBindingImpl.sIncludes, WealthActivityCompanyActionDetailBindingImpl.sViewsWithIds));
    }

    private WealthActivityCompanyActionDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 0 watched fields; if the layout changes a view's type, the matching cast throws
        // ClassCastException.
        super(bindingComponent, root, 0, (com.melritec.common.uiLib.InputView)bindings[1], (TextView)bindings[2], (View)bindings[3], (ImageView)bindings[4], (View)bindings[5], (com.melritec.wealth.mvp.widget.WealthStepProgressView)bindings[6], (global.longbridge.libpierui.button.RoundButton)bindings[7], (CustomTitleBar)bindings[8], (TextView)bindings[9], (TextView)bindings[10], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[13], (TextView)bindings[14], (TextView)bindings[15], (TextView)bindings[16], (TextView)bindings[17], (TextView)bindings[18], (TextView)bindings[19], (TextView)bindings[20], (TextView)bindings[21], (TextView)bindings[22], (TextView)bindings[23], (TextView)bindings[24], (TextView)bindings[25], (TextView)bindings[26], (TextView)bindings[27], (TextView)bindings[28], (TextView)bindings[29], (TextView)bindings[30]);
        // invalidateAll below overwrites this with 1, and only zero versus nonzero is ever read.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No binding expressions exist, so a rebind only marks the binding clean, and
            // hasPendingBindings then returns false.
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
        // Called outside the lock; it schedules executePendingBindings rather than running it at
        // once.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // No variables exist; false tells the caller the variable id is not handled here.
        return false;
    }
}
