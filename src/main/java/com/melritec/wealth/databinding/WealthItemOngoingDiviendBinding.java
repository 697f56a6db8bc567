/*
 * Gives typed access to the four text views of an ongoing dividend list item (tvAmount, tvCode,
 * tvDate and tvName) and to the static ways to get a binding for it. bind() works on an item view
 * that is already inflated, while inflate() creates one. Each short overload uses
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload hands
 * this layout id to the base class helper and casts the result. The generated subclass sets the
 * fields through the protected constructor.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.wealth_item_ongoing_diviend: the views its callers use.
 */
public abstract class WealthItemOngoingDiviendBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;

    /**
     * All four parameters are TextViews, so a mismatch between this order and the subclass's slot
     * order would compile and show text in the wrong view.
     */
    protected WealthItemOngoingDiviendBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAmount, TextView tvCode, TextView tvDate, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvCode = tvCode;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

    /**
     * view must be the root of an inflated wealth_item_ongoing_diviend layout.
     */
    public static WealthItemOngoingDiviendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthItemOngoingDiviendBinding bind(@NonNull View view, @Nullable Object component) {
        return (WealthItemOngoingDiviendBinding)bind(component, view, R.layout.wealth_item_ongoing_diviend);
    }

    @NonNull
    public static WealthItemOngoingDiviendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For list items, passing the parent with attachToRoot false gives the row its layout
        // params without adding it to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthItemOngoingDiviendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WealthItemOngoingDiviendBinding)inflateInternal(inflater, R.layout.wealth_item_ongoing_diviend, root, attachToRoot, component);
    }

    @NonNull
    public static WealthItemOngoingDiviendBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthItemOngoingDiviendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WealthItemOngoingDiviendBinding)inflateInternal(inflater, R.layout.wealth_item_ongoing_diviend, (ViewGroup)null, false, component);
    }
}
