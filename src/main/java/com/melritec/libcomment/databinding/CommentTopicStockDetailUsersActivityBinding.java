/*
 * Gives typed access to the five id-bearing views of the comment_topic_stock_detail_users_activity
 * layout: a close icon, a title, a horizontal scroller with a user row, and a pager. Callers get
 * an instance through the static inflate or bind methods. The non-deprecated ones plug in
 * DataBindingUtil's default component and pass control to the deprecated overloads, which give
 * this layout's id to ViewDataBinding. A subclass supplies the cast views to the protected
 * constructor, and the final fields keep them for the binding's lifetime. The root view is not
 * among the fields and is reached through getRoot().
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

@SuppressWarnings("unchecked")
public abstract class CommentTopicStockDetailUsersActivityBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalScrollView hslUsers;
    @NonNull
    public final skin.support.widget.SkinCompatImageView ivClose;
    @NonNull
    public final LinearLayout llUserContainer;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final com.melritec.android.libui.viewpager.NoScrollViewPager viewPager;

    /**
     * Arguments are stored in the given order without checks. The Impl passes 0 for
     * _localFieldCount because nothing is observed.
     */
    protected CommentTopicStockDetailUsersActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizontalScrollView hslUsers
        , skin.support.widget.SkinCompatImageView ivClose
        , LinearLayout llUserContainer
        , TextView tvTitle
        , com.melritec.android.libui.viewpager.NoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hslUsers = hslUsers;
        this.ivClose = ivClose;
        this.llUserContainer = llUserContainer;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /**
     * A non-null root shapes the layout params of the inflated root view; the hierarchy is added
     * to root only when attachToRoot is true.
     */
    @NonNull
    public static CommentTopicStockDetailUsersActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless inflate. The caller must attach getRoot() to a window or container itself.
     */
    @NonNull
    public static CommentTopicStockDetailUsersActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommentTopicStockDetailUsersActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component instead of the default one.
     */
    @Deprecated
    @NonNull
    public static CommentTopicStockDetailUsersActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentTopicStockDetailUsersActivityBinding>inflateInternal(inflater, R.layout.comment_topic_stock_detail_users_activity, root, attachToRoot, component);
    }

    /**
     * Same as above, with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static CommentTopicStockDetailUsersActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommentTopicStockDetailUsersActivityBinding>inflateInternal(inflater, R.layout.comment_topic_stock_detail_users_activity, null, false, component);
    }

    /**
     * Narrowed from the ViewDataBinding type returned by the base bind.
     */
    @Deprecated
    public static CommentTopicStockDetailUsersActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommentTopicStockDetailUsersActivityBinding)bind(component, view, R.layout.comment_topic_stock_detail_users_activity);
    }
}
