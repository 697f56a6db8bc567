/*
 * Row holder with date and profit TextViews and a line view, all assigned from the row view in the
 * constructor.
 */
package com.melritec.wealth.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;

public class UTProfitHolder extends BaseViewHolder {

    @BindView(9359)
    public TextView mTvDate;
    @BindView(9680)
    public TextView mTvProfit;
    @BindView(10042)
    public View mLine;

    public UTProfitHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
