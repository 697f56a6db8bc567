/*
 * Gives typed access to the views of market_view_industry_comparison_new, whose root is a
 * LinearLayout. bind finds an AppBarLayout, a CollapsingToolbarLayout and a RecyclerView by id, in
 * that order. If any of them is absent it throws a NullPointerException carrying the missing id's
 * resource name. The inflate overloads inflate without attaching, add to the parent on request,
 * then delegate to bind, so each instance goes through the same lookups.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melritec.market.R;

public final class MarketViewIndustryComparisonNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final RecyclerView financialList;

    private MarketViewIndustryComparisonNewBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull RecyclerView financialList) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.financialList = financialList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewIndustryComparisonNewBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, on failure, it holds the id that was not found.
        int id;
        // A break from this labeled block means a lookup failed; only a full set of views returns
        // from inside it.
        missingId: {
            id = R.id.app_bar_layout;
            // Searches the root's descendants, and the generic result is cast to AppBarLayout on
            // assignment.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.coll_to_barlayout;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.rl_financial;
            RecyclerView financialList = ViewBindings.findChildViewById(rootView, id);
            if (financialList == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top view is a LinearLayout; otherwise
            // ClassCastException is thrown.
            return new MarketViewIndustryComparisonNewBinding((LinearLayout) rootView, appBarLayout,
                    collapsingToolbar, financialList);
        }
        // The message carries the full resource name, such as package:id/rl_financial, rather than
        // the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MarketViewIndustryComparisonNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewIndustryComparisonNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only lends layout params during inflation; adding is done separately
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.market_view_industry_comparison_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
