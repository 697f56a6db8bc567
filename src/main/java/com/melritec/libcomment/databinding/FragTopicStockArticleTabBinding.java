/*
 * Holds the Epoxy recycler view and its SmartRefreshLayout for the stock article tab layout, and
 * provides static overloads that inflate or bind R.layout.frag_topic_stock_article_tab. The short
 * forms supply DataBindingUtil's default component. They forward to deprecated forms that call
 * ViewDataBinding directly.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.libcomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragTopicStockArticleTabBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned.
     */
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Subclasses pass the two views in this order, list first and refresh layout second.
     */
    protected FragTopicStockArticleTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EpoxyRecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragTopicStockArticleTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragTopicStockArticleTabBinding inflate(@NonNull LayoutInflater inflater
, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragTopicStockArticleTabBinding inflate(@NonNull LayoutInflater inflater
, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new views are added under root.
        return ViewDataBinding.<FragTopicStockArticleTabBinding>inflateInternal(inflater, R.layout.frag_topic_stock_article_tab, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragTopicStockArticleTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragTopicStockArticleTabBinding>inflateInternal(inflater, R.layout.frag_topic_stock_article_tab, null, false, component);
    }

    public static FragTopicStockArticleTabBinding bind(@NonNull View root) {
        // Builds a binding over an existing view tree instead of inflating.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragTopicStockArticleTabBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes root was inflated from frag_topic_stock_article_tab.
        return (FragTopicStockArticleTabBinding)bind(component, root, R.layout.frag_topic_stock_article_tab);
    }
}
