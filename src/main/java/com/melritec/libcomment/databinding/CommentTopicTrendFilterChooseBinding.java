/*
 * Holds the single view of the comment_topic_trend_filter_choose layout, a CommonFilterChooseView,
 * which is also the layout's root. The static inflate and bind methods produce instances. The
 * default-component forms forward to the deprecated component-taking ones, which pass this
 * layout's id to ViewDataBinding. A subclass passes the cast root to the protected constructor,
 * and the final field keeps it.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

@SuppressWarnings("unchecked")
public abstract class CommentTopicTrendFilterChooseBinding extends ViewDataBinding {
    /**
     * The layout's root view, so it is the same object as getRoot().
     */
    @NonNull
    public final com.melritec.android.libui.view.CommonFilterChooseView filterChooseView;

    /**
     * _localFieldCount is 0 from the Impl, and the view is stored without checks.
     */
    protected CommentTopicTrendFilterChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melritec.android.libui.view.CommonFilterChooseView filterChooseView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterChooseView = filterChooseView;
    }

    /**
     * root supplies layout params when non-null, and attachToRoot decides whether the filter view
     * is added to it.
     */
    @NonNull
    public static CommentTopicTrendFilterChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent; the caller attaches getRoot() itself.
     */
    @NonNull
    public static CommentTopicTrendFilterChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommentTopicTrendFilterChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant with an explicit binding component.
     */
    @Deprecated
    @NonNull
    public static CommentTopicTrendFilterChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentTopicTrendFilterChooseBinding>inflateInternal(inflater, R.layout.comment_topic_trend_filter_choose, root, attachToRoot, component);
    }

    /**
     * Same with a null parent and no attaching.
     */
    @Deprecated
    @NonNull
    public static CommentTopicTrendFilterChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommentTopicTrendFilterChooseBinding>inflateInternal(inflater, R.layout.comment_topic_trend_filter_choose, null, false, component);
    }

    /**
     * Narrows the base class's ViewDataBinding result to this type.
     */
    @Deprecated
    public static CommentTopicTrendFilterChooseBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommentTopicTrendFilterChooseBinding)bind(component, view, R.layout.comment_topic_trend_filter_choose);
    }
}
