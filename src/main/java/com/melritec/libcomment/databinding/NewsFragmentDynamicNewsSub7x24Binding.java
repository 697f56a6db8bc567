/*
 * Holds typed references to the views of the news_fragment_dynamic_news_sub_7x24 layout: an
 * EpoxyRecyclerView, a SmartRefreshLayout, a SwitchButton, a CommonFilterChooseView, two TextViews
 * and two ConstraintLayouts, one of which is the root. Every static bind and inflate entry point
 * ends in an overload that takes a component. That overload hands the layout id to the
 * data-binding library, which builds the concrete subclass that fills these fields. All fields are
 * final and set once in the constructor, so one binding instance stays tied to one view tree.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.android.libui.view.CommonFilterChooseView;
import com.melritec.libcomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.longbridge.libpierui.widget.SwitchButton;

public abstract class NewsFragmentDynamicNewsSub7x24Binding extends ViewDataBinding {
    @NonNull
    public final EpoxyRecyclerView ervList;
    @NonNull
    public final TextView headTime;
    @NonNull
    public final ConstraintLayout marketItemFlashNewsHead;
    @NonNull
    public final CommonFilterChooseView newsFlashMarketChooseView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final TextView tvHaveNewFlashNews;

    /**
     * Only a subclass calls this, passing views it has already looked up; _localFieldCount is how
     * many observable fields the binding watches, and it goes straight to ViewDataBinding.
     */
    protected NewsFragmentDynamicNewsSub7x24Binding(Object _bindingComponent, View _root, int _localFieldCount,
            EpoxyRecyclerView ervList, TextView headTime,
            ConstraintLayout marketItemFlashNewsHead, CommonFilterChooseView newsFlashMarketChooseView,
            SmartRefreshLayout refreshLayout, ConstraintLayout rootLayout, SwitchButton switchButton,
            TextView tvHaveNewFlashNews) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ervList = ervList;
        this.headTime = headTime;
        this.marketItemFlashNewsHead = marketItemFlashNewsHead;
        this.newsFlashMarketChooseView = newsFlashMarketChooseView;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.switchButton = switchButton;
        this.tvHaveNewFlashNews = tvHaveNewFlashNews;
    }

    /**
     * Delegates with whatever default component is registered on DataBindingUtil, so callers need
     * not supply one.
     */
    public static NewsFragmentDynamicNewsSub7x24Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout params, and the caller must add
     * getRoot() to a parent itself.
     */
    @NonNull
    public static NewsFragmentDynamicNewsSub7x24Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsFragmentDynamicNewsSub7x24Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library resolves this layout id to a subclass of this type.
        return (NewsFragmentDynamicNewsSub7x24Binding) bind(component, view, R.layout.news_fragment_dynamic_news_sub_7x24);
    }

    @Deprecated
    @NonNull
    public static NewsFragmentDynamicNewsSub7x24Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (NewsFragmentDynamicNewsSub7x24Binding) inflateInternal(inflater, R.layout.news_fragment_dynamic_news_sub_7x24, root, attachToRoot, component);
    }

    @NonNull
    public static NewsFragmentDynamicNewsSub7x24Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewsFragmentDynamicNewsSub7x24Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the layout_* attributes on the XML root are not resolved against any
        // container until the view is added somewhere.
        return (NewsFragmentDynamicNewsSub7x24Binding) inflateInternal(inflater, R.layout.news_fragment_dynamic_news_sub_7x24, null, false, component);
    }
}
