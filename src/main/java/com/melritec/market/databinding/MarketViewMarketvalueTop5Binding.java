/*
 * Binds the seven views of the market_view_marketvalue_top5 layout: a CircleChart, an ImageView, a
 * RecyclerView and four text views. The layout is inflated into a parent supplied by the caller,
 * and bind then searches that parent, so the binding's root is the caller's own container. Each
 * lookup must succeed before the next is tried. The first missing view ends bind with a
 * NullPointerException carrying its resource name.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.chart.circle.CircleChart;
import com.melritec.market.R;

public final class MarketViewMarketvalueTop5Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CircleChart groupCircleCharts;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final RecyclerView rvMarketComName;

    @NonNull
    public final TextView income;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView title;

    /**
     * Typed as AppCompatTextView, so the view found under tv_weight must be that class or a
     * subclass at run time, or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView weight;

    private MarketViewMarketvalueTop5Binding(@NonNull View rootView,
            @NonNull CircleChart groupCircleCharts, @NonNull ImageView ivLeft,
            @NonNull RecyclerView rvMarketComName, @NonNull TextView income, @NonNull TextView name,
            @NonNull TextView title, @NonNull AppCompatTextView weight) {
        this.rootView = rootView;
        this.groupCircleCharts = groupCircleCharts;
        this.ivLeft = ivLeft;
        this.rvMarketComName = rvMarketComName;
        this.income = income;
        this.name = name;
        this.title = title;
        this.weight = weight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewMarketvalueTop5Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflated content is attached under parent, so parent already holds these views when
        // bind runs.
        inflater.inflate(R.layout.market_view_marketvalue_top5, parent);
        return bind(parent);
    }

    @NonNull
    public static MarketViewMarketvalueTop5Binding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, after a break, it identifies the view that
        // was missing.
        missingId: {
            id = R.id.group_circle_charts;
            CircleChart groupCircleCharts = ViewBindings.findChildViewById(rootView, id);
            if (groupCircleCharts == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.rv_market_com_name;
            RecyclerView rvMarketComName = ViewBindings.findChildViewById(rootView, id);
            if (rvMarketComName == null) {
                break missingId;
            }

            id = R.id.tv_income;
            TextView income = ViewBindings.findChildViewById(rootView, id);
            if (income == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The tv_title id is also used by the quote change layout; bind searches only under
            // the given root, so each binding finds its own title.
            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_weight;
            AppCompatTextView weight = ViewBindings.findChildViewById(rootView, id);
            if (weight == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views.
            return new MarketViewMarketvalueTop5Binding(rootView, groupCircleCharts, ivLeft,
                    rvMarketComName, income, name, title, weight);
        }
        // For example, if the chart and image are found but rv_market_com_name is not, id still
        // holds R.id.rv_market_com_name and the message ends with that entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
