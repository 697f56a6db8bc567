package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

/**
 * Connects a StockDetailAdrView to its four text views (title, price, rate and ratio-change info)
 * by finding each one by id under a source view, and nulls them on unbind. The one-argument
 * constructor searches the target itself.
 */
public class StockDetailAdrView_ViewBinding implements Unbinder {
    private StockDetailAdrView target;

    @UiThread
    public StockDetailAdrView_ViewBinding(StockDetailAdrView target) {
        this(target, target);
    }

    @UiThread
    public StockDetailAdrView_ViewBinding(StockDetailAdrView target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing or the view is not a
        // TextView. The ADR layout must contain all four ids.
        target.tvAdrTitle = Utils.findRequiredViewAsType(source, R.id.market_adr_title, "field 'tvAdrTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.market_adr_price, "field 'tvPrice'", TextView.class);
        target.tvRate = Utils.findRequiredViewAsType(source, R.id.market_adr_rate, "field 'tvRate'", TextView.class);
        target.tvAdrChangeInfo = Utils.findRequiredViewAsType(source, R.id.market_adr_ratio_change_info, "field 'tvAdrChangeInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockDetailAdrView target = this.target;
        // Unbinding is allowed once. target is cleared first, so a second call throws instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAdrTitle = null;
        target.tvPrice = null;
        target.tvRate = null;
        target.tvAdrChangeInfo = null;
    }
}
