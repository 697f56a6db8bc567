/*
 * Row holder with a name TextView and value, income and yesterday-income fields of
 * WealthBlurNumberTextView, all assigned from the row view in the constructor; its fields and ids
 * are a subset of UTHolder's.
 */
package com.melritec.wealth.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView;

public class OtherHolder extends BaseViewHolder {

    @BindView(9595)
    public TextView mTvName;

    @BindView(9605)
    public WealthBlurNumberTextView mTvValue;
    @BindView(9593)
    public WealthBlurNumberTextView mTvIncome;

    @BindView(9607)
    public WealthBlurNumberTextView mTvYesterdayIncome;

    public OtherHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
