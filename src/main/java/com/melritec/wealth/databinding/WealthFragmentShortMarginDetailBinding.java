/*
 * Declares the typed view fields of the wealth_fragment_short_margin_detail layout on top of
 * ViewDataBinding and leaves change tracking to a concrete subclass. Each static factory resolves
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), while the deprecated overloads
 * let a caller supply the component explicitly.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.widget.DataEmptyView2;
import com.melritec.wealth.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class WealthFragmentShortMarginDetailBinding extends ViewDataBinding {
    @NonNull
    public final DataEmptyView2 emptyView;
    @NonNull
    public final LinearLayout groupHeader;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvHeader1;
    @NonNull
    public final TextView tvHeader2;
    @NonNull
    public final TextView tvHeader3;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from
     * it; the concrete subclass passes 0, since it watches no observable fields.
     */
    protected WealthFragmentShortMarginDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, DataEmptyView2 emptyView, LinearLayout groupHeader, RecyclerView list, SmartRefreshLayout refreshLayout, TextView tvHeader1, TextView tvHeader2, TextView tvHeader3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.groupHeader = groupHeader;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.tvHeader1 = tvHeader1;
        this.tvHeader2 = tvHeader2;
        this.tvHeader3 = tvHeader3;
    }

    @NonNull
    public static WealthFragmentShortMarginDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WealthFragmentShortMarginDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view with no parent and no attaching, through the deprecated two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static WealthFragmentShortMarginDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthFragmentShortMarginDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding matched to it, typed to
        // this class through its generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.wealth_fragment_short_margin_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WealthFragmentShortMarginDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.wealth_fragment_short_margin_detail, null, false, component);
    }

    @Deprecated
    public static WealthFragmentShortMarginDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to this layout, because ViewDataBinding.bind's result
        // is typed only as ViewDataBinding.
        return (WealthFragmentShortMarginDetailBinding) ViewDataBinding.bind(component, view, R.layout.wealth_fragment_short_margin_detail);
    }
}
