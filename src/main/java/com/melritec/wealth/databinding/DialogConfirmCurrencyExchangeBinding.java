/*
 * Abstract data-binding class for layout dialog_confirm_currency_exchange. It holds eleven views
 * as final fields, set once by the concrete implementation: the cancel and confirm buttons, the
 * agree icon and layout, the content layout, and the amount, estimate, insufficient and tips
 * texts. Static bind and inflate factories route through ViewDataBinding, which finds that
 * implementation by layout ID, and cast the result. The undeprecated factories pass
 * DataBindingUtil's default component.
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
 * Data binding for R.layout.dialog_confirm_currency_exchange: the views its callers use.
 */
public abstract class DialogConfirmCurrencyExchangeBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final ImageView ivAgree;
    @NonNull
    public final View layoutAgree;
    @NonNull
    public final View layoutContent;
    @NonNull
    public final TextView tvFromAmount;
    @NonNull
    public final TextView tvFromEstimated;
    @NonNull
    public final TextView tvInsufficient;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvToAmount;
    @NonNull
    public final TextView tvToEstimated;

    /**
     * Parameter order must match the slot order the implementation casts from. Many neighbours
     * share the TextView type, so a swap would compile but bind the wrong view.
     */
    protected DialogConfirmCurrencyExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, ImageView ivAgree, View layoutAgree, View layoutContent, TextView tvFromAmount, TextView tvFromEstimated, TextView tvInsufficient, TextView tvTips, TextView tvToAmount, TextView tvToEstimated) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivAgree = ivAgree;
        this.layoutAgree = layoutAgree;
        this.layoutContent = layoutContent;
        this.tvFromAmount = tvFromAmount;
        this.tvFromEstimated = tvFromEstimated;
        this.tvInsufficient = tvInsufficient;
        this.tvTips = tvTips;
        this.tvToAmount = tvToAmount;
        this.tvToEstimated = tvToEstimated;
    }

    public static DialogConfirmCurrencyExchangeBinding bind(@NonNull View view) {
        // For a view already inflated from this layout. The default component may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmCurrencyExchangeBinding bind(@NonNull View view, @Nullable Object component) {
        // The component is typed Object and handed on to ViewDataBinding.bind with this layout ID.
        return (DialogConfirmCurrencyExchangeBinding)bind(component, view, R.layout.dialog_confirm_currency_exchange);
    }

    @NonNull
    public static DialogConfirmCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the view is added to root. If a root is given, it supplies
        // layout params either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConfirmCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen together in inflateInternal.
        return (DialogConfirmCurrencyExchangeBinding)inflateInternal(inflater, R.layout.dialog_confirm_currency_exchange, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConfirmCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConfirmCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attach false: the root comes back detached for the caller to place.
        return (DialogConfirmCurrencyExchangeBinding)inflateInternal(inflater, R.layout.dialog_confirm_currency_exchange, (ViewGroup)null, false, component);
    }
}
