/*
 * Binds the six child views of OptionDetailUnderlyStockView by id into its package-visible fields
 * and clears them on unbind. The two-argument constructor looks up each id under source and
 * assigns it with findRequiredViewAsType. The one-argument form uses the view itself as source,
 * matching ButterKnife.bind(this, this) in initView.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.option;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class OptionDetailUnderlyStockView_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private OptionDetailUnderlyStockView target;

    @UiThread
    public OptionDetailUnderlyStockView_ViewBinding(OptionDetailUnderlyStockView target) {
        this(target, target);
    }

    @UiThread
    public OptionDetailUnderlyStockView_ViewBinding(OptionDetailUnderlyStockView target, View source) {
        this.target = target;

        // The string names the field in the error that findRequiredViewAsType reports when the id
        // is absent or has the wrong type.
        target.tvUnderlyStockName = Utils.findRequiredViewAsType(source, R.id.tv_option_detail_underlying_stock_name, "field 'tvUnderlyStockName'", TextView.class);
        target.tvUnderlyStockState = Utils.findRequiredViewAsType(source, R.id.tv_option_detail_underlying_stock_status, "field 'tvUnderlyStockState'", TextView.class);
        target.tvUnderlyStockPrice = Utils.findRequiredViewAsType(source, R.id.tv_option_detail_underlying_stock_price, "field 'tvUnderlyStockPrice'", TextView.class);
        target.tvUnderlyStockPercent = Utils.findRequiredViewAsType(source, R.id.tv_option_detail_underlying_stock_price_percent, "field 'tvUnderlyStockPercent'", TextView.class);
        target.tvUnderlyMarketTime = Utils.findRequiredViewAsType(source, R.id.tv_option_detail_underlying_time, "field 'tvUnderlyMarketTime'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OptionDetailUnderlyStockView target = this.target;
        // Unbinding a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so a later unbind call fails at the check
        // above.
        this.target = null;

        target.tvUnderlyStockName = null;
        target.tvUnderlyStockState = null;
        target.tvUnderlyStockPrice = null;
        target.tvUnderlyStockPercent = null;
        target.tvUnderlyMarketTime = null;
        target.llContent = null;
    }
}
