/*
 * Fund buy or sell form driven by FundTradePresenter. initViews shows the buy or sell layout,
 * sends typed values and choices to the presenter, and asks for the fund detail and deal info.
 * showDealInfo fills the form, then asks for the available amounts and, for a buy, the estimated
 * cost. submit asks the presenter to validate, and showValidateResult places the order once the
 * trade is verified. showSubmitResult then posts the result and opens the order page. The
 * submitting flag is shared with the presenter's check listener so the button stays disabled while
 * an order is in flight.
 */
package com.melritec.market.mvp.ui.activity.fund;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.AllEstimatedCost;
import com.melritec.common.global.entity.AvailableWithdraw;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.router.RouterPaths2;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.dialog.AccountShowOption;
import com.melritec.common.uiLib.dialog.CapitalAccountSelectDialogFragment;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.KeyboardUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.DealFundModel;
import com.melritec.market.mvp.model.entity.FundDealInfo;
import com.melritec.market.mvp.model.entity.FundDetail;
import com.melritec.market.mvp.model.entity.FundOrderResult;
import com.melritec.market.mvp.model.entity.FundOrderValidate;
import com.melritec.market.mvp.presenter.FundTradePresenter;
import com.melritec.market.mvp.ui.widget.fund.FundAgreementView;

import app.market.contract.FundOrderContract;

import callback.RequestCallback2;

import event2.FundOrderEvent;

import global.longbridge.libpierui.button.RoundButton;

import org.greenrobot.eventbus.EventBus;

import watcher.SimpleTextWatcher;

/**
 * The fund buy / sell page (/fund/deal; extras "dealType" "1" buy or "2" sell, "counter_id" the
 * fund). It shows the fund's deal info for the current account, takes the amount (buy: an amount
 * and, where the fund pays dividends, the dividend option; sell: units or an amount), the
 * agreement, and submits through {@link FundTradePresenter}: the presenter's checks (trade-ready
 * account, account switch), the order validation (risk assessment / risk level and the server's
 * forced checks), then the trade password, then the order; the result page
 * (/fund/order_detail) shows the order placed.
 */
@Route(path = "/fund/deal")
public class DealFundActivity extends FBaseActivity<FundTradePresenter> implements FundOrderContract.FundOrderView {

    /**
     * Action names sent with the fee estimate, validation and order, separate from dealType's buy
     * and sell values.
     */
    static final String ACTION_BUY = "Buy";
    static final String ACTION_SELL = "Sell";

    /**
     * These defaults stand when the route has no extras, since the injector then leaves the fields
     * alone.
     */
    @Autowired(name = "dealType")
    public String dealType = CommonConst.FUND_DEAL_TYPE.BUY;
    @Autowired(name = "counter_id")
    public String counterId = "";

    /**
     * The form's views. initViews shows layoutBuy or layoutSell by the deal side, so only one
     * side's inputs are on screen.
     */
    View capitalAccountLayout;
    TextView tvCapitalAccountName;
    View imgMultiCapitalAccountArrow;
    ImageView imgCapitalAccountIcon;
    CustomTitleBar mCustomTitleBar;
    TextView tvFundName;
    TextView tvCurrency;
    View layoutBuy;
    EditText etBuy;
    TextView tvBuyErrorTip;
    RadioGroup rgDividend;
    View divideGroup;
    View divideLine;
    TextView tvCurrency2;
    TextView tvTitleStartBuyAccount;
    TextView tvStartBuyAccount;
    TextView tvPurchaseRate;
    TextView tvTitleCashRental;
    TextView tvCashRental;
    TextView tvTitleCurrencyCash;
    TextView tvCurrencyCash;
    TextView tvEstimateFee;
    TextView tvMaxBuyValue;
    TextView tvMaxBuyLabel;
    View groupBuyFee;
    TextView tvBuyCashLabel;
    View layoutSell;
    TextView sellTitle;
    EditText etSell;
    TextView tvSellErrorTip;
    TextView tvEstimateMoney;
    TextView tvEstimateMoneyTip;
    RadioGroup menuView;
    RadioButton qtyButton;
    RadioButton amountButton;
    TextView tvTitleMinHold;
    TextView tvTitleHoldShare;
    TextView tvHoldShare;
    TextView tvTitleFreezeShare;
    TextView tvFreezeShare;
    TextView tvMinHold;
    TextView tvRedemptionRate;
    View llBottomInfo;
    View tvPdfTitle;
    RecyclerView pdfParent;
    View dividerBottom;
    View sendMail;
    View dividerAgreeMent;
    FundAgreementView mFundAgreementView;
    TextView mAgreementTextView;
    CheckBox mAgreeCheckBox;
    RoundButton tvTransaction;
    NestedScrollView nestedScrollView;

    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    /**
     * dealInfo supplies the currency at submit time. Before it loads, submit sends "".
     */
    private FundDealInfo dealInfo;
    private FundDetail fundDetail;
    private AllEstimatedCost estimatedCost;
    /**
     * True from the verified order request until a result or error comes back. While true, the
     * check listener cannot enable the button.
     */
    private boolean submitting = false;

