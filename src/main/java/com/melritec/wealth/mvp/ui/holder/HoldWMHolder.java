/*
 * Row holder for a scrollable holding line: a name TextView followed by value, quantity, price,
 * cost, profit-and-loss and today's profit-and-loss fields of WealthBlurNumberTextView, plus a
 * SyncHorizontalScrollView. All eight fields are assigned from the row view in the constructor.
 */
package com.melritec.wealth.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.wealth.mvp.widget.SyncHorizontalScrollView;
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView;

public class HoldWMHolder extends BaseViewHolder {
    @BindView(8287)
    public SyncHorizontalScrollView mScrollView;
    @BindView(9611)
    public TextView mTvName;
    @BindView(9894)
    public WealthBlurNumberTextView mTvValue;
    @BindView(9692)
    public WealthBlurNumberTextView mTvQuantity;
    @BindView(9677)
    public WealthBlurNumberTextView mTvPrice;
    @BindView(9340)
    public WealthBlurNumberTextView mTvCost;
    @BindView(9670)
    public WealthBlurNumberTextView mTvPL;
    @BindView(9851)
    public WealthBlurNumberTextView mTodayPL;

    public HoldWMHolder(View view) {
        super(view);
        // ButterKnife.bind runs HoldWMHolder_ViewBinding here, so a missing or mistyped child view
        // throws during construction.
        ButterKnife.bind(this, view);
    }
}
