/*
 * Exposes the views of the stock article topic layout as public final fields: a segment switch,
 * two dot views, a filter container and chooser, and a view pager. Static methods inflate or bind
 * that layout. The short overloads fill in DataBindingUtil's default component and forward to
 * deprecated ones that pass R.layout.frag_topic_stock_article to ViewDataBinding.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.view.CommonFilterChooseView;
import com.melritec.android.libui.viewpager.NoScrollHorizontalViewPager;
import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.SwitchButton;

public abstract class FragTopicStockArticleBinding extends ViewDataBinding {
    @NonNull
    public final CommonFilterChooseView chooseFilter;
    /**
     * dot and hotRedDot are typed as plain View, so callers reach only View methods without a
     * cast.
     */
    @NonNull
    public final View dot;
    @NonNull
    public final FrameLayout filterLayout;
    @NonNull
    public final View hotRedDot;
    @NonNull
    public final SwitchButton segmentTab;
    @NonNull
    public final NoScrollHorizontalViewPager viewPager;

    /**
     * Subclasses must pass the views in this parameter order, and each view lands in the field of
     * the same name.
     */
    protected FragTopicStockArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonFilterChooseView chooseFilter
        , View dot
        , FrameLayout filterLayout
        , View hotRedDot
        , SwitchButton segmentTab
        , NoScrollHorizontalViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseFilter = chooseFilter;
        this.dot = dot;
        this.filterLayout = filterLayout;
        this.hotRedDot = hotRedDot;
        this.segmentTab = segmentTab;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragTopicStockArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation, with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragTopicStockArticleBinding inflate(@NonNull LayoutInflater inflater
, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on, with root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragTopicStockArticleBinding inflate(@NonNull LayoutInflater inflater
, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the returned binding type for this layout.
        return ViewDataBinding.<FragTopicStockArticleBinding>inflateInternal(inflater, R.layout.frag_topic_stock_article, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragTopicStockArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragTopicStockArticleBinding>inflateInternal(inflater, R.layout.frag_topic_stock_article, null, false, component);
    }

    public static FragTopicStockArticleBinding bind(@NonNull View root) {
        // Binds an existing view tree instead of inflating a new one.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragTopicStockArticleBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes root comes from frag_topic_stock_article.
        return (FragTopicStockArticleBinding)bind(component, root, R.layout.frag_topic_stock_article);
    }
}
