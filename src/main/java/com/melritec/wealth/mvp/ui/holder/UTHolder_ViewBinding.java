/*
 * Resolves UTHolder's six view fields from a row view by resource id and clears them on unbind.
 * Lookups are required and typed, so construction fails on the first missing id or wrong class;
 * unbind works once per binding.
 */
package com.melritec.wealth.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView;

import global.melritec.libpierui.card.CardRelativeLayout;

public class UTHolder_ViewBinding implements Unbinder {
    private UTHolder target;

    @UiThread
    public UTHolder_ViewBinding(UTHolder target, View source) {
        this.target = target;

        // The card layout must be a CardRelativeLayout or a subclass; the cast is checked during
        // the lookup.
        target.cardRelativeLayout = Utils.findRequiredViewAsType(source, R.id.item_card_layout, "field 'cardRelativeLayout'", CardRelativeLayout.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_mmf_name, "field 'mTvName'", TextView.class);
        target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_mmf_value, "field 'mTvValue'", WealthBlurNumberTextView.class);
        target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_mmf_income, "field 'mTvIncome'", WealthBlurNumberTextView.class);
        target.mTvYesterdayIncome = Utils.findRequiredViewAsType(source, R.id.tv_mmf_yesterday_income, "field 'mTvYesterdayIncome'", WealthBlurNumberTextView.class);
        // tv_quantity is also read by HoldWMHolder_ViewBinding for its quantity field.
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", WealthBlurNumberTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UTHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields turns a repeated unbind into an IllegalStateException.
        this.target = null;

        target.cardRelativeLayout = null;
        target.mTvName = null;
        target.mTvValue = null;
        target.mTvIncome = null;
        target.mTvYesterdayIncome = null;
        target.tvQuantity = null;
    }
}
