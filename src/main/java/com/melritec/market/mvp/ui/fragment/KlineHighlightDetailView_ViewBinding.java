/*
 * Connects KlineHighlightDetailView's @BindView fields to the views of its inflated layout and
 * later disconnects them. The constructor looks up each id in the source view and assigns it to
 * the matching field, throwing if the view is missing or of the wrong type. unbind nulls every one
 * of those fields along with the stored target.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class KlineHighlightDetailView_ViewBinding implements Unbinder {
    private KlineHighlightDetailView target;

    @UiThread
    public KlineHighlightDetailView_ViewBinding(KlineHighlightDetailView target) {
        // The view is its own source, so lookups search the view's own children.
        this(target, target);
    }

    @UiThread
    public KlineHighlightDetailView_ViewBinding(KlineHighlightDetailView target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvOpenHighlight = Utils.findRequiredViewAsType(source, R.id.tv_open_highlight, "field 'tvOpenHighlight'", TextView.class);
        target.tvHighHighlight = Utils.findRequiredViewAsType(source, R.id.tv_high_highlight, "field 'tvHighHighlight'", TextView.class);
        target.tvChangeAmountHighlight = Utils.findRequiredViewAsType(source, R.id.tv_change_amount_highlight, "field 'tvChangeAmountHighlight'", TextView.class);
        target.tvAmountHighlight = Utils.findRequiredViewAsType(source, R.id.tv_amount_highlight, "field 'tvAmountHighlight'", TextView.class);
        target.tvCloseHighlight = Utils.findRequiredViewAsType(source, R.id.tv_close_highlight, "field 'tvCloseHighlight'", TextView.class);
        target.tvLowHighlight = Utils.findRequiredViewAsType(source, R.id.tv_low_highlight, "field 'tvLowHighlight'", TextView.class);
        target.tvChangeRateHighlight = Utils.findRequiredViewAsType(source, R.id.tv_change_rate_highlight, "field 'tvChangeRateHighlight'", TextView.class);
        target.tvBalanceHighlight = Utils.findRequiredViewAsType(source, R.id.tv_balance_highlight, "field 'tvBalanceHighlight'", TextView.class);
        target.tvStartStatistic = Utils.findRequiredViewAsType(source, R.id.tv_start_statistic, "field 'tvStartStatistic'", TextView.class);
        target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
        target.tvMiddlePercentageChange = Utils.findRequiredViewAsType(source, R.id.tv_middle_data, "field 'tvMiddlePercentageChange'", TextView.class);
        // These two are bound as plain Views with no type cast, because the code only changes
        // their visibility.
        target.llHighLightInfo = Utils.findRequiredView(source, R.id.layout_kline_highlight, "field 'llHighLightInfo'");
        target.llStatisticInfo = Utils.findRequiredView(source, R.id.ll_statistic_info, "field 'llStatisticInfo'");
    }

    @Override
    @CallSuper
    public void unbind() {
        KlineHighlightDetailView target = this.target;
        // A second call throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the view references, so calling any show method after unbind
        // fails.
        target.tvTime = null;
        target.tvOpenHighlight = null;
        target.tvHighHighlight = null;
        target.tvChangeAmountHighlight = null;
        target.tvAmountHighlight = null;
        target.tvCloseHighlight = null;
        target.tvLowHighlight = null;
        target.tvChangeRateHighlight = null;
        target.tvBalanceHighlight = null;
        target.tvStartStatistic = null;
        target.tvMiddle = null;
        target.tvMiddlePercentageChange = null;
        target.llHighLightInfo = null;
        target.llStatisticInfo = null;
    }
}
