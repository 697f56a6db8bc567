/*
 * Lets the user repay mAmount in mCurrency by converting funds from another currency chosen from
 * the supplied exchange quotes. setCurrencySelect picks the quote for the chosen source currency
 * and compares its maximum target amount with mAmount. If the maximum covers it, balancesEnough
 * fills in the amount to convert and uses the minimum conversion when the exact amount is at or
 * below it. Otherwise balancesNotEnough shows the most that can be converted and the remaining
 * shortfall. Both paths write mFromAmount and mLastAmount, which the commit button passes to a
 * CurrencyConvertDialogInGray; on a shortfall, commit stays disabled until the tip checkbox is
 * ticked.
 */
package com.melritec.wealth.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melritec.common.base.FBaseActivity;
import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.common.global.entity.Currency;
import com.melritec.common.global.entity.CurrencyExchangeMix;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.uiLib.dialog.BaseDialog;
import com.melritec.common.utils.MessageModels;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;
import com.melritec.wealth.mvp.widget.RepayCurrencySelectPopupWindow;
import com.melritec.wealth.util.CurrencyConvertDialogs;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 币种归还
 */

public class CurrencyRepayDialog extends BaseDialog {
    @BindView(R2.id.tv_currency)
    TextView mTvCurrency;

    @BindView(R2.id.tv_amount)
    TextView mTvAmount;

    @BindView(R2.id.tv_estimate)
    TextView mTvEstimate;

    @BindView(R2.id.iv_select)
    ImageView selectIv;

    @BindView(R2.id.tv_tip_content)
    TextView tvTipContent;
    @BindView(R2.id.layout_not_enough)
    View notEnoughView;
    @BindView(R2.id.layout_enough)
    View enoughView;
    @BindView(R2.id.tv_estimate_max_value)
    TextView estimateMaxValueTv;
    @BindView(R2.id.tv_estimate_max_value1)
    TextView estimateMaxValue1Tv;
    @BindView(R2.id.tv_estimate_max_currency)
    TextView estimateMaxCurrencyTv;


    /**
     * Quotes per source currency; must hold at least one entry, since initView selects the first.
     */
    private List<CurrencyExchangeMix> mExchanges;
    private String mCurrency;
    private String mAmount;
    /**
     * Target amount carried to the conversion dialog.
     */
    private String mLastAmount;
    private String mFromCurrency;
    /**
     * Source amount carried to the conversion dialog.
     */
    private String mFromAmount;
    /**
     * True when the exact source amount was at or below the quote's minimum and the minimum was
     * used instead.
     */
    private boolean mResetByMinConvert = false;
    /**
     * Shortfall in the target currency when the maximum does not cover mAmount; empty when it
     * does.
     */
    private String balanceDifference;
    /**
     * Hosts the currency popup and supplies the fragment manager for the follow-up conversion
     * dialog.
     */
    private FBaseActivity mActivity;
    private CurrencyExchangeMix mExchange;
    private boolean mTipSelect = false;
    /**
     * Whether the selected quote's maximum target amount covers mAmount.
     */
    private boolean isEnough = false;

    public static CurrencyRepayDialog newInstance(FBaseActivity activity, String currency, String amount, List<CurrencyExchangeMix> exchanges) {
        CurrencyRepayDialog dialog = new CurrencyRepayDialog();
        dialog.setListener(activity);
        dialog.setData(currency, amount, exchanges);
        return dialog;
    }

    private void setData(String currency, String amount, List<CurrencyExchangeMix> exchanges) {
        mCurrency = currency;
        mAmount = amount;
        mExchanges = exchanges;
    }

    private void setListener(FBaseActivity activity) {
        mActivity = activity;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.wealth_dialog_currency_repay;
    }

