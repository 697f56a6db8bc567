/*
 * Row holder for a scrollable line with a name TextView and value, holding, income, close price
 * and date fields of WealthBlurNumberTextView, plus a SyncHorizontalScrollView, all assigned from
 * the row view when the holder is built.
 */
package com.melritec.wealth.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.wealth.mvp.widget.SyncHorizontalScrollView;
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView;

public class BondHolder extends BaseViewHolder {

    @BindView(8287)
    public SyncHorizontalScrollView mScrollView;
    @BindView(9595)
    public TextView mTvName;
    @BindView(9605)
    public WealthBlurNumberTextView mTvValue;
    @BindView(9592)
    public WealthBlurNumberTextView mTvHolding;
    @BindView(9593)
    public WealthBlurNumberTextView mTvIncome;
    @BindView(9677)
    public WealthBlurNumberTextView mTvClosePrice;
    @BindView(9359)
    public WealthBlurNumberTextView mTvDate;

    public BondHolder(View view) {
        super(view);
        // ButterKnife.bind runs BondHolder_ViewBinding on the row view, so a missing or wrongly
        // typed child throws here.
        ButterKnife.bind(this, view);
    }
}
