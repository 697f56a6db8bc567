/*
 * Holds the company-action layout's RecyclerView and SmartRefreshLayout and offers static bind and
 * inflate entry points for that layout. Each overload ends at the base class with
 * R.layout.wealth_fragment_company_action. The overloads without a component supply
 * DataBindingUtil's default component to the deprecated variants, and the result is cast to this
 * type.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.wealth.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data binding for R.layout.wealth_fragment_company_action: the views its callers use.
 */
public abstract class WealthFragmentCompanyActionBinding extends ViewDataBinding {
    /**
     * Both view fields are final and are assigned once in the constructor.
     */
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The subclass passes its mapped views in this order, list first and then refresh layout, with
     * 0 for _localFieldCount.
     */
    protected WealthFragmentCompanyActionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static WealthFragmentCompanyActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthFragmentCompanyActionBinding bind(@NonNull View view, @Nullable Object component) {
        return (WealthFragmentCompanyActionBinding)bind(component, view, R.layout.wealth_fragment_company_action);
    }

    /**
     * Even when attachToRoot is false, a non-null root still supplies layout params for the
     * inflated root view.
     */
    @NonNull
    public static WealthFragmentCompanyActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthFragmentCompanyActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WealthFragmentCompanyActionBinding)inflateInternal(inflater, R.layout.wealth_fragment_company_action, root, attachToRoot, component);
    }

    @NonNull
    public static WealthFragmentCompanyActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthFragmentCompanyActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root stays detached and has no layout
        // params derived from a parent.
        return (WealthFragmentCompanyActionBinding)inflateInternal(inflater, R.layout.wealth_fragment_company_action, (ViewGroup)null, false, component);
    }
}
