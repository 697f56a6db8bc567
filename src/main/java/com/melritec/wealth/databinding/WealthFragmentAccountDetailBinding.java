/*
 * Declares the account-detail fragment's binding as 24 typed views of its layout. These are an
 * asset header widget, five section containers typed only as View, and the text and icon views for
 * currency, market, debt, frozen-cash and pending-settlement figures plus risk status. The inflate
 * and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to deprecated
 * overloads that take one explicitly. Those overloads end in ViewDataBinding's inflateInternal or
 * bind, keyed by R.layout.wealth_fragment_account_detail. The constructor only stores the views it
 * is given.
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
 * Data binding for R.layout.wealth_fragment_account_detail: the views its callers use.
 */
public abstract class WealthFragmentAccountDetailBinding extends ViewDataBinding {
    /**
     * An app widget of type WealthCurrencyView, declared with its full name because it comes from
     * the mvp.widget package.
     */
    @NonNull
    public final com.melritec.wealth.mvp.widget.WealthCurrencyView assetHeader;
    @NonNull
    public final ImageView ivFrozenCashTip;
    /**
     * Typed only as View, so without a cast callers can use just View methods such as
     * setVisibility on this section.
     */
    @NonNull
    public final View layoutDebt;
    @NonNull
    public final View layoutFinancing;
    @NonNull
    public final View layoutFrozenCash;
    /**
     * Also a plain View, so it is shown, hidden or given listeners through View methods only.
     */
    @NonNull
    public final View layoutMmf;
    @NonNull
    public final View layoutPendingSettlement;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView tvCurrencyAmount;
    @NonNull
    public final TextView tvDebt;
    @NonNull
    public final TextView tvDebtTitle;
    @NonNull
    public final TextView tvFrozenCash;
    @NonNull
    public final TextView tvMarketAmount;
    @NonNull
    public final TextView tvMarketBalance;
    @NonNull
    public final TextView tvMarketLabel;
    @NonNull
    public final TextView tvMarketNet;
    @NonNull
    public final TextView tvMarketRate;
    @NonNull
    public final TextView tvMarketTotal;
    @NonNull
    public final TextView tvMarketValue;
    @NonNull
    public final TextView tvNetAmount;
    @NonNull
    public final TextView tvPendingSettlement;
    @NonNull
    public final TextView tvPendingSettlementTitle;
    @NonNull
    public final TextView tvRiskStatus;

    /**
     * 24 views in fixed order. Seventeen are TextView and five are View, so reordering two of the
     * same type compiles and binds the wrong views.
     */
    protected WealthFragmentAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.wealth.mvp.widget.WealthCurrencyView assetHeader, ImageView ivFrozenCashTip, View layoutDebt, View layoutFinancing, View layoutFrozenCash, View layoutMmf, View layoutPendingSettlement, TextView tvAmount, TextView tvCurrency, TextView tvCurrencyAmount, TextView tvDebt, TextView tvDebtTitle, TextView tvFrozenCash, TextView tvMarketAmount, TextView tvMarketBalance, TextView tvMarketLabel, TextView tvMarketNet, TextView tvMarketRate, TextView tvMarketTotal, TextView tvMarketValue, TextView tvNetAmount, TextView tvPendingSettlement, TextView tvPendingSettlementTitle, TextView tvRiskStatus) {
        // The local field count goes to ViewDataBinding, which sizes its tracking of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.assetHeader = assetHeader;
        this.ivFrozenCashTip = ivFrozenCashTip;
        this.layoutDebt = layoutDebt;
        this.layoutFinancing = layoutFinancing;
        this.layoutFrozenCash = layoutFrozenCash;
        this.layoutMmf = layoutMmf;
        this.layoutPendingSettlement = layoutPendingSettlement;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
        this.tvCurrencyAmount = tvCurrencyAmount;
        this.tvDebt = tvDebt;
        this.tvDebtTitle = tvDebtTitle;
        this.tvFrozenCash = tvFrozenCash;
        this.tvMarketAmount = tvMarketAmount;
        this.tvMarketBalance = tvMarketBalance;
        this.tvMarketLabel = tvMarketLabel;
        this.tvMarketNet = tvMarketNet;
        this.tvMarketRate = tvMarketRate;
        this.tvMarketTotal = tvMarketTotal;
        this.tvMarketValue = tvMarketValue;
        this.tvNetAmount = tvNetAmount;
        this.tvPendingSettlement = tvPendingSettlement;
        this.tvPendingSettlementTitle = tvPendingSettlementTitle;
        this.tvRiskStatus = tvRiskStatus;
    }

    public static WealthFragmentAccountDetailBinding bind(@NonNull View view) {
        // Delegates with the default component, which may be null if none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthFragmentAccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, and the lookup is keyed by the account-detail layout
        // id.
        return (WealthFragmentAccountDetailBinding)bind(component, view, R.layout.wealth_fragment_account_detail);
    }

    @NonNull
    public static WealthFragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so all inflate paths share one call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthFragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root, so root must then be non-null.
        return (WealthFragmentAccountDetailBinding)inflateInternal(inflater, R.layout.wealth_fragment_account_detail, root, attachToRoot, component);
    }

    @NonNull
    public static WealthFragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent, reached through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthFragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent; the fragment or caller attaches getRoot() itself.
        return (WealthFragmentAccountDetailBinding)inflateInternal(inflater, R.layout.wealth_fragment_account_detail, (ViewGroup)null, false, component);
    }
}
