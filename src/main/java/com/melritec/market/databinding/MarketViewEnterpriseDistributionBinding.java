/*
 * Binds a LinearLayout-rooted layout holding an app bar, a refresh layout, a custom title bar, a
 * toggle item group, a list and two text views. inflate turns the layout into views and hands the
 * root to bind. bind resolves the seven children by id in a fixed order and passes them, in that
 * same order, to the private constructor. The first id not found aborts the whole binding with an
 * exception naming it. Field names differ from the layout ids, so the id each field comes from is
 * noted at the field.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.toggle.ToggleItemLayout;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MarketViewEnterpriseDistributionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Found under R.id.rl_financial.
     */
    @NonNull
    public final RecyclerView financialList;

    /**
     * Found under R.id.tl_item_group.
     */
    @NonNull
    public final ToggleItemLayout itemGroup;

    /**
     * Found under R.id.custom_title_bar.
     */
    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Found under R.id.common_refresh_layout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView selectCurrencyView;

    @NonNull
    public final TextView stockPkView;

    /**
     * Parameters follow the lookup order in bind rather than the field order. The two TextViews
     * are adjacent, so swapping them would compile and silently exchange the views.
     */
    private MarketViewEnterpriseDistributionBinding(@NonNull LinearLayout rootLayout,
            @NonNull AppBarLayout appBarLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull CustomTitleBar titleBar,
            @NonNull RecyclerView financialList,
            @NonNull ToggleItemLayout itemGroup,
            @NonNull TextView selectCurrencyView, @NonNull TextView stockPkView) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.financialList = financialList;
        this.itemGroup = itemGroup;
        this.selectCurrencyView = selectCurrencyView;
        this.stockPkView = stockPkView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MarketViewEnterpriseDistributionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewEnterpriseDistributionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false gives the root its layout params. Attaching
        // happens below only on request, so true requires a non-null parent.
        View root = inflater.inflate(R.layout.market_view_enterprise_distribution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewEnterpriseDistributionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Lookups run in constructor order. If several views are missing, e.g. both the title bar
        // and the list, the title bar's id is reported because it is checked first.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.common_refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.custom_title_bar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.rl_financial;
            RecyclerView financialList = ViewBindings.findChildViewById(rootView, id);
            if (financialList == null) {
                break missingId;
            }

            id = R.id.tl_item_group;
            ToggleItemLayout itemGroup = ViewBindings.findChildViewById(rootView, id);
            if (itemGroup == null) {
                break missingId;
            }

            id = R.id.tv_select_currency;
            TextView selectCurrencyView = ViewBindings.findChildViewById(rootView, id);
            if (selectCurrencyView == null) {
                break missingId;
            }

            id = R.id.tv_stock_pk;
            TextView stockPkView = ViewBindings.findChildViewById(rootView, id);
            if (stockPkView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException.
            return new MarketViewEnterpriseDistributionBinding((LinearLayout) rootView, appBarLayout, refreshLayout, titleBar,
                    financialList, itemGroup, selectCurrencyView, stockPkView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
