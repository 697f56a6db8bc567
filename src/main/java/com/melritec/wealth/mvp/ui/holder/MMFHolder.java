/*
 * Row holder with name, value, income, yesterday-income, yesterday-income title and currency
 * TextViews plus menu and divider views, all assigned from the row view in the constructor. Unlike
 * OtherHolder and UTHolder, its number fields are plain TextViews.
 */
package com.melritec.wealth.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;

public class MMFHolder extends BaseViewHolder {

    @BindView(9595)
    public TextView mTvName;

    @BindView(9605)
    public TextView mTvValue;
    @BindView(9593)
    public TextView mTvIncome;

    @BindView(9607)
    public TextView mTvYesterdayIncome;
    @BindView(9608)
    public TextView mTvLastIncomeTitle;

    @BindView(10045)
    public View viewMenu;

    @BindView(10031)
    public View viewDivider;

    @BindView(9590)
    public TextView mTvCurrency;

    public MMFHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
