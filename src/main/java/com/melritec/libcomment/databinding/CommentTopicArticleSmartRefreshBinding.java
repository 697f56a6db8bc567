/*
 * Gives typed access to a Lottie animation view and a text view from
 * comment_topic_article_smart_refresh. Callers either inflate that layout through one of the
 * static overloads or wrap a view they already inflated with bind. Overloads without a component
 * argument forward DataBindingUtil's default component. A concrete subclass finds both views and
 * passes them to the protected constructor, which keeps them in final fields for the lifetime of
 * the instance.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.libcomment.R;

public abstract class CommentTopicArticleSmartRefreshBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView text;

    /**
     * Subclasses pass the animation view first and the text view second. The types differ, so a
     * swap would not compile.
     */
    protected CommentTopicArticleSmartRefreshBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LottieAnimationView animationView, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.text = text;
    }

    /**
     * Inflates with no parent and does not attach, so the returned root must be added somewhere by
     * the caller.
     */
    @NonNull
    public static CommentTopicArticleSmartRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentTopicArticleSmartRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CommentTopicArticleSmartRefreshBinding>inflateInternal(inflater, R.layout.comment_topic_article_smart_refresh, null, false, component);
    }

    /**
     * If attachToRoot is true, the inflated views are added to root during inflation. If it is
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static CommentTopicArticleSmartRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommentTopicArticleSmartRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentTopicArticleSmartRefreshBinding>inflateInternal(inflater, R.layout.comment_topic_article_smart_refresh, root, attachToRoot, component);
    }

    /**
     * Wraps a view that already came from this layout rather than inflating a new one.
     */
    public static CommentTopicArticleSmartRefreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout's id so that the data binding library creates the matching concrete
     * binding, which the cast relies on.
     */
    @Deprecated
    public static CommentTopicArticleSmartRefreshBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (CommentTopicArticleSmartRefreshBinding)bind(component, view, R.layout.comment_topic_article_smart_refresh);
    }
}
