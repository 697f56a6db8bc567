/*
 * Abstract data-binding base that exposes five views of the stock-card activate layout as public
 * final fields, which a concrete subclass fills from its mapped view array. Each static bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with this layout's id, using
 * DataBindingUtil's default component when none is passed. The result is then cast to this type.
 * The one-argument inflate has no parent and does not attach.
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
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.wealth_layout_stock_card_activate: the views its callers use.
 */
public abstract class WealthLayoutStockCardActivateBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so callers get no widget-specific methods for this entry or its
     * right-to-left counterpart.
     */
    @NonNull
    public final View activateEntry;
    @NonNull
    public final View activateEntryRtl;
    @NonNull
    public final RecyclerView rvStockCard;
    @NonNull
    public final TextView todayIncomeTip;
    @NonNull
    public final TextView tvActivateCount;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    protected WealthLayoutStockCardActivateBinding(Object _bindingComponent, View _root, int _localFieldCount, View activateEntry, View activateEntryRtl, RecyclerView rvStockCard, TextView todayIncomeTip, TextView tvActivateCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activateEntry = activateEntry;
        this.activateEntryRtl = activateEntryRtl;
        this.rvStockCard = rvStockCard;
        this.todayIncomeTip = todayIncomeTip;
        this.tvActivateCount = tvActivateCount;
    }

    public static WealthLayoutStockCardActivateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthLayoutStockCardActivateBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class by this layout id, so view must be the root
        // of a view inflated from wealth_view_stock_card_activate's layout or the cast fails.
        return (WealthLayoutStockCardActivateBinding)bind(component, view, R.layout.wealth_layout_stock_card_activate);
    }

    /** Inflates the layout into parent and attaches it there (the views that host it call this form). */
    @NonNull
    public static WealthLayoutStockCardActivateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static WealthLayoutStockCardActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthLayoutStockCardActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id passed in is fixed to this layout.
        return (WealthLayoutStockCardActivateBinding)inflateInternal(inflater, R.layout.wealth_layout_stock_card_activate, root, attachToRoot, component);
    }

    @NonNull
    public static WealthLayoutStockCardActivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthLayoutStockCardActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false means the root gets no parent layout params.
        return (WealthLayoutStockCardActivateBinding)inflateInternal(inflater, R.layout.wealth_layout_stock_card_activate, (ViewGroup)null, false, component);
    }
}
