/*
 * Exposes the six id-bearing views of home_widget_choose_stock_activity, a container, a search
 * field, a back icon, a RecyclerView, a confirm label and a title, and offers static bind and
 * inflate entry points. Entry points without a component forward DataBindingUtil's default one to
 * deprecated twins, which pass this layout id to ViewDataBinding and cast the result that
 * DataBinderMapperImpl builds.
 */
package com.melritec.homewidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.homewidget.R;

/**
 * Data binding for R.layout.home_widget_choose_stock_activity: the views its callers use.
 */
public abstract class HomeWidgetChooseStockActivityBinding extends ViewDataBinding {
    /**
     * All six fields are final and set once in the constructor, in the order the Impl passes slots
     * 1 to 6.
     */
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvStocks;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;

    /**
     * The Impl passes 0 for _localFieldCount, as it observes nothing.
     */
    protected HomeWidgetChooseStockActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerLayout, EditText etSearch, ImageView ivBack, RecyclerView rvStocks, TextView tvConfirm, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.rvStocks = rvStocks;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    public static HomeWidgetChooseStockActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeWidgetChooseStockActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Needs the view tagged layout/home_widget_choose_stock_activity_0; another tag throws
        // IllegalArgumentException in the mapper, and no tag throws RuntimeException.
        return (HomeWidgetChooseStockActivityBinding)bind(component, view, R.layout.home_widget_choose_stock_activity);
    }

    @NonNull
    public static HomeWidgetChooseStockActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the layout is added to root or root only lends layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeWidgetChooseStockActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomeWidgetChooseStockActivityBinding)inflateInternal(inflater, R.layout.home_widget_choose_stock_activity, root, attachToRoot, component);
    }

    @NonNull
    public static HomeWidgetChooseStockActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so XML layout params on the root are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeWidgetChooseStockActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HomeWidgetChooseStockActivityBinding)inflateInternal(inflater, R.layout.home_widget_choose_stock_activity, (ViewGroup)null, false, component);
    }
}
