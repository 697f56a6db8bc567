/*
 * Row holder with a CardRelativeLayout, a name TextView and value, income, yesterday-income and
 * quantity fields of WealthBlurNumberTextView; all six are assigned from the row view in the
 * constructor.
 */
package com.melritec.wealth.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView;

import global.melritec.libpierui.card.CardRelativeLayout;

public class UTHolder extends BaseViewHolder {
    @BindView(8088)
    public CardRelativeLayout cardRelativeLayout;

    @BindView(9595)
    public TextView mTvName;

    @BindView(9605)
    public WealthBlurNumberTextView mTvValue;
    @BindView(9593)
    public WealthBlurNumberTextView mTvIncome;

    @BindView(9607)
    public WealthBlurNumberTextView mTvYesterdayIncome;
    @BindView(9692)
    public WealthBlurNumberTextView tvQuantity;

    public UTHolder(View view) {
        super(view);
        // ButterKnife.bind runs UTHolder_ViewBinding; any missing or mistyped child throws here.
        ButterKnife.bind(this, view);
    }
}