    @Override
    protected void preInit() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView();
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        // The tag argument is ignored; every show uses the class name as its tag.
        return super.show(transaction, "CurrencyRepayDialog");
    }

    private void initView() {
        Currency currency = CurrencyManager.getInstance().findCurrencyByCode(mCurrency);
        String simpleName = currency != null ? currency.getSimpleName() : mCurrency;
        // Adds zero to mAmount to get it formatted with two decimals for the title.
        String amount = DecimalUtils.addAndFormat(0.0, mAmount, 2);
        setTitle(getResources().getString(R.string.wealth_cash_repay_title, amount, simpleName));
        setDismissLeftBtn(R.string.wealth_common_cancel);
        setRightBtn(R.string.wealth_cash_repay_commit, v -> {
            // Opens the conversion dialog through the activity before this dialog dismisses.
            gotoCurrencyExchange(mFromCurrency, mCurrency, mFromAmount, mLastAmount);
            dismiss();
        });
        // The first quote becomes the initial source currency.
        setCurrencySelect(mExchanges.get(0).getCurrency());
        tvTipContent.setText(MessageModels.Tips.getTip(MessageModels.Message2.CURRENCY_REPAY.getKey()));
    }

    private void initCurrencySelect() {
        // With a single quote there is nothing to choose, so no arrow or click handler is added.
        if (mExchanges.size() > 1) {
            mTvCurrency.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.wealth_ic_expend_down, 0);
            mTvCurrency.setOnClickListener(v -> pop2SelectCurrency());
        }
    }

    private void pop2SelectCurrency() {
        List<String> currencies = new ArrayList<>();
        for (CurrencyExchangeMix mix : mExchanges) {
            currencies.add(mix.getCurrency());
        }
        // Passes the current source code; the code the user picks is applied through
        // setCurrencySelect.
        new RepayCurrencySelectPopupWindow(mActivity, mFromCurrency, currencies, code -> setCurrencySelect(code), 0)
                .showAsDropDown(mTvCurrency, -40, 10);
    }

    private void refreshConfirmBtn() {
        // A covered amount can always be committed; a shortfall needs the tip checkbox.
        if (isEnough) {
            getRightBtn().setEnabled(true);
        } else {
            getRightBtn().setEnabled(mTipSelect);
        }
    }

    private void setCurrencySelect(String currency) {
        Currency c = CurrencyManager.getInstance().findCurrencyByCode(currency);
        String name = c != null ? c.getName() : currency;
        mTvCurrency.setText(name);
        mFromCurrency = currency;
        initCurrencySelect();

        // There is no break, so if several quotes share the code the last one is kept; the code
        // must match a quote, or mExchange keeps its earlier value.
        for (CurrencyExchangeMix mix : mExchanges) {
            if (currency.equals(mix.getCurrency())) {
                mExchange = mix;
            }
        }
        //可兑换金额
        BigDecimal amount = NumberUtils.toBigDecimal(mAmount);
        BigDecimal max = NumberUtils.toBigDecimal(mExchange.getMax().getTo_amount());
        // Example: owing 100 with a maximum target of 80 is not enough; a maximum of 100 or more
        // is.
        isEnough = max.compareTo(amount) >= 0;
        if (!isEnough) {
            notEnoughView.setVisibility(View.VISIBLE);
            enoughView.setVisibility(View.GONE);
            balancesNotEnough(currency, name, NumberUtils.toBigDecimal(mExchange.getMax().getFrom_amount()), max);
        } else {
            notEnoughView.setVisibility(View.GONE);
            enoughView.setVisibility(View.VISIBLE);
            balancesEnough(currency);
        }
        refreshConfirmBtn();
    }

    private void balancesEnough(String currency) {
        mTvEstimate.setText(R.string.wealth_withdraw_estimate);
        //兑换的金额不满足最小值
        balanceDifference = "";
        mResetByMinConvert = false;
        BigDecimal amount = NumberUtils.toBigDecimal(mExchange.getAccurate().getFrom_amount());
        BigDecimal min = NumberUtils.toBigDecimal(mExchange.getMin().getFrom_amount());
        Currency currencyMap = CurrencyManager.getInstance().findCurrencyByCode(currency);
        // Example: an exact source of 30 against a minimum of 50 shows 50 with the minimum tip; if
        // the currency is not found the tip is skipped and the exact amount is shown.
        if (currencyMap != null && min.compareTo(amount) >= 0) {
            mTvEstimate.setText(getString(R.string.wealth_currency_min_convert_tip, currencyMap.getSimpleName()));
            mResetByMinConvert = true;
            amount = min;
        } else {
            mTvEstimate.setText(R.string.wealth_withdraw_estimate);
            mResetByMinConvert = false;
        }
        String amountTemp = HoldUtils.formatCachedDecimal(amount);
        mTvAmount.setText(amountTemp);
        // Compares against the amount after any reset, so a reset always takes the minimum quote's
        // values.
        if (min.compareTo(amount) >= 0) {
            mFromAmount = mExchange.getMin().getFrom_amount();
        } else {
            mFromAmount = mExchange.getAccurate().getFrom_amount();
        }
        if (min.compareTo(amount) >= 0) {
            mLastAmount = mExchange.getMin().getTo_amount();
        } else {
            mLastAmount = mExchange.getAccurate().getTo_amount();
        }
    }

    private void balancesNotEnough(String currency, String name, BigDecimal from, BigDecimal to) {
        estimateMaxCurrencyTv.setText(getString(R.string.wealth_withdraw_estimate_max, name));
        String amountTemp = HoldUtils.formatCurrencyDecimal(from);
        estimateMaxValueTv.setText(amountTemp);
        // Both amounts passed on are cut to two decimals by dropping digits, e.g. 123.456 becomes
        // 123.45.
        String to2 = to.setScale(2, BigDecimal.ROUND_DOWN).toString();
        Currency currencyTemp = CurrencyManager.getInstance().findCurrencyByCode(mCurrency);
        String nameTemp = currencyTemp != null ? currencyTemp.getName() : currency;
        estimateMaxValue1Tv.setText(String.format("≈ %s %s", to, nameTemp));
        // Example: owing 100 with a maximum of 80.456 leaves a shortfall of 19.544, which
        // truncates to 19.54.
        balanceDifference = NumberUtils.toBigDecimal(mAmount).subtract(to).setScale(2, BigDecimal.ROUND_DOWN).toString();
        balanceDifference = HoldUtils.toFormattedDecimal(balanceDifference);
        mFromAmount = from.setScale(2, BigDecimal.ROUND_DOWN).toString();
        mLastAmount = to2;
    }

    private void gotoCurrencyExchange(String from, String to, String fromAmount, String lastAmount) {

        Currency c1 = CurrencyManager.getInstance().findCurrencyByCode(from);
        Currency c2 = CurrencyManager.getInstance().findCurrencyByCode(to);

        // If either currency is unknown, no conversion dialog opens, though the caller still
        // dismisses this dialog.
        if (c1 == null || c2 == null) {
            return;
        }
        boolean isEdit;
        String fromAmountTemp;
        String toAmountTemp;
        // When the amount is covered at the exact quote, the target amount is fixed and the source
        // is the estimate; otherwise the source amount, either the minimum or the whole maximum,
        // is fixed.
        if (this.isEnough && !mResetByMinConvert) {
            fromAmountTemp = "";
            toAmountTemp = lastAmount;
            isEdit = false;
        } else {
            fromAmountTemp = fromAmount;
            toAmountTemp = "";
            isEdit = true;
        }
        // The empty convertMax makes the conversion dialog skip its limit check. On confirm, the
        // trade is verified and converted, and any failure message is shown as a toast.
        CurrencyConvertDialogInGray.newInstance(() -> CurrencyConvertDialogs.verifyTradeAndConvert(mActivity, from, to, fromAmountTemp, toAmountTemp, this.isEnough, balanceDifference, mCurrency, (isOk, message) -> {
            if (!isOk) {
                ToastUtils.showTopToastText(message);
            }
        }), c1.getName(), c2.getName(), fromAmount, lastAmount, isEdit, "", c1.getCurrency())
                .show(mActivity.getSupportFragmentManager(), "currency");


    }


    @OnClick(R2.id.iv_select)
    public void onSelectClick() {
        // Toggling swaps the checkbox icon and re-evaluates whether commit is enabled.
        mTipSelect = !mTipSelect;
        if (mTipSelect) {
            selectIv.setImageResource(R.mipmap.wealth_ic_currency_exchange_select);
        } else {
            selectIv.setImageResource(R.mipmap.wealth_ic_currency_exchange_unselect);
        }
        refreshConfirmBtn();
    }
}
