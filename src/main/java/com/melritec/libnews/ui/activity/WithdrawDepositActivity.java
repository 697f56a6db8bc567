/*
 * Withdraw screen that reads the bound card passed under KEY_BIND_CARD_INFO in initParams. In
 * initViews it fills the holder name, id card number, bank card number and mobile rows from that
 * card. The title bar's back button closes the page.
 */
package com.melritec.libnews.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.BindCardsEntity;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libnews.R;

/**
 * Withdraw screen, opened with the bound bank card (extra "bind_card_info") once a card is bound:
 * shows the card holder, id card number, bank card number and phone of that card.
 */
@Route(path = "/news_single/withdraw_deposit")
public class WithdrawDepositActivity extends FBaseActivity<IPresenter> {

    /**
     * The key under which callers put the BindCard parcelable.
     */
    public static final String KEY_BIND_CARD_INFO = "bind_card_info";

    CustomTitleBar mCustomTitleBar;
    TextView mTvPeople;
    TextView mTvCardNo;
    TextView mTvBankNo;
    TextView mTvPhone;
    EditText mEditCode;
    TextView mTvGetCode;
    EditText mEditMoney;
    TextView mTvOverAmountTip;
    TextView mTvExpectedAccountTip;
    TextView mTvTip;
    TextView mBtnSubmit;

    BindCardsEntity.BindCard bindCard;

    @Override
    protected int getLayoutId() {
        return R.layout.news_activity_withdraw_deposite;
    }

    @Override
    protected void initParams() {
        // getParcelableExtra yields null when the extra is absent, and initViews checks for that.
        bindCard = getIntent().getParcelableExtra(KEY_BIND_CARD_INFO);
    }

    @Override
    protected void initViews() {
        mCustomTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> finish());
        // Without a card, the four rows keep whatever text the layout gives them.
        if (bindCard != null) {
            mTvPeople.setText(bindCard.getName());
            mTvCardNo.setText(bindCard.getCert_no());
            mTvBankNo.setText(bindCard.getCard_no());
            mTvPhone.setText(bindCard.getMobile());
        }
    }
}
