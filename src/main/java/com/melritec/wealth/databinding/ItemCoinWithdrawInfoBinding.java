/*
 * Exposes the three views of the withdraw info row as typed fields, with static factories that
 * inflate the layout or wrap an existing root. Each factory without a component argument takes
 * DataBindingUtil's default component and calls its deprecated overload. That overload calls the
 * base bind or inflateInternal with R.layout.item_coin_withdraw_info and casts the result to this
 * type.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.item_coin_withdraw_info: the views its callers use.
 */
public abstract class ItemCoinWithdrawInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDot;
    /**
     * llRoot is a view with its own id, which the subclass maps to slot 2; it is not the layout's
     * root, which the subclass keeps in a separate field.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvCoinInfo;

    /**
     * The subclass passes slots 1, 2 and 3 in this parameter order; the two layout classes differ,
     * so a swapped pair fails to compile.
     */
    protected ItemCoinWithdrawInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDot, LinearLayout llRoot, TextView tvCoinInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDot = ivDot;
        this.llRoot = llRoot;
        this.tvCoinInfo = tvCoinInfo;
    }

    /**
     * Wraps a root already inflated from this layout, using the default component.
     */
    public static ItemCoinWithdrawInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because the base bind builds the binding registered for this layout's id.
     */
    @Deprecated
    public static ItemCoinWithdrawInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCoinWithdrawInfoBinding)bind(component, view, R.layout.item_coin_withdraw_info);
    }

    /**
     * Uses the default component; the new view is added to root only when attachToRoot is true and
     * root is non-null.
     */
    @NonNull
    public static ItemCoinWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCoinWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCoinWithdrawInfoBinding)inflateInternal(inflater, R.layout.item_coin_withdraw_info, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent, so the root's layout params are not resolved against a
     * container until the caller adds it.
     */
    @NonNull
    public static ItemCoinWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Follows the same path as the three-argument form, with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ItemCoinWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCoinWithdrawInfoBinding)inflateInternal(inflater, R.layout.item_coin_withdraw_info, (ViewGroup)null, false, component);
    }
}
