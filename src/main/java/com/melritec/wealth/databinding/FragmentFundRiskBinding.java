/*
 * Holds the ten views of the fund risk layout as typed final fields, and offers static entry
 * points that either inflate that layout or wrap a root that is already inflated. Each factory
 * without a component argument fetches DataBindingUtil's default component and delegates to the
 * deprecated overload that takes one. That overload calls the base ViewDataBinding bind or
 * inflateInternal with R.layout.fragment_fund_risk and casts the result to this type. A concrete
 * subclass supplies the view references through the protected constructor.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.WealthRiskAmountView;
import com.melritec.wealth.mvp.widget.WealthRiskDangerView;
import com.melritec.wealth.mvp.widget.WealthRiskView;

/**
 * Data binding for R.layout.fragment_fund_risk: the views its callers use.
 */
public abstract class FragmentFundRiskBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never replaced; this class declares no variables, so
     * callers set each view's content directly.
     */
    @NonNull
    public final ImageView ivRiskStatus;
    @NonNull
    public final ImageView ivRiskTip;
    @NonNull
    public final TextView tvFundStatus;
    @NonNull
    public final TextView tvFundingLimitTip;
    @NonNull
    public final TextView tvRiskDesc;
    @NonNull
    public final TextView tvRiskLevel;
    @NonNull
    public final TextView tvUpdateTime;
    @NonNull
    public final WealthRiskDangerView viewMarginCallCalculator;
    @NonNull
    public final WealthRiskView viewRisk;
    @NonNull
    public final WealthRiskAmountView viewRiskAmount;

    /**
     * Only subclasses call this; the base receives the component, the root and the count of
     * observable local fields, then each view goes to the field of the same name. Five TextView
     * parameters sit next to each other, so two swapped arguments in the subclass call still
     * compile but wire the wrong text.
     */
    protected FragmentFundRiskBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRiskStatus, ImageView ivRiskTip, TextView tvFundStatus, TextView tvFundingLimitTip, TextView tvRiskDesc, TextView tvRiskLevel, TextView tvUpdateTime, WealthRiskDangerView viewMarginCallCalculator, WealthRiskView viewRisk, WealthRiskAmountView viewRiskAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRiskStatus = ivRiskStatus;
        this.ivRiskTip = ivRiskTip;
        this.tvFundStatus = tvFundStatus;
        this.tvFundingLimitTip = tvFundingLimitTip;
        this.tvRiskDesc = tvRiskDesc;
        this.tvRiskLevel = tvRiskLevel;
        this.tvUpdateTime = tvUpdateTime;
        this.viewMarginCallCalculator = viewMarginCallCalculator;
        this.viewRisk = viewRisk;
        this.viewRiskAmount = viewRiskAmount;
    }

    /**
     * Wraps a root that was already inflated from this layout, using the default component.
     */
    public static FragmentFundRiskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because the base bind is given this layout's id, so it builds the binding
     * registered for fragment_fund_risk.
     */
    @Deprecated
    public static FragmentFundRiskBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFundRiskBinding)bind(component, view, R.layout.fragment_fund_risk);
    }

    /**
     * When attachToRoot is true, the inflated view is added to root, which must be non-null for
     * that to happen.
     */
    @NonNull
    public static FragmentFundRiskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFundRiskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFundRiskBinding)inflateInternal(inflater, R.layout.fragment_fund_risk, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static FragmentFundRiskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Follows the same path as the three-argument form, with a null ViewGroup and attachToRoot
     * false.
     */
    @Deprecated
    @NonNull
    public static FragmentFundRiskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentFundRiskBinding)inflateInternal(inflater, R.layout.fragment_fund_risk, (ViewGroup)null, false, component);
    }
}
