/*
 * Assigns MarketAllIndexItemView's three text-view fields from the views with ids tv_name,
 * tv_price and tv_rate under the source view, and sets them back to null on unbind.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class MarketAllIndexItemView_ViewBinding implements Unbinder {
    private MarketAllIndexItemView target;

    @UiThread
    public MarketAllIndexItemView_ViewBinding(MarketAllIndexItemView target) {
        this(target, target);
    }

    @UiThread
    public MarketAllIndexItemView_ViewBinding(MarketAllIndexItemView target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type,
        // so the layout must contain all three ids as TextViews.
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTv'", TextView.class);
        target.rateTv = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'rateTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MarketAllIndexItemView target = this.target;
        // Because target is set to null on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTv = null;
        target.priceTv = null;
        target.rateTv = null;
    }
}
