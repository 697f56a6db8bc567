/*
 * The presenter drives this screen through the CurrencyContract.View callbacks. They deliver the
 * currency list, the pair and its rate, the maximum the source can give, the money-market
 * redeeming amount, the support list and the exchanges in progress. Typing in either amount field
 * goes through AmountWatcher, which asks the presenter for a quote tagged with the side.
 * onEstimateUpdate then writes the other side, and setAmountSilently with the mSettingText flag
 * stops that write from starting another quote. updateAmountViews recomputes hints, warnings and
 * the convert button after each change. Converting goes in order: onConvertClick fetches the
 * unliquidated info, showConfirm opens the dialog with the current values, convert places the
 * exchange, and onConverted returns a result or opens the result page.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.Currency;
import com.melritec.common.global.entity.CurrencyExchangeBean;
import com.melritec.common.mvp.IDataCallback;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.contract.CurrencyContract;
import com.melritec.wealth.mvp.model.CurrencyModel;
import com.melritec.wealth.mvp.model.entity.ConvertUnliquidated;
import com.melritec.wealth.mvp.model.entity.CurrencyConvertBean;
import com.melritec.wealth.mvp.model.entity.CurrencySupportInfo;
import com.melritec.wealth.mvp.model.entity.ExchangeRecord;
import com.melritec.wealth.mvp.model.entity.MMFFrozen;
import com.melritec.wealth.mvp.presenter.CurrencyPresenter;
import com.melritec.wealth.mvp.ui.dialog.ConfirmCurrencyExchangeDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import callback.RequestCallback2;
import global.longbridge.libpierui.button.RoundButton;
import kotlin.Unit;
import wealth.api.WealthApi;

/**
 * Currency exchange (/fortune/currency_exchange): the pair (to the routed target currency when one is
 * given), the rate of one unit, the amount typed on either side with the other side estimated from
 * the quote, what the source currency can give (all of it at a tap), its minimum, the money-market
 * amount being redeemed, the exchanges still in progress. Convert asks for confirmation (with the
 * unliquidated tip) and places the exchange; a caller that asked for a result gets it, otherwise
 * the result page opens. The route passes the trade unlock (TradeTokenInterceptorImpl).
 */
@Route(path = "/fortune/currency_exchange")
public class CurrencyExchangeActivityInGray extends FBaseActivity<CurrencyPresenter> implements CurrencyContract.View {
    /**
     * Tags sent with each quote request and handed back to onEstimateUpdate to tell which field
     * was typed.
     */
    private static final String TAG_FROM = "from";
    private static final String TAG_TO = "to";
    /**
     * Request code of the result page; onActivityResult closes this screen when that page returns.
     */
    private static final int REQUEST_RESULT = 1001;

    /**
     * Taken from the route extra of this name; it is matched against currency codes ignoring case.
     */
    @Autowired(name = "target_currency")
    String targetCurrency;
    /**
     * When true, a finished exchange ends this screen with RESULT_OK instead of opening the result
     * page.
     */
    @Autowired(name = "need_result")
    boolean needResult;

    CustomTitleBar mCustomTitleBar;
    RoundButton mRbConvert;
    TextView mTvEstimateFrom;
    TextView mTvEstimateTo;
    TextView tvExchangeTips;
    TextView tvEstimatedConvertibilityNum;
    TextView tvExchangeFrom;
    TextView tvExchangeTo;
    TextView tvExchangeFromCoinName;
    TextView tvExchangeToCoinName;
    EditText etExchangeFromAmount;
    EditText etExchangeToAmount;
    TextView etEmpty2;
    TextView etEmpty1;
    TextView tvEstimatedConvertibilityCurrencyForeach;
    ImageView ivShowExchangeInfo;
    ImageView ivExchange;
    ImageView ivExchangeFrom;
    ImageView ivExchangeTo;
    View bgExchangeInfo;
    ImageView ivClearFromAmount;
    ImageView ivClearToAmount;
    TextView tvEstimatedTime;
    TextView tvWarnTips;
    View errorWarnLineView;
    TextView mTvMinConvertTip;
    View mCurrencyInProgressLayout;
    TextView mCurrencyInProgressTxt;
    View mMMFAmountLayout;
    TextView mMMFAmountTxt;
    View tv_tips_title;
    View tvAll;

