/*
 * Declares the holder-list fragment binding. It exposes the layout's four views as final fields,
 * including the included stockholder header binding, and holds the fragment variable. Every static
 * inflate and bind method reaches inflateInternal or bind with the
 * fragment_stock_detail_holder_list layout and casts the result to this type. When no binding
 * component is passed, the default component is used.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.mvvm.ui.fragment.StockHolderListFragment;

public abstract class FragmentStockDetailHolderListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final ItemStockStockholderHeaderBinding stockholderHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Holds the bindable fragment reference. The subclass's setFragment writes it and getFragment
     * reads it back; it is null until set.
     */
    @Bindable
    protected StockHolderListFragment mFragment;

    /**
     * _localFieldCount tells the base class how many observed local fields to track. The views are
     * stored exactly as they are passed in.
     */
    protected FragmentStockDetailHolderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
        , ItemStockStockholderHeaderBinding stockholderHeader
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.stockholderHeader = stockholderHeader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setFragment(@Nullable StockHolderListFragment Fragment);
    @Nullable
    public StockHolderListFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentStockDetailHolderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStockDetailHolderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentStockDetailHolderListBinding)inflateInternal(inflater, com.melritec.market.R.layout.fragment_stock_detail_holder_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStockDetailHolderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStockDetailHolderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentStockDetailHolderListBinding)inflateInternal(inflater, com.melritec.market.R.layout.fragment_stock_detail_holder_list, null, false, bindingComponent);
    }
    /**
     * The view must be the root of this layout. The default binding component is used.
     */
    public static FragmentStockDetailHolderListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStockDetailHolderListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentStockDetailHolderListBinding)bind(bindingComponent, view, com.melritec.market.R.layout.fragment_stock_detail_holder_list);
    }
}
