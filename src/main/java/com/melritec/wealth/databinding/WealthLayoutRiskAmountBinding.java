/*
 * Abstract data-binding base for the risk-amount layout. Its eight final views, including a
 * ProgressBar and a RecyclerView, are set by WealthLayoutRiskAmountBindingImpl through the
 * protected constructor. The static bind and inflate factories either pass
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes a component or, in the
 * two-argument inflate, fix attachToRoot to true. Those overloads reach ViewDataBinding with this
 * layout id.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.wealth_layout_risk_amount: the views its callers use.
 */
public abstract class WealthLayoutRiskAmountBinding extends ViewDataBinding {
    /**
     * The ProgressBar and RecyclerView are stored as found; nothing here sets an adapter, a layout
     * manager or progress.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvUsedFinance;
    @NonNull
    public final TextView tvAmountTitle;
    @NonNull
    public final TextView tvAvailableAmount;
    @NonNull
    public final TextView tvChangeAmount;
    @NonNull
    public final TextView tvFinanceAmount;
    @NonNull
    public final TextView tvFinanceUsed;
    @NonNull
    public final TextView tvLeaveRatio;

    /**
     * The parameter order is the slot order 1 to 8 used by the subclass. The many TextView
     * parameters would still compile if swapped.
     */
    protected WealthLayoutRiskAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView rvUsedFinance, TextView tvAmountTitle, TextView tvAvailableAmount, TextView tvChangeAmount, TextView tvFinanceAmount, TextView tvFinanceUsed, TextView tvLeaveRatio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rvUsedFinance = rvUsedFinance;
        this.tvAmountTitle = tvAmountTitle;
        this.tvAvailableAmount = tvAvailableAmount;
        this.tvChangeAmount = tvChangeAmount;
        this.tvFinanceAmount = tvFinanceAmount;
        this.tvFinanceUsed = tvFinanceUsed;
        this.tvLeaveRatio = tvLeaveRatio;
    }

    public static WealthLayoutRiskAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthLayoutRiskAmountBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the concrete class for view, and the cast
        // narrows the returned base type.
        return (WealthLayoutRiskAmountBinding)bind(component, view, R.layout.wealth_layout_risk_amount);
    }

    /** Inflates the layout into parent and attaches it there (the views that host it call this form). */
    @NonNull
    public static WealthLayoutRiskAmountBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The inflated view is added to parent right away, so the caller must not add getRoot() to
        // parent again; a view that already has a parent cannot be added a second time.
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static WealthLayoutRiskAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthLayoutRiskAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return (WealthLayoutRiskAmountBinding)inflateInternal(inflater, R.layout.wealth_layout_risk_amount, root, attachToRoot, component);
    }

    @NonNull
    public static WealthLayoutRiskAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthLayoutRiskAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WealthLayoutRiskAmountBinding)inflateInternal(inflater, R.layout.wealth_layout_risk_amount, (ViewGroup)null, false, component);
    }
}
