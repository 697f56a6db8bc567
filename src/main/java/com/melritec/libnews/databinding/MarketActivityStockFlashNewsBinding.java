/*
 * Binds the stock flash news screen layout with plain view binding. inflate turns the layout
 * resource into a view tree, and bind looks up six required child views by id, stopping at the
 * first one that is absent. The found views and the root go into an immutable holder. There is no
 * observable state and no rebinding: callers inflate once, attach getRoot, and read the public
 * fields.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.libnews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MarketActivityStockFlashNewsBinding implements ViewBinding {
    /**
     * Private, and exposed through getRoot with the RelativeLayout type, so the layout's top
     * element must be a RelativeLayout; bind casts to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final DataErrorView dataErrorView;

    @NonNull
    public final DataEmptyView emptyView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView headTimeText;

    private MarketActivityStockFlashNewsBinding(@NonNull RelativeLayout rootView,
        @NonNull CustomTitleBar titleBar, @NonNull DataErrorView dataErrorView,
        @NonNull DataEmptyView emptyView, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull RecyclerView recyclerView, @NonNull TextView headTimeText) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.dataErrorView = dataErrorView;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.headTimeText = headTimeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketActivityStockFlashNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketActivityStockFlashNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater apply the root element's
        // layout params. Attaching separately keeps the returned view the layout root rather than
        // the parent. With attachToParent true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.market_activity_stock_flash_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketActivityStockFlashNewsBinding bind(@NonNull View rootView) {
        // id always holds the id of the last lookup, so a failure reports exactly the view that
        // was missing.
        int id;
        // A null lookup breaks out of this labelled block, skips the constructor and falls through
        // to the exception. Lookups run in order, so only the first missing id is reported.
        missingId: {
            id = R.id.custom_title_bar;
            // findChildViewById searches the descendants of rootView, not rootView itself.
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.market_flash_news_data_error;
            DataErrorView dataErrorView = ViewBindings.findChildViewById(rootView, id);
            if (dataErrorView == null) {
                break missingId;
            }

            id = R.id.market_news_empty_view;
            DataEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.market_refreshLayout_flash_news;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.market_rv_flash_news;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.market_tv_flash_news_head_time;
            TextView headTimeText = ViewBindings.findChildViewById(rootView, id);
            if (headTimeText == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed in is not a RelativeLayout.
            return new MarketActivityStockFlashNewsBinding((RelativeLayout) rootView, titleBar,
                dataErrorView, emptyView, refreshLayout, recyclerView, headTimeText);
        }
        // getResourceName turns the numeric id into its resource name for the message. For
        // example, if market_rv_flash_news is absent, the first four lookups succeed and the
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