    /**
     * Supplies the account level sent with the unliquidated query.
     */
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
    private List<Currency> mCurrencies;
    private List<CurrencySupportInfo> mSupportList;
    private Currency mFrom;
    private Currency mTo;
    private String mRate;
    /**
     * Zero until showWithdraw arrives, which keeps convert disabled for any positive amount.
     */
    private BigDecimal mMaxAvailable = BigDecimal.ZERO;
    /**
     * The side the user typed last; showConfirm and convert send only that side's amount.
     */
    private boolean mInputFrom = true;
    /**
     * True only while setAmountSilently writes a field, so that AmountWatcher skips the change.
     */
    private boolean mSettingText;
    /**
     * Set once the routed target has been tried, so later currency lists do not override a pair
     * the user picked.
     */
    private boolean mTargetApplied;

    @Override
    public void setupComponent() {
        // The presenter and its model are built here directly.
        mPresenter = new CurrencyPresenter(new CurrencyModel());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wealth_activity_currency_exchange_in_gray;
    }

    @Override
    protected boolean needCheckTradeToken() {
        // Returns true, so the base activity's trade token check applies to this screen.
        return true;
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initViews() {
        mCustomTitleBar.getTitleBarTitle().setText(R.string.wealth_currency_exchange_title);
        etExchangeFromAmount.addTextChangedListener(new AmountWatcher(true));
        etExchangeToAmount.addTextChangedListener(new AmountWatcher(false));
        // These rows start hidden; the callbacks and toggles below show them.
        bgExchangeInfo.setVisibility(View.GONE);
        tvEstimatedTime.setVisibility(View.GONE);
        mCurrencyInProgressLayout.setVisibility(View.GONE);
        mMMFAmountLayout.setVisibility(View.GONE);
        mTvEstimateFrom.setVisibility(View.GONE);
        mTvEstimateTo.setVisibility(View.GONE);
        // Runs before any data arrives, so the empty hints show and convert starts disabled.
        updateAmountViews();
        // Called last, after the watchers are attached, because the presenter's callbacks write
        // into these views.
        mPresenter.init();
    }

    @Override
    public void showCurrency(List<Currency> currencies) {
        mCurrencies = currencies;
        // The routed target currency is the "to" side, once; the "from" side is the first other one.
        if (mTargetApplied || TextUtils.isEmpty(targetCurrency)) {
            return;
        }
        // Set before the lookup, so a target missing from the first list is not tried again on
        // later lists.
        mTargetApplied = true;
        Currency to = findCurrency(targetCurrency);
        if (to == null) {
            return;
        }
        Currency from = null;
        // Takes the first currency in list order that is not the target, compared by identity. For
        // HKD, USD, CNH with target usd, the pair becomes HKD to USD.
        for (Currency c : currencies) {
            if (c != to) {
                from = c;
                break;
            }
        }
        if (from != null) {
            // The pair is not set here; the presenter answers through showRate.
            mPresenter.changeFromTo(from.getName(), to.getName());
        }
    }

    @Override
    public void showRate(Currency from, Currency to, String is_rate) {
        if (from == null || to == null) {
            return;
        }
        // Compared by identity, so a new rate for the same currency objects keeps the typed
        // amounts.
        boolean pairChanged = mFrom != from || mTo != to;
        mFrom = from;
        mTo = to;
        mRate = is_rate;
        tvExchangeFrom.setText(from.getCurrency());
        tvExchangeTo.setText(to.getCurrency());
        tvExchangeFromCoinName.setText(from.getName());
        tvExchangeToCoinName.setText(to.getName());
        tvEstimatedConvertibilityCurrencyForeach.setText(getString(R.string.wealth_currency_exchange_rate_unit, from.getCurrency()));
        // Shows "--" when there is no rate; otherwise the rate for one source unit followed by the
        // target code, such as "7.8 HKD".
        tvEstimatedConvertibilityNum.setText(TextUtils.isEmpty(is_rate) ? "--" : is_rate + " " + to.getCurrency());
        if (pairChanged) {
            // Clears both amounts silently, because the old amounts are in the wrong currencies
            // and no quote should be requested for them.
            setAmountSilently(etExchangeFromAmount, "");
            setAmountSilently(etExchangeToAmount, "");
        }
        // The redeeming amount belongs to the source currency, so it is refreshed whenever the
        // pair arrives.
        setMMFAmountView();
        updateAmountViews();
    }

    @Override
    public void updateMaxAvailableInfo(String max) {
        tvExchangeTips.setText(max);
    }

    @Override
    public void showWithdraw(BigDecimal bigDecimal) {
        // A null maximum counts as zero, which disables convert.
        mMaxAvailable = bigDecimal == null ? BigDecimal.ZERO : bigDecimal;
        updateAmountViews();
    }

    @Override
    public void setMMFAmountView() {
        if (mFrom == null) {
            return;
        }
        // The row's visibility follows getHasAmount, and the text is set either way.
        MMFFrozen frozen = mPresenter.getMmfFrozen(mFrom.getCurrency());
        mMMFAmountLayout.setVisibility(frozen.getHasAmount() ? View.VISIBLE : View.GONE);
        mMMFAmountTxt.setText(getString(R.string.wealth_currency_exchange_mmf_redeeming, frozen.getRedemption_amount(), mFrom.getCurrency()));
    }

    /** The quote of the side typed ({@code tag}) arrived: the other side is estimated from its rate. */
    @Override
    public void onEstimateUpdate(String tag, String msg) {
        // A quote message is shown and the other field is left unchanged. The next
        // updateAmountViews hides the message again unless the amount is over the maximum.
        if (msg != null) {
            tvWarnTips.setVisibility(View.VISIBLE);
            tvWarnTips.setText(msg);
            return;
        }
        // The presenter holds the last quote for each tag.
        CurrencyExchangeBean bean = mPresenter.getExchangeBean(tag);
        if (bean == null) {
            return;
        }
        BigDecimal rate = NumberUtils.toBigDecimal(bean.getRate());
        if (TAG_FROM.equals(tag)) {
            BigDecimal amount = NumberUtils.toBigDecimal(etExchangeFromAmount.getText().toString());
            // The target is the typed amount times the rate, cut down to two decimals: 100 at
            // 7.8123 gives 781.23. A rate that is not positive falls back to the quote's
            // to_amount.
            String estimate = rate.signum() > 0 ? amount.multiply(rate).setScale(2, RoundingMode.DOWN).toPlainString() : bean.getTo_amount();
            // Written silently so that this estimate does not request a quote for the other side.
            setAmountSilently(etExchangeToAmount, estimate);
            mTvEstimateTo.setVisibility(View.VISIBLE);
            mTvEstimateFrom.setVisibility(View.GONE);
        } else if (TAG_TO.equals(tag)) {
            BigDecimal amount = NumberUtils.toBigDecimal(etExchangeToAmount.getText().toString());
            // The source is the typed target divided by the rate, rounded up at two decimals so
            // the source times the rate reaches the target: 100 at 7.8 gives 12.83. A rate that is
            // not positive uses the quote's from_amount, which also avoids dividing by zero.
            String estimate = rate.signum() > 0 ? amount.divide(rate, 2, RoundingMode.UP).toPlainString() : bean.getFrom_amount();
            setAmountSilently(etExchangeFromAmount, estimate);
            mTvEstimateFrom.setVisibility(View.VISIBLE);
            mTvEstimateTo.setVisibility(View.GONE);
        }
        updateAmountViews();
    }

    @Override
    public void getCurrencyInProgressSize(List<ExchangeRecord> list) {
        int size = CollectionUtils.size(list);
        // The text is set even for zero, when the row is hidden.
        mCurrencyInProgressLayout.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        mCurrencyInProgressTxt.setText(getString(R.string.wealth_currency_exchange_in_progress, size));
    }

    @Override
    public void getLbCurrencySupportList(List<CurrencySupportInfo> list) {
        mSupportList = list;
    }

    /** Enables convert only for a positive amount within what the source can give and above its minimum. */
    private void updateAmountViews() {
        String fromText = etExchangeFromAmount.getText().toString();
        String toText = etExchangeToAmount.getText().toString();
        // The empty hint and the clear button of each field show in opposite cases.
        etEmpty1.setVisibility(TextUtils.isEmpty(fromText) ? View.VISIBLE : View.GONE);
        etEmpty2.setVisibility(TextUtils.isEmpty(toText) ? View.VISIBLE : View.GONE);
        ivClearFromAmount.setVisibility(TextUtils.isEmpty(fromText) ? View.GONE : View.VISIBLE);
        ivClearToAmount.setVisibility(TextUtils.isEmpty(toText) ? View.GONE : View.VISIBLE);
        BigDecimal amount = NumberUtils.toBigDecimal(fromText);
        // Only the source amount is checked against the maximum, whichever side was typed.
        boolean over = amount.compareTo(mMaxAvailable) > 0;
        BigDecimal min = mFrom == null ? BigDecimal.ZERO : NumberUtils.toBigDecimal(mFrom.getMin_exchange_amount());
        // With a minimum of 10, an amount of 5 is flagged but 0 and 10 are not. A zero amount is
        // instead blocked by the positive check on convert.
        boolean belowMin = amount.signum() > 0 && amount.compareTo(min) < 0;
        errorWarnLineView.setSelected(over || belowMin);
        // Here tvWarnTips only ever shows the insufficient message, replacing any quote message.
        tvWarnTips.setVisibility(over ? View.VISIBLE : View.GONE);
        if (over) {
            tvWarnTips.setText(R.string.wealth_currency_exchange_insufficient);
        }
        mTvMinConvertTip.setVisibility(belowMin ? View.VISIBLE : View.GONE);
        if (belowMin) {
            mTvMinConvertTip.setText(getString(R.string.wealth_currency_exchange_min, min.toPlainString(), mFrom.getCurrency()));
        }
        // Convert needs all of these: a known pair, a positive amount, no more than the maximum
        // and not below the minimum.
        mRbConvert.setEnabled(mFrom != null && mTo != null && amount.signum() > 0 && !over && !belowMin);
    }

    private void setAmountSilently(EditText editText, String text) {
        // The watcher runs inside setText, so it sees the flag set and ignores this write.
        mSettingText = true;
        editText.setText(text == null ? "" : text);
        mSettingText = false;
    }

    @Nullable
    private Currency findCurrency(String code) {
        if (mCurrencies == null) {
            return null;
        }
        for (Currency c : mCurrencies) {
            // The first currency whose code matches, ignoring case, wins.
            if (code.equalsIgnoreCase(c.getCurrency())) {
                return c;
            }
        }
        return null;
    }

    public void onConvertClick() {
        // Guards against calls that arrive while the button is disabled or before the pair is
        // known.
        if (!mRbConvert.isEnabled() || mFrom == null || mTo == null) {
            return;
        }
        showProgress();
        WealthApi.instance.getUnliquidatedConvert(accountService.getLevel(), mFrom.getCurrency())
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<ConvertUnliquidated>() {
                    @Override
                    public void onReqSuccess(ConvertUnliquidated result) {
                        dismissProgress();
                        // A null reply still opens the confirmation, with an empty info object.
                        showConfirm(result == null ? new ConvertUnliquidated() : result);
                    }

                    @Override
                    public void onReqFailed(int code, String message) {
                        dismissProgress();
                        ToastUtils.showToast(message);
                    }
                });
    }

