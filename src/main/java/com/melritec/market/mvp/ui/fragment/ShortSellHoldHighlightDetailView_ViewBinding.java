/*
 * Connects ShortSellHoldHighlightDetailView's annotated fields to the views in its inflated layout
 * and releases them again. The constructor finds each id under the source view, casts it to the
 * field type and assigns it. unbind drops the target and nulls the same fields, and a second
 * unbind throws.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class ShortSellHoldHighlightDetailView_ViewBinding implements Unbinder {
    private ShortSellHoldHighlightDetailView target;

    /**
     * Searches from the target itself, which suits a view that inflated its layout into itself.
     */
    @UiThread
    public ShortSellHoldHighlightDetailView_ViewBinding(ShortSellHoldHighlightDetailView target) {
        this(target, target);
    }

    @UiThread
    public ShortSellHoldHighlightDetailView_ViewBinding(ShortSellHoldHighlightDetailView target, View source) {
        this.target = target;

        // A missing id or a different widget type makes findRequiredViewAsType fail with the
        // quoted field description, so each id must exist in the layout with that type.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.marketStockShortDataEmptyProportion = Utils.findRequiredViewAsType(source,
                R.id.market_stock_short_data_empty_proportion, "field 'marketStockShortDataEmptyProportion'", TextView.class);
        target.marketStockShortDataNotLiquidationNum = Utils.findRequiredViewAsType(source,
                R.id.market_stock_short_data_not_liquidation_num, "field 'marketStockShortDataNotLiquidationNum'", TextView.class);
        target.marketStockShortDataEmptyCost = Utils.findRequiredViewAsType(source,
                R.id.market_stock_short_data_empty_cost, "field 'marketStockShortDataEmptyCost'", TextView.class);
        target.marketStockShortDataNotLiquidationMoney = Utils.findRequiredViewAsType(source,
                R.id.market_stock_short_data_not_liquidation_money, "field 'marketStockShortDataNotLiquidationMoney'", TextView.class);
        target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
        target.llTHree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llTHree'", LinearLayout.class);
        target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
        target.market_stock_short_data_last_done = Utils.findRequiredViewAsType(source, R.id.market_stock_short_data_last_done, "field 'market_stock_short_data_last_done'", TextView.class);
        target.tv_market_stock_short_data_days_to_cover = Utils.findRequiredViewAsType(source, R.id.market_stock_short_data_days_to_cover, "field 'tv_market_stock_short_data_days_to_cover'", TextView.class);
        target.market_stock_short_data_daily_short_sell = Utils.findRequiredViewAsType(source, R.id.market_stock_short_data_daily_short_sell, "field 'market_stock_short_data_daily_short_sell'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target first makes a repeated call hit the null check and throw
        // IllegalStateException.
        ShortSellHoldHighlightDetailView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Resets exactly the fields set in the constructor; the two lists must be kept in step.
        target.tvTime = null;
        target.marketStockShortDataEmptyProportion = null;
        target.marketStockShortDataNotLiquidationNum = null;
        target.marketStockShortDataEmptyCost = null;
        target.marketStockShortDataNotLiquidationMoney = null;
        target.llTwo = null;
        target.llTHree = null;
        target.llFour = null;
        target.market_stock_short_data_last_done = null;
        target.tv_market_stock_short_data_days_to_cover = null;
        target.market_stock_short_data_daily_short_sell = null;
    }
}
