/*
 * Assigns MarketChannelIndustryView's background, type, name and rate views from the layout ids
 * iv_background, tv_type, tv_name and tv_rate, and sets those fields back to null on unbind.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

import global.longbridge.libpierui.widget.RoundImageView;

public class MarketChannelIndustryView_ViewBinding implements Unbinder {
    private MarketChannelIndustryView target;

    @UiThread
    public MarketChannelIndustryView_ViewBinding(MarketChannelIndustryView target) {
        this(target, target);
    }

    @UiThread
    public MarketChannelIndustryView_ViewBinding(MarketChannelIndustryView target, View source) {
        this.target = target;

        // The background is looked up as a RoundImageView, which the card needs when it sets the
        // corner radius right after binding; a view of another type makes this lookup throw.
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", RoundImageView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MarketChannelIndustryView target = this.target;
        // Because target is set to null here on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackground = null;
        target.tvType = null;
        target.tvName = null;
        target.tvRate = null;
    }
}
