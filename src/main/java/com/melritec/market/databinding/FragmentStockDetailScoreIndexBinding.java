/*
 * Declares the score-index fragment binding. It exposes the layout's LinearLayout, tab segment and
 * view pager as final fields and declares no variables. Every static inflate and bind overload
 * passes the fragment_stock_detail_score_index layout to inflateInternal or bind and casts the
 * result to this type. When no binding component is given, the default component is filled in.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStockDetailScoreIndexBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final com.melritec.android.libui.tabindicator.LBTabSegment tabSegment;
    @NonNull
    public final com.melritec.android.libui.viewpager.NoScrollViewPager viewPager;

    /**
     * Fields are assigned in parameter order. _localFieldCount tells the base class how many local
     * fields to observe.
     */
    protected FragmentStockDetailScoreIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout
        , com.melritec.android.libui.tabindicator.LBTabSegment tabSegment
        , com.melritec.android.libui.viewpager.NoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.tabSegment = tabSegment;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentStockDetailScoreIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStockDetailScoreIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentStockDetailScoreIndexBinding)inflateInternal(inflater, com.melritec.market.R.layout.fragment_stock_detail_score_index, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStockDetailScoreIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStockDetailScoreIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentStockDetailScoreIndexBinding)inflateInternal(inflater, com.melritec.market.R.layout.fragment_stock_detail_score_index, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated root of this layout, using the default component.
     */
    public static FragmentStockDetailScoreIndexBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStockDetailScoreIndexBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentStockDetailScoreIndexBinding)bind(bindingComponent, view, com.melritec.market.R.layout.fragment_stock_detail_score_index);
    }
}
