/*
 * Wraps the hot-list stock fragment layout. The inflate methods build the view tree, and bind
 * looks up thirteen required children under the RelativeLayout root; the included header is bound
 * through its own binding class. Every lookup must succeed before the private constructor runs, so
 * each public field is non-null once an instance exists. The first missing ID aborts with a
 * NullPointerException that names that resource. All fields are final, so an instance keeps the
 * same views for its lifetime.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.DataErrorView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import skin.support.recycle.SkinCompatRecyclerView;

/**
 * A view binding for {@link android.view.ViewGroup} {@code R.layout.market_fragment_lb_hot_list_stock}.
 */
public final class MarketFragmentLbHotListStockBinding implements ViewBinding {
    /**
     * Top-level view of the layout, cast to RelativeLayout in bind and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Bound from R.id.common_refresh_layout, the first ID bind checks.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * {@link TextView} {@code R.id.filter_title}.
     */
    @NonNull
    public final TextView filterTitle;

    /**
     * {@link HeaderTitleFragmentLbHotListStockBinding} {@code R.id.in_view}.
     */
    @NonNull
    public final HeaderTitleFragmentLbHotListStockBinding headerTitleBinding;

    /**
     * {@link View} {@code R.id.line_index_1}.
     */
    @NonNull
    public final View lineIndex;

    /**
     * {@link LinearLayout} {@code R.id.ll_quote_tip}.
     */
    @NonNull
    public final LinearLayout quoteTipLayout;

    /**
     * {@link LinearLayout} {@code R.id.ll_view}.
     */
    @NonNull
    public final LinearLayout viewContainer;

    /**
     * {@link DataErrorView} {@code R.id.market_submitted_data_error}.
     */
    @NonNull
    public final DataErrorView submittedDataErrorView;

    /**
     * {@link ImageView} {@code R.id.rank_filter}.
     */
    @NonNull
    public final ImageView rankFilter;

    /**
     * Bound from R.id.rl_data.
     */
    @NonNull
    public final RecyclerView dataList;

    /**
     * Bound from R.id.rl_lbs, so the view under that ID must be this skin-aware RecyclerView
     * subclass.
     */
    @NonNull
    public final SkinCompatRecyclerView lbsList;

    /**
     * {@link FrameLayout} {@code R.id.tab_container}.
     */
    @NonNull
    public final FrameLayout tabContainer;

    /**
     * {@link TextView} {@code R.id.tv_quote_tip}.
     */
    @NonNull
    public final TextView quoteTipText;

    /**
     * Bound from R.id.v_anchor, the last ID bind checks.
     */
    @NonNull
    public final View anchorView;

    /**
     * Private and called only from bind after all thirteen lookups succeed; it only stores
     * references.
     */
    private MarketFragmentLbHotListStockBinding(@NonNull RelativeLayout rootLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView filterTitle, @NonNull HeaderTitleFragmentLbHotListStockBinding headerTitleBinding, @NonNull View lineIndex, @NonNull LinearLayout quoteTipLayout, @NonNull LinearLayout viewContainer, @NonNull DataErrorView submittedDataErrorView, @NonNull ImageView rankFilter, @NonNull RecyclerView dataList, @NonNull SkinCompatRecyclerView lbsList, @NonNull FrameLayout tabContainer, @NonNull TextView quoteTipText, @NonNull View anchorView) {
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.filterTitle = filterTitle;
        this.headerTitleBinding = headerTitleBinding;
        this.lineIndex = lineIndex;
        this.quoteTipLayout = quoteTipLayout;
        this.viewContainer = viewContainer;
        this.submittedDataErrorView = submittedDataErrorView;
        this.rankFilter = rankFilter;
        this.dataList = dataList;
        this.lbsList = lbsList;
        this.tabContainer = tabContainer;
        this.quoteTipText = quoteTipText;
        this.anchorView = anchorView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MarketFragmentLbHotListStockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params from the root XML element are not applied
        // and the caller must add the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketFragmentLbHotListStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is never passed to the inflater. Passing root with false lets the parent
        // supply layout params for the new view, and attaching is done by hand below.
        View root2 = inflater.inflate(R.layout.market_fragment_lb_hot_list_stock, root, false);
        if (attachToRoot) {
            // With attachToRoot true, root must be non-null or this call throws; with false, root
            // may be null.
            root.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static MarketFragmentLbHotListStockBinding bind(@NonNull View view) {
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the ID that failed,
        // so the code after the block can name it.
        missingId:
        {
            id = R.id.common_refresh_layout;
            // findChildViewById casts to the assigned type. A view of another class under an
            // expected ID therefore throws ClassCastException rather than the missing-ID error.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.filter_title;
            TextView filterTitle = ViewBindings.findChildViewById(view, id);
            if (filterTitle == null) {
                break missingId;
            }

            id = R.id.in_view;
            // Found as a plain View because its children are bound by
            // HeaderTitleFragmentLbHotListStockBinding.bind rather than here.
            View inView = ViewBindings.findChildViewById(view, id);
            if (inView == null) {
                break missingId;
            }
            // Reached only after in_view was found, so the nested bind never receives null.
            HeaderTitleFragmentLbHotListStockBinding headerTitleBinding = HeaderTitleFragmentLbHotListStockBinding.bind(inView);

            id = R.id.line_index_1;
            View lineIndex = ViewBindings.findChildViewById(view, id);
            if (lineIndex == null) {
                break missingId;
            }

            id = R.id.ll_quote_tip;
            LinearLayout quoteTipLayout = ViewBindings.findChildViewById(view, id);
            if (quoteTipLayout == null) {
                break missingId;
            }

            id = R.id.ll_view;
            LinearLayout viewContainer = ViewBindings.findChildViewById(view, id);
            if (viewContainer == null) {
                break missingId;
            }

            id = R.id.market_submitted_data_error;
            DataErrorView submittedDataErrorView = ViewBindings.findChildViewById(view, id);
            if (submittedDataErrorView == null) {
                break missingId;
            }

            id = R.id.rank_filter;
            ImageView rankFilter = ViewBindings.findChildViewById(view, id);
            if (rankFilter == null) {
                break missingId;
            }

            id = R.id.rl_data;
            RecyclerView dataList = ViewBindings.findChildViewById(view, id);
            if (dataList == null) {
                break missingId;
            }

            id = R.id.rl_lbs;
            SkinCompatRecyclerView lbsList = ViewBindings.findChildViewById(view, id);
            if (lbsList == null) {
                break missingId;
            }

            id = R.id.tab_container;
            FrameLayout tabContainer = ViewBindings.findChildViewById(view, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = R.id.tv_quote_tip;
            TextView quoteTipText = ViewBindings.findChildViewById(view, id);
            if (quoteTipText == null) {
                break missingId;
            }

            id = R.id.v_anchor;
            View anchorView = ViewBindings.findChildViewById(view, id);
            if (anchorView == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a RelativeLayout; any other type
            // throws ClassCastException here.
            return new MarketFragmentLbHotListStockBinding((RelativeLayout) view, refreshLayout, filterTitle, headerTitleBinding, lineIndex, quoteTipLayout, viewContainer, submittedDataErrorView, rankFilter, dataList, lbsList, tabContainer, quoteTipText, anchorView);
        }
        // Reached only through a break. For example, if R.id.rank_filter is absent,
        // getResourceName turns its numeric id into a package:id/rank_filter style name for the
        // message, and later IDs are never checked.
        String missingId = view.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
