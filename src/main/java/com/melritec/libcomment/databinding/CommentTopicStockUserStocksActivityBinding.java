/*
 * Exposes the seven id-bearing views of the comment_topic_stock_user_stocks_activity layout: a
 * close icon, a title, a tab strip built from a ConstraintLayout holding an Epoxy list and arrow
 * views, and a ViewPager. The static inflate and bind methods create or attach an instance. The
 * short forms supply DataBindingUtil's default component and call the deprecated forms, which give
 * ViewDataBinding this layout's id. A subclass resolves and casts the views and passes them to the
 * protected constructor in parameter order, and the fields are final after that.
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

import com.melritec.libcomment.R;

@SuppressWarnings("unchecked")
public abstract class CommentTopicStockUserStocksActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTabs;
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView epoxyTabRv;
    @NonNull
    public final skin.support.widget.SkinCompatImageView ivClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTabArrow;
    /**
     * Held only as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View ivTabArrowHot;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Views arrive in parameter order and are stored unchecked. The Impl passes 0 for
     * _localFieldCount, so there are no observable fields.
     */
    protected CommentTopicStockUserStocksActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clTabs
        , com.airbnb.epoxy.EpoxyRecyclerView epoxyTabRv
        , skin.support.widget.SkinCompatImageView ivClose
        , androidx.appcompat.widget.AppCompatImageView ivTabArrow
        , View ivTabArrowHot
        , TextView tvTitle
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTabs = clTabs;
        this.epoxyTabRv = epoxyTabRv;
        this.ivClose = ivClose;
        this.ivTabArrow = ivTabArrow;
        this.ivTabArrowHot = ivTabArrowHot;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /**
     * With a non-null root, the new views take their layout params from it; they are attached only
     * if attachToRoot is true.
     */
    @NonNull
    public static CommentTopicStockUserStocksActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is used, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static CommentTopicStockUserStocksActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommentTopicStockUserStocksActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component variant, where the default-component overloads end.
     */
    @Deprecated
    @NonNull
    public static CommentTopicStockUserStocksActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommentTopicStockUserStocksActivityBinding>inflateInternal(inflater, R.layout.comment_topic_stock_user_stocks_activity, root, attachToRoot, component);
    }

    /**
     * Parent-free variant: root null, attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static CommentTopicStockUserStocksActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommentTopicStockUserStocksActivityBinding>inflateInternal(inflater, R.layout.comment_topic_stock_user_stocks_activity, null, false, component);
    }

    /**
     * The cast is needed because the base bind returns ViewDataBinding.
     */
    @Deprecated
    public static CommentTopicStockUserStocksActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommentTopicStockUserStocksActivityBinding)bind(component, view, R.layout.comment_topic_stock_user_stocks_activity);
    }
}