    private void showConfirm(ConvertUnliquidated result) {
        // Values are captured now, so edits made while the dialog is open do not change what is
        // sent.
        final String from = mFrom.getCurrency();
        final String to = mTo.getCurrency();
        final String fromAmount = etExchangeFromAmount.getText().toString();
        final String toAmount = etExchangeToAmount.getText().toString();
        final boolean inputFrom = mInputFrom;
        // The maximum is passed to the dialog as a float.
        new ConfirmCurrencyExchangeDialog(this, from, to, fromAmount, toAmount, inputFrom,
                mMaxAvailable.floatValue(), from, result)
                .setConfirmCallback(() -> {
                    convert(from, to, inputFrom ? fromAmount : "", inputFrom ? "" : toAmount);
                    return Unit.INSTANCE;
                })
                .show();
    }

    /** The amount typed is sent on its side; the other side is left for the server to work out. */
    private void convert(String from, String to, String amount, String targetAmount) {
        showProgress();
        mPresenter.convert(from, to, amount, targetAmount, new IDataCallback<CurrencyConvertBean>() {
            @Override
            public void onData(CurrencyConvertBean data) {
                dismissProgress();
                // A null reply only dismisses the progress and leaves the screen as it is.
                if (data != null) {
                    onConverted(from, to);
                }
            }

            @Override
            public void errorCallBack(int errorCode, String error) {
                ToastUtils.showToast(error);
            }
        });
    }

