/*
 * Holds typed references to the financial-industry comparison layout: a title bar, two comparison
 * chart views, and the LinearLayout root. The root is exposed twice, as container and through
 * getRoot. inflate builds the tree and passes it to bind, which checks the three looked-up ids in
 * order. It either returns the holder or throws with the name of the first id it did not find.
 */
package com.melritec.market.databinding;

public final class ActivityFinancialIndustryComparisonNewBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    public final com.melritec.common.uiLib.CustomTitleBar customTitleBar;
    @androidx.annotation.NonNull
    public final com.melritec.market.mvp.ui.widget.ComparisonIndustryChartView marketChartView;
    @androidx.annotation.NonNull
    public final com.melritec.market.mvp.ui.widget.ComparisonIndustryChartShareView marketChartViewShare;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * bind passes the same root object for both rootLayout and container, so the two fields always
     * refer to one view.
     */
    private ActivityFinancialIndustryComparisonNewBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootLayout,
            @androidx.annotation.NonNull com.melritec.common.uiLib.CustomTitleBar customTitleBar,
            @androidx.annotation.NonNull android.widget.LinearLayout container,
            @androidx.annotation.NonNull com.melritec.market.mvp.ui.widget.ComparisonIndustryChartView marketChartView,
            @androidx.annotation.NonNull com.melritec.market.mvp.ui.widget.ComparisonIndustryChartShareView marketChartViewShare) {
        this.rootLayout = rootLayout;
        this.customTitleBar = customTitleBar;
        this.container = container;
        this.marketChartView = marketChartView;
        this.marketChartViewShare = marketChartViewShare;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static ActivityFinancialIndustryComparisonNewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityFinancialIndustryComparisonNewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and the parent only supplies layout params. Passing
        // attachToParent as true with a null parent makes addView throw a NullPointerException.
        android.view.View root = inflater.inflate(com.melritec.market.R.layout.activity_financial_industry_comparison_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityFinancialIndustryComparisonNewBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // id is set before each search, so a break leaves it naming the failed lookup. For
        // example, with the title bar present and market_chart_view absent, the message names
        // market_chart_view.
        missingId: {
            id = com.melritec.market.R.id.custom_title_bar;
            com.melritec.common.uiLib.CustomTitleBar customTitleBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (customTitleBar == null) {
                break missingId;
            }

            // container is the root view itself, so it needs no lookup and cannot be missing. The
            // cast throws ClassCastException if the root is not a LinearLayout.
            android.widget.LinearLayout container = (android.widget.LinearLayout) rootView;

            id = com.melritec.market.R.id.market_chart_view;
            com.melritec.market.mvp.ui.widget.ComparisonIndustryChartView marketChartView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (marketChartView == null) {
                break missingId;
            }

            id = com.melritec.market.R.id.market_chart_view_share;
            com.melritec.market.mvp.ui.widget.ComparisonIndustryChartShareView marketChartViewShare = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (marketChartViewShare == null) {
                break missingId;
            }

            // Reached only when the title bar and both chart views were found.
            return new ActivityFinancialIndustryComparisonNewBinding((android.widget.LinearLayout) rootView, customTitleBar, container,
                    marketChartView, marketChartViewShare);
        }
        // getResourceName yields the package:type/entry form of the id, which goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
