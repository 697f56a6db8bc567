/*
 * Holds typed references to the views of the news_fragment_dynamic_news_sub_hot_rank layout: an
 * EpoxyRecyclerView, a SmartRefreshLayout and the root ConstraintLayout. Callers obtain an
 * instance through the static bind or inflate methods. Each of these ends in an overload that
 * passes the layout id and a component to the data-binding library, which creates the concrete
 * subclass. The three fields are final and assigned once, so they always refer to the view tree
 * the binding was built from.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.libcomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class NewsFragmentDynamicNewsSubHotRankBinding extends ViewDataBinding {
    @NonNull
    public final EpoxyRecyclerView ervList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Reached only from a subclass constructor; _localFieldCount tells ViewDataBinding how many
     * observable fields to track.
     */
    protected NewsFragmentDynamicNewsSubHotRankBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EpoxyRecyclerView ervList,
            SmartRefreshLayout refreshLayout, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ervList = ervList;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
    }

    /**
     * Uses the default component registered on DataBindingUtil, if any, so callers need not pass
     * one.
     */
    public static NewsFragmentDynamicNewsSubHotRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is false, root only provides layout params and the caller adds getRoot() to
     * a parent.
     */
    @NonNull
    public static NewsFragmentDynamicNewsSubHotRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsFragmentDynamicNewsSubHotRankBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library looks up the subclass for this layout id, and that is why the downcast
        // succeeds.
        return (NewsFragmentDynamicNewsSubHotRankBinding) bind(component, view, R.layout.news_fragment_dynamic_news_sub_hot_rank);
    }

    @Deprecated
    @NonNull
    public static NewsFragmentDynamicNewsSubHotRankBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // All inflate variants meet here, so the layout id appears in just this call and in the
        // parent-less one below.
        return (NewsFragmentDynamicNewsSubHotRankBinding) inflateInternal(inflater, R.layout.news_fragment_dynamic_news_sub_hot_rank, root, attachToRoot, component);
    }

    @NonNull
    public static NewsFragmentDynamicNewsSubHotRankBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsFragmentDynamicNewsSubHotRankBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent means the root's layout_* attributes stay unresolved until the view is
        // attached.
        return (NewsFragmentDynamicNewsSubHotRankBinding) inflateInternal(inflater, R.layout.news_fragment_dynamic_news_sub_hot_rank, null, false, component);
    }
}