    @Override
    public void setupComponent() {
        // The presenter is built here with its model, before initViews uses it.
        mPresenter = new FundTradePresenter(new DealFundModel());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_deal_fund;
    }

    @Override
    protected void initParams() {
        // Guarantees a non-null side for isSell and the title lookups.
        if (dealType == null) {
            dealType = CommonConst.FUND_DEAL_TYPE.BUY;
        }
    }

    @Override
    protected void initViews() {
        mCustomTitleBar.getTitleBarTitle().setText(CommonConst.FUND_DEAL_TYPE.getNameRes(dealType));
        mCustomTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> finish());
        layoutBuy.setVisibility(isSell() ? View.GONE : View.VISIBLE);
        layoutSell.setVisibility(isSell() ? View.VISIBLE : View.GONE);
        // The agreement is taken through FundAgreementView (setup below) rather than this check
        // box.
        mAgreeCheckBox.setVisibility(View.GONE);
        tvTransaction.setText(CommonConst.FUND_DEAL_TYPE.getNameRes(dealType));
        // Stays disabled until the presenter's check listener reports the inputs ready.
        tvTransaction.setEnabled(false);
        showAccount();

        mPresenter.setCheckListener(ready -> tvTransaction.setEnabled(ready && !submitting));
        // On failure the fee row still shows, with a placeholder.
        mPresenter.setFeeListener((success, type, result) -> {
            groupBuyFee.setVisibility(View.VISIBLE);
            tvEstimateFee.setText(success ? result : getString(R.string.common_text_placeholder));
        });
        mFundAgreementView.setup(dealType, agree -> mPresenter.setAgreed(agree), getSupportFragmentManager());

