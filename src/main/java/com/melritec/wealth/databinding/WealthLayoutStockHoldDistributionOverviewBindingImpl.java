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
 * Binding for wealth_layout_stock_hold_distribution_overview with no variables; it only fills view fields and tracks a dirty flag.
 */
public class WealthLayoutStockHoldDistributionOverviewBindingImpl extends WealthLayoutStockHoldDistributionOverviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        WealthLayoutStockHoldDistributionOverviewBindingImpl.sViewsWithIds.put(R.id.iv_arrow, 1);
        WealthLayoutStockHoldDistributionOverviewBindingImpl.sViewsWithIds.put(R.id.iv_hold_share, 2);
        WealthLayoutStockHoldDistributionOverviewBindingImpl.sViewsWithIds.put(R.id.tv_cash_value, 3);
        WealthLayoutStockHoldDistributionOverviewBindingImpl.sViewsWithIds.put(R.id.tv_collapse_pl, 4);
        WealthLayoutStockHoldDistributionOverviewBindingImpl.sViewsWithIds.put(R.id.tv_income_label, 5);
        WealthLayoutStockHoldDistributionOverviewBindingImpl.sViewsWithIds.put(R.id.tv_income_title, 6);
        WealthLayoutStockHoldDistributionOverviewBindingImpl.sViewsWithIds.put(R.id.tv_income_value, 7);
        WealthLayoutStockHoldDistributionOverviewBindingImpl.sViewsWithIds.put(R.id.tv_market_name, 8);
        WealthLayoutStockHoldDistributionOverviewBindingImpl.sViewsWithIds.put(R.id.tv_market_value, 9);
        WealthLayoutStockHoldDistributionOverviewBindingImpl.sViewsWithIds.put(R.id.tv_today_income_title, 10);
        WealthLayoutStockHoldDistributionOverviewBindingImpl.sViewsWithIds.put(R.id.tv_today_income_value, 11);
    }

    public WealthLayoutStockHoldDistributionOverviewBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, WealthLayoutStockHoldDistributionOverviewBindingImpl.sIncludes, WealthLayoutStockHoldDistributionOverviewBindingImpl.sViewsWithIds));
    }

    private WealthLayoutStockHoldDistributionOverviewBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (ImageView)bindings[2], (TextView)bindings[3], (com.melritec.wealth.mvp.widget.WealthBlurNumberTextView)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (com.melritec.wealth.mvp.widget.WealthBlurNumberTextView)bindings[7], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[10], (com.melritec.wealth.mvp.widget.WealthBlurNumberTextView)bindings[11]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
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
