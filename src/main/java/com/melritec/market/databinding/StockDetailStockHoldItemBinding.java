/*
 * Holds direct references to the views of the stock_detail_stock_hold_item layout, found by id
 * without the data binding runtime. inflate adds the layout to a required parent and then binds by
 * searching that parent, so getRoot returns the parent rather than a separate inflated root. bind
 * checks the fourteen ids in a fixed order and throws on the first one it cannot find, so an
 * instance either has every view or is never created.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

/**
 * Every view reference is set once in the private constructor, and the only way to get an instance
 * is through bind.
 */
public final class StockDetailStockHoldItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final LinearLayout group1Layout;
    @NonNull
    public final LinearLayout todayItemLayout;
    @NonNull
    public final AppCompatTextView costText;
    @NonNull
    public final TextView costTitleText;
    @NonNull
    public final AppCompatTextView counterNameText;
    @NonNull
    public final TextView counterTitleText;
    @NonNull
    public final AppCompatTextView floatIncomeText;
    @NonNull
    public final AppCompatTextView floatIncomeRatioText;
    @NonNull
    public final TextView floatTitleText;
    @NonNull
    public final TextView numText;
    @NonNull
    public final AppCompatTextView todayIncomeText;
    @NonNull
    public final AppCompatTextView todayIncomeRatioText;
    @NonNull
    public final TextView todayTitleText;
    @NonNull
    public final AppCompatTextView valueText;

    /**
     * Private so bind is the only way in, and bind only calls it once every view is found.
     */
    private StockDetailStockHoldItemBinding(@NonNull View rootView, @NonNull LinearLayout group1Layout, @NonNull LinearLayout todayItemLayout, @NonNull AppCompatTextView costText, @NonNull TextView costTitleText, @NonNull AppCompatTextView counterNameText, @NonNull TextView counterTitleText, @NonNull AppCompatTextView floatIncomeText, @NonNull AppCompatTextView floatIncomeRatioText, @NonNull TextView floatTitleText, @NonNull TextView numText, @NonNull AppCompatTextView todayIncomeText, @NonNull AppCompatTextView todayIncomeRatioText, @NonNull TextView todayTitleText, @NonNull AppCompatTextView valueText) {
        this.rootView = rootView;
        this.group1Layout = group1Layout;
        this.todayItemLayout = todayItemLayout;
        this.costText = costText;
        this.costTitleText = costTitleText;
        this.counterNameText = counterNameText;
        this.counterTitleText = counterTitleText;
        this.floatIncomeText = floatIncomeText;
        this.floatIncomeRatioText = floatIncomeRatioText;
        this.floatTitleText = floatTitleText;
        this.numText = numText;
        this.todayIncomeText = todayIncomeText;
        this.todayIncomeRatioText = todayIncomeRatioText;
        this.todayTitleText = todayTitleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view passed to bind, which for inflate is the parent, not the layout's own
        // top view.
        return rootView;
    }

    /**
     * There is no attachToRoot option: the layout is always added to parent.
     */
    @NonNull
    public static StockDetailStockHoldItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so a null parent is rejected here, with the
        // message parent, before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root this two-argument inflate attaches the inflated views to parent;
        // its return value is not used.
        inflater.inflate(R.layout.stock_detail_stock_hold_item, parent);
        // Binds against parent, so rootView and getRoot are the parent and the views are located
        // among its descendants.
        return bind(parent);
    }

    /**
     * Works on any view whose descendants include all fourteen ids, whether it came from inflate
     * or from a larger layout.
     */
    @NonNull
    public static StockDetailStockHoldItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // id is stored before each lookup, so after a break it names exactly the missing view;
            // for example, if tv_cost is absent, id is R.id.tv_cost and the later lookups never
            // run.
            id = R.id.ll_group_1;
            // findChildViewById searches below rootView rather than rootView itself, and returns
            // null when nothing matches.
            LinearLayout group1Layout = ViewBindings.findChildViewById(rootView, id);
            if (group1Layout == null) {
                break missingId;
            }

            id = R.id.rl_today_item;
            LinearLayout todayItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (todayItemLayout == null) {
                break missingId;
            }

            id = R.id.tv_cost;
            AppCompatTextView costText = ViewBindings.findChildViewById(rootView, id);
            if (costText == null) {
                break missingId;
            }

            id = R.id.tv_cost_title;
            TextView costTitleText = ViewBindings.findChildViewById(rootView, id);
            if (costTitleText == null) {
                break missingId;
            }

            id = R.id.tv_counter_name;
            AppCompatTextView counterNameText = ViewBindings.findChildViewById(rootView, id);
            if (counterNameText == null) {
                break missingId;
            }

            id = R.id.tv_counter_title;
            TextView counterTitleText = ViewBindings.findChildViewById(rootView, id);
            if (counterTitleText == null) {
                break missingId;
            }

            id = R.id.tv_float_income;
            AppCompatTextView floatIncomeText = ViewBindings.findChildViewById(rootView, id);
            if (floatIncomeText == null) {
                break missingId;
            }

            id = R.id.tv_float_income_ratio;
            AppCompatTextView floatIncomeRatioText = ViewBindings.findChildViewById(rootView, id);
            if (floatIncomeRatioText == null) {
                break missingId;
            }

            id = R.id.tv_float_title;
            TextView floatTitleText = ViewBindings.findChildViewById(rootView, id);
            if (floatTitleText == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView numText = ViewBindings.findChildViewById(rootView, id);
            if (numText == null) {
                break missingId;
            }

            id = R.id.tv_today_income;
            AppCompatTextView todayIncomeText = ViewBindings.findChildViewById(rootView, id);
            if (todayIncomeText == null) {
                break missingId;
            }

            id = R.id.tv_today_income_ratio;
            AppCompatTextView todayIncomeRatioText = ViewBindings.findChildViewById(rootView, id);
            if (todayIncomeRatioText == null) {
                break missingId;
            }

            id = R.id.tv_today_title;
            TextView todayTitleText = ViewBindings.findChildViewById(rootView, id);
            if (todayTitleText == null) {
                break missingId;
            }

            id = R.id.tv_value;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded.
            return new StockDetailStockHoldItemBinding(rootView, group1Layout, todayItemLayout,
                    costText, costTitleText, counterNameText, counterTitleText, floatIncomeText,
                    floatIncomeRatioText, floatTitleText, numText, todayIncomeText,
                    todayIncomeRatioText, todayTitleText, valueText);
        }
        // getResourceName turns the numeric id into its full resource name so the message
        // identifies the view; it throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so nothing forces callers to catch it; a layout
        // lacking one of these ids fails on every bind call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