        etBuy.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every change, even an empty one, reaches the presenter, but a fee estimate is
                // requested only for non-empty text.
                String amount = s.toString().trim();
                mPresenter.setAmount(amount);
                if (!TextUtils.isEmpty(amount)) {
                    mPresenter.estimateFee(DealFundActivity.this, counterId, ACTION_BUY, amount);
                }
            }
        });
        etSell.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSellValues();
            }
        });
        // Switching between units and amount clears the typed value, so a number typed as units is
        // never sent as an amount.
        menuView.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton checked = checkedId == qtyButton.getId() ? qtyButton : amountButton;
            sellTitle.setText(checked.getText());
            etSell.setText("");
            updateSellValues();
        });
        // The listener is already set, so this first check also runs updateSellValues with an
        // empty value.
        qtyButton.setChecked(true);
        rgDividend.setOnCheckedChangeListener((group, checkedId) -> {
            View checked = group.findViewById(checkedId);
            // The dividend option's value is the tag showDealInfo put on each button. A button
            // without a tag is ignored.
            if (checked != null && checked.getTag() != null) {
                mPresenter.setConcentration(checked.getTag().toString());
            }
        });
        pdfParent.setLayoutManager(new LinearLayoutManager(this));
        tvTransaction.setOnClickListener(v -> submit());

        // Both requests run at once. showFundDetail and showDealInfo each set the name and
        // currency, so whichever reply arrives last decides what is shown.
        mPresenter.loadFundDetail(counterId);
        mPresenter.loadFundDealInfo(counterId);
    }

    private boolean isSell() {
        // Called on the constant, so a null dealType counts as a buy.
        return CommonConst.FUND_DEAL_TYPE.SELL.equals(dealType);
    }

    /** Sell by units (the first choice) or by amount: the one typed goes to the presenter, the other stays empty. */
    private void updateSellValues() {
        String value = etSell.getText().toString().trim();
        // In amount mode the value goes as the first argument, which submit later reads back as
        // getBuyValue.
        if (amountButton.isChecked()) {
            mPresenter.setBuyAndSellValues(value, "");
        } else {
            mPresenter.setBuyAndSellValues("", value);
        }
    }

    private void showAccount() {
        CapitalAccountItem item = accountService.getPrimaryCapital();
        // Shown as "vendor name, then number", or empty when there is no primary account.
        tvCapitalAccountName.setText(item == null ? "" : item.getVendorDisplayName() + " " + item.getNo());
        // The arrow shows only when more than one account exists.
        imgMultiCapitalAccountArrow.setVisibility(accountService.getAllCapitals() != null
                && accountService.getAllCapitals().size() > 1 ? View.VISIBLE : View.GONE);
    }

    /** The account row: the account picker, the accounts that cannot trade this fund disabled. */
    void clickAccountLayout() {
        CapitalAccountSelectDialogFragment.createWithDisabledItems(
                AccountShowOption.Companion.setShowUnTradeTip(true).build(), null,
                mPresenter.getUnsupportedAccounts()).show(getSupportFragmentManager());
    }

    void click2hideSoftKeyboard() {
        KeyboardUtils.hideSoftInput(this);
    }

    /** Submit: the presenter's trade checks, then the order's validation (which asks the password once it passes). */
    private void submit() {
        click2hideSoftKeyboard();
        // Checks run in order: trade availability, then the presenter's own readiness. If either
        // fails, nothing is sent.
        if (!mPresenter.checkTradeAvailable() || !mPresenter.canSubmit()) {
            return;
        }
        if (!mPresenter.isAccountSupported()) {
            showAccountNotDealDialog();
            return;
        }
        String currency = dealInfo == null ? "" : dealInfo.getCurrency();
        if (isSell()) {
            // Sell: the amount-mode value goes as the amount and the units-mode value as units,
            // with no dividend option. The final true makes showValidateResult go on to place the
            // order.
            mPresenter.validateOrder(counterId, ACTION_SELL, null, null, mPresenter.getBuyValue(), currency,
                    mPresenter.getSellValue(), true);
        } else {
            // Buy: the dividend option and the typed amount are sent, with empty units.
            mPresenter.validateOrder(counterId, ACTION_BUY, null, mPresenter.getConcentration(), mPresenter.getAmount(),
                    currency, "", true);
        }
    }

    private void showAccountNotDealDialog() {
        CommonDialog dialog = CommonDialog.create("", getString(R.string.market_dialog_account_not_deal_content));
        dialog.setRightBtn(R.string.common_i_know_2, v -> dialog.dismiss());
        dialog.show(this);
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void showFundDetail(FundDetail fundDetail) {
        // Kept even when null, and in that case the views are left unchanged.
        this.fundDetail = fundDetail;
        if (fundDetail == null) {
            return;
        }
        tvFundName.setText(fundDetail.getName());
        tvCurrency.setText(fundDetail.getCurrency());
    }

    @Override
    public void showEstimatedCost(AllEstimatedCost estimatedCost) {
        this.estimatedCost = estimatedCost;
    }

    @Override
    public void showAvailableWithdraw(AvailableWithdraw withdraw, boolean isSell) {
        if (withdraw == null) {
            return;
        }
        // For a sell only the held units are filled. For a buy, the maximum, the cash and the
        // financing rows are filled, and the financing rows show only when borrowing is supported.
        if (isSell) {
            tvHoldShare.setText(withdraw.getTotalAmount());
            return;
        }
        tvMaxBuyValue.setText(withdraw.getTotalAmount());
        tvCurrencyCash.setText(withdraw.getCurrentAmount());
        int financing = withdraw.isBorrowSupported() ? View.VISIBLE : View.GONE;
        tvTitleCashRental.setVisibility(financing);
        tvCashRental.setVisibility(financing);
        tvCashRental.setText(withdraw.getLimitAmount());
    }

    @Override
    public void showDealInfo(FundDealInfo info) {
        this.dealInfo = info;
        if (info == null) {
            return;
        }
        tvFundName.setText(info.getFund_name());
        tvCurrency.setText(info.getCurrency());
        tvCurrency2.setText(info.getCurrency());
        tvStartBuyAccount.setText(info.getPurchase_amount());
        tvPurchaseRate.setText(info.getPurchase_rate());
        tvRedemptionRate.setText(info.getRedemption_rate());
        tvMinHold.setText(info.getMin_hold_share());
        tvHoldShare.setText(info.getAvailable_amount());
        tvFreezeShare.setText(info.getTransit_amount());
        mAgreementTextView.setText(info.getRisk_disclosure_tip());
        mFundAgreementView.setAgreeContent(isSell() ? info.getSell_statement() : info.getBuy_statement());

        // Cleared first, so a repeated deal info does not add a second set of buttons.
        rgDividend.removeAllViews();
        boolean hasDividend = info.getDividend() != null && !info.getDividend().isEmpty();
        divideGroup.setVisibility(hasDividend ? View.VISIBLE : View.GONE);
        divideLine.setVisibility(hasDividend ? View.VISIBLE : View.GONE);
        if (hasDividend) {
            for (FundDealInfo.InfoItem item : info.getDividend()) {
                RadioButton button = new RadioButton(this);
                // A generated id for each button lets the RadioGroup track which one is checked.
                button.setId(View.generateViewId());
                button.setText(item.getText());
                button.setTag(item.getValue());
                rgDividend.addView(button);
            }
        }

        boolean hasPdf = info.getPdfs() != null && !info.getPdfs().isEmpty();
        tvPdfTitle.setVisibility(hasPdf ? View.VISIBLE : View.GONE);
        pdfParent.setVisibility(hasPdf ? View.VISIBLE : View.GONE);
        if (hasPdf) {
            BaseQuickAdapter<FundDealInfo.Pdf, BaseViewHolder> adapter =
                    new BaseQuickAdapter<FundDealInfo.Pdf, BaseViewHolder>(android.R.layout.simple_list_item_1, info.getPdfs()) {
                        @Override
                        protected void convert(BaseViewHolder helper, FundDealInfo.Pdf item) {
                            helper.setText(android.R.id.text1, item.getName());
                        }
                    };
            // A tapped row opens its document's link in the web view, by the row's position.
            adapter.setOnItemClickListener((a, view, position) ->
                    RouterTable.INSTANCE.openWebview(info.getPdfs().get(position).getLink()).navigate());
            pdfParent.setAdapter(adapter);
        }

        // Sent only after the deal info arrives, because both requests need its currency. The
        // estimated cost applies only to a buy.
        mPresenter.loadAvailableWithdraw(counterId, info.getCurrency(), isSell());
        if (!isSell()) {
            mPresenter.loadEstimatedCost(info.getCurrency());
        }
    }

    @Override
    public void showError(String msg) {
        // The presenter hands the risk assessment's address when the user has not taken it.
        if (!TextUtils.isEmpty(msg) && msg.startsWith("http")) {
            RouterTable.INSTANCE.openWebview(msg).navigate();
        } else {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void showSubmitStatus(boolean showResultDialog, String msg) {
        // Clears the in-flight flag and lets the presenter's readiness decide the button's state
        // again.
        submitting = false;
        tvTransaction.setEnabled(mPresenter.canSubmit());
        if (showResultDialog) {
            CommonDialog dialog = CommonDialog.create("", msg);
            dialog.setRightBtn(R.string.common_i_know_2, v -> dialog.dismiss());
            dialog.show(this);
        } else {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void setSubmitEnabled(boolean clickable) {
        tvTransaction.setEnabled(clickable);
    }

    /** The user's risk level is below the fund's: both levels, and the way to the risk assessment. */
    @Override
    public void showProgress4(String msg, int id, int sec) {
        // The two numbers are formatted into the mismatch message, and "reassess" opens msg in the
        // web view.
        CommonDialog dialog = CommonDialog.create("", getString(R.string.market_fund_risk_level_mismatch, id, sec));
        dialog.setDismissLeftBtn(R.string.comm_cancel);
        dialog.setRightBtn(R.string.market_fund_risk_reassess, v -> {
            dialog.dismiss();
            RouterTable.INSTANCE.openWebview(msg).navigate();
        });
        dialog.show(this);
    }

    /** The order passed validation: once the trade is verified (the trade check, or its password asked), it is placed as validated. */
    @Override
    public void showValidateResult(FundOrderValidate result, String counterId, String action, String fundSource,
                                   String dividendOption, String amount, String currency, String units, boolean isSubmit) {
        // A validation that was not a submit, or that returned no result, stops here.
        if (!isSubmit || result == null) {
            return;
        }
        // Only onSuccess is handled here, so the order goes out only after verification succeeds.
        baseTradeService.showFaceVerify(getSupportFragmentManager(), new TradeService.VerifyCallback() {
            @Override
            public void onSuccess() {
                // Set before the request, so the check listener cannot re-enable the button while
                // the order is pending.
                submitting = true;
                tvTransaction.setEnabled(false);
                showProgress();
                mPresenter.submitOrder(counterId, action, currency, amount, null, fundSource, dividendOption, units,
                        null, null, result.getAuth_token(), false, new RequestCallback2<FundOrderResult>() {
                            @Override
                            public void onReqSuccess(FundOrderResult order) {
                                dismissProgress();
                                showSubmitResult(order);
                            }

                            @Override
                            public void onReqFailed(int code, String message) {
                                // A failure goes through showSubmitStatus, which clears the flag
                                // and shows the message as a toast.
                                dismissProgress();
                                showSubmitStatus(false, message);
                            }
                        });
            }
        });
    }

    /** The order placed: its event for the result page, the wealth data refreshed, then the result page. */
    @Override
    public void showSubmitResult(FundOrderResult result) {
        submitting = false;
        if (result == null) {
            return;
        }
        // Posted sticky, so the result page still receives it when it registers after this post.
        EventBus.getDefault().postSticky(new FundOrderEvent(true, result.id, result.status, null));
        RouterTable.INSTANCE.openWealthService().get().refreshWealth();
        // The result page gets the order id, side, fund name, amount, units and counter, with
        // isNewOrder "1".
        ARouter.getInstance().build(RouterPaths2.MarketPaths.FUND_ORDER_DETAIL)
                .withString("order_id", result.id)
                .withString("action", isSell() ? ACTION_SELL : ACTION_BUY)
                .withString("name", result.fund_name)
                .withString("amount", result.amount)
                .withString("unit", result.units)
                .withString("counter_id", result.counter_id)
                .withString("isNewOrder", "1")
                .navigation(this);
        // Finishes so that back from the result page does not return to this form.
        finish();
    }

    @Override
    public boolean isSubmitting() {
        // Read by the presenter through FundOrderView.
        return submitting;
    }

    /** The order side the presenter reads: "1" buy, "2" sell. */
    @Override
    public String getCurrency2() {
        return dealType;
    }
}
