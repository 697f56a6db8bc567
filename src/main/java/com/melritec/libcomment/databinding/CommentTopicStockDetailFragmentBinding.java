/*
 * Holds final references to the fifteen id-bearing views of the
 * comment_topic_stock_detail_fragment layout, such as the app bar, the K-line chart area, the
 * refresh container, the Epoxy list and the loading animation, so callers reach them without
 * findViewById. The static inflate and bind methods are the entry points. The short forms fill in
 * DataBindingUtil's default component and pass control to the component-taking forms, which hand
 * this layout's id to ViewDataBinding. The class is abstract: a subclass such as
 * CommentTopicStockDetailFragmentBindingImpl finds the views and feeds them, already cast, to the
 * protected constructor, and the fields never change after that.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

@SuppressWarnings("unchecked")
public abstract class CommentTopicStockDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * The layout's root view. The Impl passes slot 0 of the mapped views here, so this is the same
     * object as getRoot().
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final LinearLayout flKLine;
    @NonNull
    public final FrameLayout flKlineTimePeriod;
    @NonNull
    public final android.widget.ImageView ivPointer;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadProgress;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshContainer;
    /**
     * Not the layout root, despite its name; it is the view registered under R.id.rootContainer,
     * and coordinatorLayout is the actual root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView rvStockTopic;
    @NonNull
    public final TextView tvHeaderDec;
    @NonNull
    public final TextView tvHeaderTime;
    @NonNull
    public final TextView tvKlineTimeEnd;
    @NonNull
    public final TextView tvKlineTimeStart;
    @NonNull
    public final com.melritec.libcomment.ui.widget.chart.TopicStockKlineView viewTopicStockKLine;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track, and the Impl
     * passes 0. Each view argument is stored as given, so callers must pass them in exactly this
     * parameter order, or fields will hold the wrong views.
     */
    protected CommentTopicStockDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , LinearLayout flKLine
        , FrameLayout flKlineTimePeriod
        , android.widget.ImageView ivPointer
        , LinearLayout llTop
        , com.airbnb.lottie.LottieAnimationView loadProgress
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshContainer
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer
        , com.airbnb.epoxy.EpoxyRecyclerView rvStockTopic
        , TextView tvHeaderDec
        , TextView tvHeaderTime
        , TextView tvKlineTimeEnd
        , TextView tvKlineTimeStart
        , com.melritec.libcomment.ui.widget.chart.TopicStockKlineView viewTopicStockKLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.flKLine = flKLine;
        this.flKlineTimePeriod = flKlineTimePeriod;
        this.ivPointer = ivPointer;
        this.llTop = llTop;
        this.loadProgress = loadProgress;
        this.refreshContainer = refreshContainer;
        this.rootContainer = rootContainer;
        this.rvStockTopic = rvStockTopic;
        this.tvHeaderDec = tvHeaderDec;
        this.tvHeaderTime = tvHeaderTime;
        this.tvKlineTimeEnd = tvKlineTimeEnd;
        this.tvKlineTimeStart = tvKlineTimeStart;
        this.viewTopicStockKLine = viewTopicStockKLine;
    }

    /**
     * Uses the default binding component. A non-null root supplies layout params to the inflated
     * root view, and attachToRoot then decides whether the new hierarchy is also added to root.
     */
    @NonNull
    public static CommentTopicStockDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container and is left
     * unattached. The caller must attach getRoot() itself.
     */
    @NonNull
    public static CommentTopicStockDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommentTopicStockDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit component is made available to binding adapters. Together with the next method,
     * this is where every inflate overload ends up, always with the same layout id.
     */
    @Deprecated
    @NonNull
    public static CommentTopicStockDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentTopicStockDetailFragmentBinding>inflateInternal(inflater, R.layout.comment_topic_stock_detail_fragment, root, attachToRoot, component);
    }

    /**
     * Parentless variant of the method above: root is null and attachToRoot is false.
     */
    @Deprecated
    @NonNull
    public static CommentTopicStockDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommentTopicStockDetailFragmentBinding>inflateInternal(inflater, R.layout.comment_topic_stock_detail_fragment, null, false, component);
    }

    /**
     * The cast narrows the ViewDataBinding returned by the base bind, which binds view as this
     * layout using the given component.
     */
    @Deprecated
    public static CommentTopicStockDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommentTopicStockDetailFragmentBinding)bind(component, view, R.layout.comment_topic_stock_detail_fragment);
    }
}
