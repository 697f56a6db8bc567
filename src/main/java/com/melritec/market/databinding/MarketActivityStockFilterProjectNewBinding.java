/*
 * Binds the views of the market_activity_stock_filter_project_new layout to typed fields, so
 * callers can reach them without repeated lookups. Callers either inflate the layout through one
 * of the inflate overloads, both of which end in bind, or pass an already inflated root to bind
 * directly. bind looks up eleven required child views in a fixed order and builds the binding only
 * once all of them are found. The first missing view stops the lookups with an exception that
 * names its resource. The object holds no other state: every field is final and refers to a view
 * inside the one inflated hierarchy.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.longbridge.libpierui.button.RoundButton;

/**
 * Implements ViewBinding, so getRoot returns the LinearLayout the layout inflates to. Instances
 * come only from bind, which makes sure every field is non-null.
 */
public final class MarketActivityStockFilterProjectNewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object as the rootView passed to
     * bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final View dividerView;

    @NonNull
    public final FrameLayout recyclerContainer;

    @NonNull
    public final ImageView guideImage;

    @NonNull
    public final LinearLayout noDataLayout;

    @NonNull
    public final LinearLayout recyclerLayout;

    @NonNull
    public final RoundButton makeStrategyButton;

    @NonNull
    public final RoundButton startMakeStrategyButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final TextView projectNameText;

    /**
     * Private, so instances can only be made by bind after each view has passed its null check.
     */
    private MarketActivityStockFilterProjectNewBinding(@NonNull LinearLayout root,
                                                       @NonNull View dividerView,
                                                       @NonNull FrameLayout recyclerContainer,
                                                       @NonNull ImageView guideImage,
                                                       @NonNull LinearLayout noDataLayout,
                                                       @NonNull LinearLayout recyclerLayout,
                                                       @NonNull RoundButton makeStrategyButton,
                                                       @NonNull RoundButton startMakeStrategyButton,
                                                       @NonNull RecyclerView recyclerView,
                                                       @NonNull SmartRefreshLayout refreshLayout,
                                                       @NonNull CustomTitleBar titleBar,
                                                       @NonNull TextView projectNameText) {
        this.root = root;
        this.dividerView = dividerView;
        this.recyclerContainer = recyclerContainer;
        this.guideImage = guideImage;
        this.noDataLayout = noDataLayout;
        this.recyclerLayout = recyclerLayout;
        this.makeStrategyButton = makeStrategyButton;
        this.startMakeStrategyButton = startMakeStrategyButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.projectNameText = projectNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MarketActivityStockFilterProjectNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketActivityStockFilterProjectNewBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params for that container,
        // while false stops it from attaching the view; attaching is done by hand below.
        View root = inflater.inflate(R.layout.market_activity_stock_filter_project_new, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketActivityStockFilterProjectNewBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break it names exactly the view that was
        // not found.
        int id;
        // Labeled block: each failed lookup breaks out of it, skips the constructor call and falls
        // through to the exception below; success returns from inside.
        missingId:
        {
            id = R.id.divider_h;
            // findChildViewById searches the children of rootView and their descendants, so a view
            // with this id must sit beneath the root rather than be the root itself.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.fl_recycler_view;
            FrameLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
            if (recyclerContainer == null) {
                break missingId;
            }

            id = R.id.iv_guide;
            ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
            if (guideImage == null) {
                break missingId;
            }

            id = R.id.ll_no_data;
            LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.ll_rv;
            LinearLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
            if (recyclerLayout == null) {
                break missingId;
            }

            id = R.id.rb_make_strategy;
            RoundButton makeStrategyButton = ViewBindings.findChildViewById(rootView, id);
            if (makeStrategyButton == null) {
                break missingId;
            }

            id = R.id.rb_start_make_strategy;
            RoundButton startMakeStrategyButton = ViewBindings.findChildViewById(rootView, id);
            if (startMakeStrategyButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_project_name;
            TextView projectNameText = ViewBindings.findChildViewById(rootView, id);
            if (projectNameText == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type fails here with a ClassCastException instead of the missing-view message.
            return new MarketActivityStockFilterProjectNewBinding((LinearLayout) rootView, dividerView, recyclerContainer,
                    guideImage, noDataLayout, recyclerLayout, makeStrategyButton, startMakeStrategyButton,
                    recyclerView, refreshLayout, titleBar, projectNameText);
        }
        // Reached only after a break. getResourceName turns the numeric id into its full resource
        // name; for example, a missing title bar gives a name ending in id/title_bar.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException carrying that name, so a layout that
        // drops or renames any of these ids fails at bind time rather than later on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
