/*
 * Binds the eight text views of MinuteHighlightDetailView by resource id and releases them again.
 * The constructor looks up each id under source, checks that it is an AppCompatTextView and
 * assigns it to the matching field. unbind nulls those fields and the held target. Both run on the
 * UI thread, and unbind can only be called once.
 */
package com.melritec.market.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class MinuteHighlightDetailView_ViewBinding implements Unbinder {
    private MinuteHighlightDetailView target;

    @UiThread
    public MinuteHighlightDetailView_ViewBinding(MinuteHighlightDetailView target) {
        // Uses the view itself as the root to search, matching the ButterKnife.bind(this, this)
        // call in the view's constructor.
        this(target, target);
    }

    @UiThread
    public MinuteHighlightDetailView_ViewBinding(MinuteHighlightDetailView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when the id is missing under
        // source or has another type.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
        target.tvAveragePrice = Utils.findRequiredViewAsType(source, R.id.tv_average_price, "field 'tvAveragePrice'", AppCompatTextView.class);
        target.tvChangeAmountHighlight = Utils.findRequiredViewAsType(source, R.id.tv_change_amount_highlight, "field 'tvChangeAmountHighlight'", AppCompatTextView.class);
        target.tvAmountHighlight = Utils.findRequiredViewAsType(source, R.id.tv_amount_highlight, "field 'tvAmountHighlight'", AppCompatTextView.class);
        target.tvChangeRateHighlight = Utils.findRequiredViewAsType(source, R.id.tv_change_rate_highlight, "field 'tvChangeRateHighlight'", AppCompatTextView.class);
        target.tvBalanceHighlight = Utils.findRequiredViewAsType(source, R.id.tv_balance_highlight, "field 'tvBalanceHighlight'", AppCompatTextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MinuteHighlightDetailView target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvPrice = null;
        target.tvAveragePrice = null;
        target.tvChangeAmountHighlight = null;
        target.tvAmountHighlight = null;
        target.tvChangeRateHighlight = null;
        target.tvBalanceHighlight = null;
        target.tv_status = null;
    }
}