    private void onConverted(String from, String to) {
        if (needResult) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        // Opens the result page for a result. When it returns, onActivityResult closes this screen
        // whatever the result code.
        ConvertCurrencyResultActivity.Companion.start(this, 0, 0, 0L, from, to, REQUEST_RESULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RESULT) {
            finish();
        }
    }

    public void toggleShowExchangeInfo() {
        // The info panel and the estimated time are shown and hidden together, and the icon's
        // selected state follows them.
        boolean show = bgExchangeInfo.getVisibility() != View.VISIBLE;
        bgExchangeInfo.setVisibility(show ? View.VISIBLE : View.GONE);
        tvEstimatedTime.setVisibility(show ? View.VISIBLE : View.GONE);
        ivShowExchangeInfo.setSelected(show);
    }

    public void onSelectCurrencyFrom() {
        selectCurrency(true);
    }

    public void onSelectCurrencyTo() {
        selectCurrency(false);
    }

    /** Picking the other side's currency swaps the pair. */
    private void selectCurrency(boolean isFrom) {
        if (CollectionUtils.isEmpty(mCurrencies) || mFrom == null || mTo == null) {
            return;
        }
        String[] names = new String[mCurrencies.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mCurrencies.get(i).getName();
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            Currency picked = mCurrencies.get(which);
            // Picking the currency already on the other side swaps the two: from HKD to USD,
            // picking USD as the source gives USD to HKD. Picking the current currency keeps the
            // pair but still calls the presenter.
            Currency from = isFrom ? picked : (picked == mFrom ? mTo : mFrom);
            Currency to = isFrom ? (picked == mTo ? mFrom : mTo) : picked;
            mPresenter.changeFromTo(from.getName(), to.getName());
        }).show();
    }

    public void clearFromAmount() {
        // Not silent: the watcher sees the empty text and clears the other field too.
        etExchangeFromAmount.setText("");
    }

    public void clearToAmount() {
        etExchangeToAmount.setText("");
    }

    public void onCurrencyInProgressClick() {
        CurrencyExchangeRecordActivity.startActivity(this, false, mFrom == null ? "" : mFrom.getCurrency());
    }

    public void onConvertAllClick() {
        // Marks the source as the typed side. The setText is not silent, so the watcher requests a
        // quote for the whole maximum.
        mInputFrom = true;
        etExchangeFromAmount.setText(mMaxAvailable.toPlainString());
    }

    private class AmountWatcher implements TextWatcher {
        private final boolean isFrom;

        AmountWatcher(boolean isFrom) {
            this.isFrom = isFrom;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Skips writes made by setAmountSilently, so an estimate does not start a quote of its
            // own.
            if (mSettingText) {
                return;
            }
            mInputFrom = isFrom;
            String amount = s.toString();
            if (TextUtils.isEmpty(amount)) {
                // Emptying one field silently empties the other and hides both estimate labels.
                setAmountSilently(isFrom ? etExchangeToAmount : etExchangeFromAmount, "");
                mTvEstimateFrom.setVisibility(View.GONE);
                mTvEstimateTo.setVisibility(View.GONE);
            } else {
                // Requests a quote; onEstimateUpdate with the same tag then fills the other field.
                mPresenter.changAmount(amount, isFrom, isFrom ? TAG_FROM : TAG_TO);
            }
            updateAmountViews();
        }
    }
}
