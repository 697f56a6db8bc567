/*
 * Declares the data-binding type for the news_fragment_live_index_category layout and exposes its
 * one EpoxyRecyclerView. Each static factory ends in either ViewDataBinding.bind or
 * inflateInternal with that layout resource. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() through. The concrete subclass,
 * NewsFragmentLiveIndexCategoryBindingImpl, maps the views and supplies the recycler view to the
 * constructor.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.libnews.R;

public abstract class NewsFragmentLiveIndexCategoryBinding extends ViewDataBinding {
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    /**
     * Protected, so only subclasses create it; the component, root and local field count go to
     * ViewDataBinding unchanged.
     */
    protected NewsFragmentLiveIndexCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   EpoxyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static NewsFragmentLiveIndexCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsFragmentLiveIndexCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsFragmentLiveIndexCategoryBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // Resolves the binding through the data binding library for the
        // news_fragment_live_index_category layout id. The cast holds only while that layout id
        // maps to this class.
        return (NewsFragmentLiveIndexCategoryBinding)bind(component, view, R.layout.news_fragment_live_index_category);
    }

    @Deprecated
    @NonNull
    public static NewsFragmentLiveIndexCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the view-binding classes alongside it, this does not attach the view by hand;
        // inflateInternal receives root and attachToRoot and does the inflation and attachment.
        return (NewsFragmentLiveIndexCategoryBinding)inflateInternal(inflater, R.layout.news_fragment_live_index_category, root, attachToRoot, component);
    }

    @NonNull
    public static NewsFragmentLiveIndexCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsFragmentLiveIndexCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // Same as the four-argument overload with a null root and attachToRoot false, so the
        // inflated view has no parent and gets no layout params from one.
        return (NewsFragmentLiveIndexCategoryBinding)inflateInternal(inflater, R.layout.news_fragment_live_index_category, null, false, component);
    }
}
