/*
 * Gives typed access to the ten views of module_withdraw_common_title, covering the currency
 * selector, the bank icon, name and account, the withdraw-type row, the disable tip and the
 * max-withdraw amount. It also holds one variable, a WealthWithdrawActivity kept in the protected
 * mActivity field. Subclasses set that field through the abstract setActivity, and getActivity
 * reads it back. The bind and inflate overloads follow the same pattern as the other bindings. The
 * component-free ones pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding and cast the result.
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

/**
 * Data binding for R.layout.module_withdraw_common_title: the views its callers use.
 */
public abstract class ModuleWithdrawCommonTitleBinding extends ViewDataBinding {
    @NonNull
    public final com.melritec.wealth.mvp.widget.WealthWithdrawCurrencyView currencySelectView;
    @NonNull
    public final View disableTipBackground;
    @NonNull
    public final ImageView disableTipIcon;
    @NonNull
    public final ImageView ivBankIcon;
    @NonNull
    public final View layoutWithdrawType;
    @NonNull
    public final TextView tvBankAccount;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvDisableTip;
    @NonNull
    public final TextView tvMaxWithdrawAmount;
    @NonNull
    public final TextView tvOperationType;

    /** The withdraw page, whose bank card and withdraw type pickers the rows open. */
    @Nullable
    protected com.melritec.wealth.mvp.ui.activity.WealthWithdrawActivity mActivity;

    /**
     * ModuleWithdrawCommonTitleBindingImpl stores the activity and requests a rebind. That rebind
     * installs the click listeners, or removes them when the activity is null.
     */
    public abstract void setActivity(@Nullable com.melritec.wealth.mvp.ui.activity.WealthWithdrawActivity activity);

    @Nullable
    public com.melritec.wealth.mvp.ui.activity.WealthWithdrawActivity getActivity() {
        // Returns whatever setActivity last stored, or null until it is called.
        return mActivity;
    }

    /**
     * The order must match the casts in ModuleWithdrawCommonTitleBindingImpl. disableTipBackground
     * and layoutWithdrawType are both plain Views and five TextViews follow in a row, so a swapped
     * argument would compile yet bind the wrong view.
     */
    protected ModuleWithdrawCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.wealth.mvp.widget.WealthWithdrawCurrencyView currencySelectView, View disableTipBackground, ImageView disableTipIcon, ImageView ivBankIcon, View layoutWithdrawType, TextView tvBankAccount, TextView tvBankName, TextView tvDisableTip, TextView tvMaxWithdrawAmount, TextView tvOperationType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currencySelectView = currencySelectView;
        this.disableTipBackground = disableTipBackground;
        this.disableTipIcon = disableTipIcon;
        this.ivBankIcon = ivBankIcon;
        this.layoutWithdrawType = layoutWithdrawType;
        this.tvBankAccount = tvBankAccount;
        this.tvBankName = tvBankName;
        this.tvDisableTip = tvDisableTip;
        this.tvMaxWithdrawAmount = tvMaxWithdrawAmount;
        this.tvOperationType = tvOperationType;
    }

    public static ModuleWithdrawCommonTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleWithdrawCommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the cast
        // narrows it to this type.
        return (ModuleWithdrawCommonTitleBinding)bind(component, view, R.layout.module_withdraw_common_title);
    }

    @NonNull
    public static ModuleWithdrawCommonTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleWithdrawCommonTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null parent and attachToRoot true, the inflated root is added to that parent.
        return (ModuleWithdrawCommonTitleBinding)inflateInternal(inflater, R.layout.module_withdraw_common_title, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleWithdrawCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleWithdrawCommonTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the root detached, for the caller to place.
        return (ModuleWithdrawCommonTitleBinding)inflateInternal(inflater, R.layout.module_withdraw_common_title, (ViewGroup)null, false, component);
    }
}
