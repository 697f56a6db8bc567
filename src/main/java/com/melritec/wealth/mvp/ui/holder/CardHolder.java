/*
 * Row holder for a bank card line: name and number text, a bank icon and its background image, a
 * RoundButton, a tag area made of a ConstraintLayout and a Flow helper, a cover view, a background
 * layout and a status text. All ten fields are assigned from the row view in the constructor.
 */
package com.melritec.wealth.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;

import global.longbridge.libpierui.button.RoundButton;

public class CardHolder extends BaseViewHolder {
    @BindView(9220)
    public TextView mTvName;

    @BindView(9223)
    public TextView mTvNumber;
    @BindView(8053)
    public ImageView mImageBankIcon;
    @BindView(8732)
    public RoundButton mRbDepositWitness;
    @BindView(7626)
    public ConstraintLayout clTags;
    @BindView(7913)
    public Flow flowLayout;
    @BindView(10028)
    public View mView_cover;
    @BindView(8049)
    public ImageView mImageBankIconBg;
    @BindView(8801)
    public View mBankBgLayout;
    @BindView(9745)
    public TextView mTvStatus;

    public CardHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
