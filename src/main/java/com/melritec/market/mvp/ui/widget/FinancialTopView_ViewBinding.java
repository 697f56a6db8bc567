/*
 * Binds the back button, both stock-name marquees, the market icon and arrow, the status and time
 * texts, the price-change text, the status/time Group and the lite label of a FinancialTopView to
 * its fields. The constructor resolves each id under a source view, and unbind() nulls all ten
 * fields. A binding can be unbound only once. The one-argument form uses the view itself as the
 * lookup root.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.libui.marquee.MarqueTextView;
import com.melritec.market.R;

public class FinancialTopView_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind().
     */
    private FinancialTopView target;

    @UiThread
    public FinancialTopView_ViewBinding(FinancialTopView target) {
        this(target, target);
    }

    @UiThread
    public FinancialTopView_ViewBinding(FinancialTopView target, View source) {
        this.target = target;

        // A missing id or a view of another class makes construction fail, with the quoted field
        // name in the error.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvStockNameCode = Utils.findRequiredViewAsType(source, R.id.tv_stock_name_code, "field 'tvStockNameCode'",
                MarqueTextView.class);
        target.tvStockNameCode2 = Utils.findRequiredViewAsType(source, R.id.tv_stock_name_code2, "field 'tvStockNameCode2'",
                MarqueTextView.class);
        target.ivMarketIcon = Utils.findRequiredViewAsType(source, R.id.iv_market_icon, "field 'ivMarketIcon'", ImageView.class);
        target.ivDownArrow = Utils.findRequiredViewAsType(source, R.id.iv_down_arrow, "field 'ivDownArrow'", ImageView.class);
        target.tvMarketStatus = Utils.findRequiredViewAsType(source, R.id.tv_market_status, "field 'tvMarketStatus'", TextView.class);
        target.tvMarketTime = Utils.findRequiredViewAsType(source, R.id.tv_market_time, "field 'tvMarketTime'", TextView.class);
        target.tvLastPriceChg = Utils.findRequiredViewAsType(source, R.id.tv_last_price_chg, "field 'tvLastPriceChg'", TextView.class);
        // The Group is bound like any other view, so the layout must contain
        // group_market_status_and_time.
        target.group = Utils.findRequiredViewAsType(source, R.id.group_market_status_and_time, "field 'group'", Group.class);
        target.tvLite = Utils.findRequiredViewAsType(source, R.id.tv_lite, "field 'tvLite'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FinancialTopView target = this.target;
        // Calling unbind() again throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once nulled, the header's update methods would dereference null fields if called on this
        // target.
        target.ivBack = null;
        target.tvStockNameCode = null;
        target.tvStockNameCode2 = null;
        target.ivMarketIcon = null;
        target.ivDownArrow = null;
        target.tvMarketStatus = null;
        target.tvMarketTime = null;
        target.tvLastPriceChg = null;
        target.group = null;
        target.tvLite = null;

    }
}
