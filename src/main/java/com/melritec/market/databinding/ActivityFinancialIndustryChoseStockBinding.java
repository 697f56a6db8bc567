/*
 * Holds typed references to the nine required child views of the financial-industry stock picker
 * layout, plus its LinearLayout root. inflate builds the view tree and passes it to bind. bind
 * looks up each id in turn and either builds the holder or throws, naming the first id it could
 * not find. getRoot returns the root given to bind, and every reference is final, so one holder
 * always describes one view tree.
 */
package com.melritec.market.databinding;

public final class ActivityFinancialIndustryChoseStockBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final global.longbridge.libpierui.button.RoundButton btCompare;
    @androidx.annotation.NonNull
    public final com.melritec.common.uiLib.CustomTitleBar customTitleBar;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llRefresh;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecommendStock;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStock;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvClearAll;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvNext;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvStockPrice;
    @androidx.annotation.NonNull
    public final android.view.View vTemp;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Private, so instances come only from bind, and only after every lookup there has returned a
     * non-null view.
     */
    private ActivityFinancialIndustryChoseStockBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootLayout,
            @androidx.annotation.NonNull global.longbridge.libpierui.button.RoundButton btCompare,
            @androidx.annotation.NonNull com.melritec.common.uiLib.CustomTitleBar customTitleBar,
            @androidx.annotation.NonNull android.widget.LinearLayout llRefresh,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvRecommendStock,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvStock,
            @androidx.annotation.NonNull android.widget.TextView tvClearAll, @androidx.annotation.NonNull android.widget.TextView tvNext,
            @androidx.annotation.NonNull android.widget.TextView tvStockPrice,
            @androidx.annotation.NonNull android.view.View vTemp) {
        this.rootLayout = rootLayout;
        this.btCompare = btCompare;
        this.customTitleBar = customTitleBar;
        this.llRefresh = llRefresh;
        this.rvRecommendStock = rvRecommendStock;
        this.rvStock = rvStock;
        this.tvClearAll = tvClearAll;
        this.tvNext = tvNext;
        this.tvStockPrice = tvStockPrice;
        this.vTemp = vTemp;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        // Returns the view passed to bind as rootView, cast to LinearLayout.
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static ActivityFinancialIndustryChoseStockBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes no parent, so the inflated root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityFinancialIndustryChoseStockBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given. The parent only supplies
        // layout params, and attaching is done by hand afterwards. If attachToParent is true and
        // parent is null, the addView call throws a NullPointerException.
        android.view.View root = inflater.inflate(com.melritec.market.R.layout.activity_financial_industry_chose_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityFinancialIndustryChoseStockBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // The labeled block lets every failed lookup jump straight to the error path. Each step
        // writes its id before searching, so after a break, id holds the first missing view. For
        // example, if bt_compare is found but custom_title_bar is not, the exception names
        // custom_title_bar and the later ids are never checked.
        missingId: {
            id = com.melritec.market.R.id.bt_compare;
            // findChildViewById searches the children of rootView. The result is cast to the
            // declared type on assignment, so a view of another class under this id throws
            // ClassCastException.
            global.longbridge.libpierui.button.RoundButton btCompare = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btCompare == null) {
                break missingId;
            }

            id = com.melritec.market.R.id.custom_title_bar;
            com.melritec.common.uiLib.CustomTitleBar customTitleBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (customTitleBar == null) {
                break missingId;
            }

            // The llRefresh field is filled from the view with id ll_refesh.
            id = com.melritec.market.R.id.ll_refesh;
            android.widget.LinearLayout llRefresh = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (llRefresh == null) {
                break missingId;
            }

            id = com.melritec.market.R.id.rv_recommed_stock;
            androidx.recyclerview.widget.RecyclerView rvRecommendStock = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvRecommendStock == null) {
                break missingId;
            }

            id = com.melritec.market.R.id.rv_stock;
            androidx.recyclerview.widget.RecyclerView rvStock = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvStock == null) {
                break missingId;
            }

            id = com.melritec.market.R.id.tv_clear_all;
            android.widget.TextView tvClearAll = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvClearAll == null) {
                break missingId;
            }

            id = com.melritec.market.R.id.tv_next;
            android.widget.TextView tvNext = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = com.melritec.market.R.id.tv_stock_price;
            android.widget.TextView tvStockPrice = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvStockPrice == null) {
                break missingId;
            }

            id = com.melritec.market.R.id.v_temp;
            android.view.View vTemp = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (vTemp == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. Casting the root throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new ActivityFinancialIndustryChoseStockBinding((android.widget.LinearLayout) rootView, btCompare, customTitleBar,
                    llRefresh, rvRecommendStock, rvStock, tvClearAll, tvNext, tvStockPrice, vTemp);
        }
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // exact view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
