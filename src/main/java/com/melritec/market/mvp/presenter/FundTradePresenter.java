/*
 * Drives a fund buy or sell order screen by fetching deal info, fund detail, redeemable amounts,
 * cost and fee estimates through the model and handing results to the view. Form inputs (amount,
 * agreement, dividend choice, buy and sell values) are kept here, and each setter pushes a fresh
 * canSubmit result to the CheckListener. The order direction is read from the view's getCurrency2
 * on each check. Channel support and dividend options are known only after loadFundDealInfo
 * succeeds, so isAccountSupported and getUnsupportedAccounts answer false or empty before that.
 * Validation goes from validateOrder through ValidateCallback and requestForceCheck, and ends at
 * the view's showValidateResult.
 */
package com.melritec.market.mvp.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import callback.RequestCallback2;
import callback.RequestCallback3;

import com.melritec.common.global.entity.AllEstimatedCost;
import com.melritec.common.global.entity.AvailableWithdraw;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.mvp.BasePresenter;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.dialog.BasicAccountItem;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.api.MarketApi;
import com.melritec.market.mvp.model.entity.FundDealInfo;
import com.melritec.market.mvp.model.entity.FundDetail;
import com.melritec.market.mvp.model.entity.FundOrderValidate;

import app.market.contract.FundOrderContract;

import api.FundApi;

import io.reactivex.annotations.Nullable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The model is the contract's presenter type passed to BasePresenter; every request is bound to
 * the lifecycle owner so callbacks follow the screen's lifecycle.
 */
public class FundTradePresenter extends BasePresenter<FundOrderContract.FundOrderPresenter, FundOrderContract.FundOrderView> {

    /**
     * Per-channel buy and sell support from the last successful loadFundDealInfo; null when that
     * response carried no info.
     */
    private List<FundDealInfo.TradeDetail> tradeDetails;
    /**
     * Dividend options from the same response; when non-empty, a buy needs a concentration choice
     * before canSubmit allows it.
     */
    private List<FundDealInfo.InfoItem> dividendItems;
    private boolean agreed = false;
    private CheckListener checkListener;
    private FeeListener feeListener;
    /**
     * Fee results keyed by symbol plus currency, e.g. symbol "ABC" and currency "USD" share the
     * key "ABCUSD"; cleared whenever deal info reloads.
     */
    private HashMap<String, String> feeCache;
    private String concentration = "";
    private String amount = "";
    /**
     * Sell-side inputs set together by setBuyAndSellValues; a sell can be submitted when either
     * one is above zero.
     */
    private String buyValue = "";
    private String sellValue = "";

    public FundTradePresenter(FundOrderContract.FundOrderPresenter mModel) {
        super(mModel);
        feeCache = new HashMap<>();
    }

    public String getBuyValue() {
        return buyValue;
    }

    public String getSellValue() {
        return sellValue;
    }

    /**
     * Collects the channels that support the current direction, then returns each of the user's
     * capital accounts whose channel is not among them. Example for a buy: details A (buy allowed)
     * and B (buy refused) against accounts A, B and C yield B and C. Any direction other than "1"
     * or "2" leaves the supported set empty, so every account is returned.
     */
    public HashSet<BasicAccountItem> getUnsupportedAccounts() {
        if (tradeDetails == null || tradeDetails.isEmpty()) {
            return new HashSet<>(0);
        }
        final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
        final HashSet<BasicAccountItem> items = new HashSet<>();
        List<CapitalAccountItem> capitals = accountService.getAllCapitals();
        String businessType = mView.getCurrency2();
        HashSet<String> supportedAccountChannels = new HashSet<>();
        for (FundDealInfo.TradeDetail tradeDetail : tradeDetails) {
            if (("1".equals(businessType) && tradeDetail.isSupport_buy())
                    || ("2".equals(businessType) && tradeDetail.isSupport_sell())) {
                supportedAccountChannels.add(tradeDetail.getAccount_channel());
            }
        }
        for (CapitalAccountItem capital : capitals) {
            if (!supportedAccountChannels.contains(capital.getAccount_channel())) {
                items.add(new BasicAccountItem(capital.getAccount_channel(), capital.getAaid()));
            }
        }
        return items;
    }

    public String getConcentration() {
        // setConcentration can store null, so this maps null to an empty string for callers.
        return concentration == null ? "" : concentration;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Every form setter re-evaluates canSubmit afterwards so the listener's submit state follows
     * each edit.
     */
    public void setAmount(String amount) {
        this.amount = amount;
        if (checkListener != null) {
            checkListener.onCheck(canSubmit());
        }
    }

    // "1" is a buy order, "2" a sell order
    public boolean canSubmit() {
        // A buy needs agreement, a dividend choice when dividend options exist, and an amount
        // strictly above zero; compareTo returning 1 means greater, so an amount of "0" gives
        // false and "10" gives true.
        if ("1".equals(mView.getCurrency2())) {
            return agreed && (CollectionUtils.isEmpty(dividendItems) || !TextUtils.isEmpty(concentration))
                    && NumberUtils.toBigDecimal(amount).compareTo(BigDecimal.ZERO) == 1;
        } else if ("2".equals(mView.getCurrency2())) {
            // A sell only needs agreement plus a positive buy or sell value; the amount field is
            // not consulted.
            return agreed && (NumberUtils.toBigDecimal(buyValue).compareTo(BigDecimal.ZERO) == 1
                    || NumberUtils.toBigDecimal(sellValue).compareTo(BigDecimal.ZERO) == 1);
        }
        // Any other direction can never be submitted.
        return false;
    }

    public void setAgreed(Boolean agreed) {
        this.agreed = agreed;
        if (checkListener != null) {
            checkListener.onCheck(canSubmit());
        }
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setConcentration(String concentration) {
        this.concentration = concentration;
        if (checkListener != null) {
            checkListener.onCheck(canSubmit());
        }
    }

    /**
     * Finds the first trade detail whose channel equals the primary capital account's channel and
     * returns its buy or sell flag for the current direction. Returns false when deal info is not
     * loaded, no primary account exists, or no detail matches.
     */
    public boolean isAccountSupported() {
        if (tradeDetails != null && !tradeDetails.isEmpty()) {
            AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
            CapitalAccountItem primaryCapital = accountService.getPrimaryCapital();
            if (primaryCapital == null) {
                return false;
            }
            String selected = primaryCapital.getAccount_channel();
            for (FundDealInfo.TradeDetail tradeDetail : tradeDetails) {
                if (tradeDetail != null) {
                    if (TextUtils.equals(tradeDetail.getAccount_channel(), selected)) {
                        if ("1".equals(mView.getCurrency2())) {
                            return tradeDetail.isSupport_buy();
                        } else if ("2".equals(mView.getCurrency2())) {
                            return tradeDetail.isSupport_sell();
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Three outcomes: not trade-ready returns false after showing loading; an unsupported channel
     * during an account switch re-enables submit and returns false; anything else returns true,
     * including an unsupported channel when no switch is in progress.
     */
    public boolean checkTradeAvailable() {
        if (!checkLoggedIn()) {
            return false;
        }
        AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
        if (!isAccountSupported() && accountService.isSwitching()) {
            if (mView != null) {
                mView.setSubmitEnabled(true);
            }
            return false;
        }
        return true;
    }

    public boolean checkLoggedIn() {
        AccountService mService = RouterTable.INSTANCE.openAccountService().get();
        // When the account service is not ready for trading, the view shows loading and the caller
        // gets false.
        if (!mService.isTradeReady()) {
            if (mView != null) {
                mView.showLoading();
            }
            return false;
        }
        return true;
    }

    public void estimateFee(final LifecycleOwner owner, String counterId, final String symbol, final String currency) {
        // The listener is captured at call time, so a later setFeeListener does not redirect a
        // request already in flight; with no listener nothing is fetched.
        final FeeListener listener = feeListener;
        if (listener == null) {
            return;
        }
        final String key = symbol + currency;
        final String cachedFee = feeCache.get(key);
        // An empty cached fee counts as a miss, so a fund whose response lacked total_fee is
        // requested again.
        if (!TextUtils.isEmpty(cachedFee)) {
            listener.onFeeResult(true, currency, cachedFee);
            return;
        }
        mModel.estimateFundFee(counterId, symbol, currency).bindLifecycle(owner).subscribe(new RequestCallback2<String>() {
            @Override
            public void onReqSuccess(String s) {
                // Only total_fee is read from the response, defaulting to an empty string; that
                // value is cached and reported as a success.
                final String totalFee = JsonUtils.stringToJsonObject(s).optString("total_fee", "");
                feeCache.put(key, totalFee);
                listener.onFeeResult(true, currency, totalFee);
            }

            @Override
            public void onReqFailed(int code, String error) {
                // On failure the error text is passed in the result slot with success false, and
                // nothing is cached.
                listener.onFeeResult(false, currency, error);
            }
        });
    }

    public void setFeeListener(FeeListener feeListener) {
        this.feeListener = feeListener;
    }

    public void setBuyAndSellValues(String buyValue, String sellValue) {
        this.buyValue = buyValue;
        this.sellValue = sellValue;
        if (checkListener != null) {
            checkListener.onCheck(canSubmit());
        }
    }

    /**
     * Adds the account's risk level from the account service to the order and hands the outcome
     * straight to the caller's callback; no view state is changed here.
     */
    public void submitOrder(String counterId, String amount, String direction, String fee, @Nullable String tranAmount,
                            String unit, String totalAmount, @Nullable String valueNum, String channel, String orderType,
                            String fundCode, boolean forceCheck, RequestCallback2 requestCallback) {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
        String riskLevel = accountService.getLevel();
        mModel.submitFundOrder(counterId, amount, direction, fee, tranAmount, unit,
                totalAmount, valueNum, channel, orderType, fundCode, riskLevel, forceCheck)
                .bindLifecycle(getLifecycleOwner())
                .subscribe(requestCallback);
    }

    /**
     * Shows progress, which is dismissed later by ValidateCallback or requestForceCheck, then
     * validates the order with the user's risk level attached.
     */
    public void validateOrder(final String symbol, final String currency, final String fundAmount, final String feeAmount, final String buyAmount, final String accountChannel, String sellAmount, final boolean forceCheck) {
        if (mView != null) {
            mView.showProgress();
        }
        AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
        String level = accountService.getLevel();
        // Each side survives only when the other is empty: buy "100" with sell "" gives buyAmount2
        // "100" and sellAmount2 "", while both filled gives two empty strings.
        String sellAmount2 = TextUtils.isEmpty(buyAmount) ? sellAmount : "";
        String buyAmount2 = TextUtils.isEmpty(sellAmount) ? buyAmount : "";
        mModel.validateFundOrder(symbol, currency, fundAmount, feeAmount, buyAmount2, accountChannel, sellAmount, level)
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new ValidateCallback(this, symbol, currency, buyAmount, sellAmount2, fundAmount, feeAmount, accountChannel, forceCheck));
    }


    /**
     * Failures are only logged; the view is not told, so no estimate is shown.
     */
    public void loadEstimatedCost(String orderAmount) {
        mModel.getAllEstimatedCost(orderAmount).bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback2<AllEstimatedCost>() {
                    @Override
                    public void onReqSuccess(AllEstimatedCost cost) {
                        mView.showEstimatedCost(cost);
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                        LogUtils2.logWithTag("getAllEstimatedCost", error);
                    }
                });
    }

    /**
     * An empty counter id returns before progress is shown, so no progress needs dismissing.
     */
    public void loadFundDealInfo(String counterId) {
        if (TextUtils.isEmpty(counterId)) {
            return;
        }
        if (mView != null) {
            mView.showProgress();
        }
        mModel.getFundDealInfo(counterId).bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback2<FundDealInfo>() {
                    @Override
                    public void onReqSuccess(FundDealInfo info) {
                        tradeDetails = info == null ? null : info.getTrade_details();
                        dividendItems = info == null ? null : info.getDividend();
                        // The dividend choice and fee cache are reset so a choice or fee from
                        // earlier deal info is not reused with the new data.
                        concentration = "";
                        feeCache.clear();
                        mView.dismissProgress();
                        mView.showDealInfo(info);
                        // The support check runs after showDealInfo, using the tradeDetails just
                        // stored.
                        boolean supported = isAccountSupported();
                        if (supported) {
                            checkLoggedIn();
                        } else if (!supported && !mView.isSubmitting()) {
                            AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
                            if (accountService.isSwitching()) {
                                mView.setSubmitEnabled(true);
                            } else {
                                mView.hideProgress();
                            }
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                        LogUtils2.logWithTag("getFundDealInfo", error);
                        mView.dismissProgress();
                    }
                });
    }

    /**
     * Requests fund detail directly from MarketApi instead of the presenter's model; failures are
     * only logged.
     */
    public void loadFundDetail(String counterId) {
        // Bound to the screen lifecycle, like the other requests.
        MarketApi.api.getFundDetail(counterId).bindLifecycle(getLifecycleOwner()).subscribe(new RequestCallback2<FundDetail>() {
            @Override
            public void onReqSuccess(FundDetail details) {
                mView.showFundDetail(details);
            }

            @Override
            public void onReqFailed(int code, String error) {
                LogUtils2.log(error);
            }
        });
    }

    /**
     * isSell is passed back with the result so the view knows which side the redeemable amount is
     * for.
     */
    public void loadAvailableWithdraw(String symbol, String currency, boolean isSell) {
        if (mView != null) {
            mView.showProgress();
        }
        mModel.getAvailableWithdraw(symbol, currency).bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback2<AvailableWithdraw>() {
                    @Override
                    public void onReqSuccess(AvailableWithdraw data) {
                        mView.dismissProgress();
                        mView.showAvailableWithdraw(data, isSell);
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                        LogUtils2.logWithTag("getIPODetail", error);
                        mView.dismissProgress();
                    }
                });
    }

    /**
     * Asks the server for order checks and decides from the first entry of the response's list
     * whether the order may go on; callback.onReqSuccess(true) is the only signal to continue.
     */
    private void requestForceCheck(final String counterId, final String direction, final String fundAmount, final String buyAmount, final RequestCallback2<Boolean> callback) {
        FundApi.INSTANCE.checkSell(counterId, direction, fundAmount, buyAmount)
                .bindLifecycle(getLifecycleOwner())
                .subscribe(new RequestCallback2<String>() {
                    @Override
                    public void onReqSuccess(String s) {
                        mView.dismissProgress();
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONArray jsonArray = jsonObject.getJSONArray("list");
                            // An empty list means no checks apply, so the order continues.
                            if (jsonArray == null || jsonArray.length() == 0) {
                                callback.onReqSuccess(true);
                                return;
                            }
                            JSONObject json = jsonArray.getJSONObject(0);
                            // a forced check blocks the order; otherwise only its message is shown
                            if (json.optBoolean("is_force")) {
                                String error = json.optString("msg");
                                String errKey = json.optString("key");
                                // An investment-concentration check is shown with true as its
                                // first status argument, any other forced check with false; the
                                // callback is not invoked in either case, so the order stops here.
                                if ("invest_concentration".equals(errKey)) {
                                    mView.showSubmitStatus(true, error);
                                } else {
                                    mView.showSubmitStatus(false, error);
                                }
                            } else {
                                // A non-forced check shows its message as a toast and lets the
                                // order continue.
                                ToastUtils.showDToast(json.optString("msg"));
                                callback.onReqSuccess(true);
                            }
                        } catch (JSONException e) {
                            // With org.json, a missing or non-array list makes getJSONArray throw,
                            // so a response without a usable list is treated as passing.
                            callback.onReqSuccess(true);
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                        // A failed check request shows the error and never calls the callback.
                        mView.dismissProgress();
                        mView.showSubmitStatus(false, error);
                    }
                });
    }

    /**
     * Static nested class holding an explicit presenter reference and every order field, so the
     * result handlers can call the view and requestForceCheck with the same values.
     */
    static class ValidateCallback implements RequestCallback2<FundOrderValidate> {
        final String symbol;
        final String currency;
        final String buyAmount;
        final String sellAmount;
        final String fundAmount;
        final String feeAmount;
        final String accountChannel;
        final boolean isSubmit;
        final FundTradePresenter presenter;

        ValidateCallback(FundTradePresenter presenter, String symbol, String currency, String buyAmount, String sellAmount, String fundAmount, String feeAmount, String accountChannel, boolean isSubmit) {
            this.presenter = presenter;
            this.symbol = symbol;
            this.currency = currency;
            this.buyAmount = buyAmount;
            this.sellAmount = sellAmount;
            this.fundAmount = fundAmount;
            this.feeAmount = feeAmount;
            this.accountChannel = accountChannel;
            this.isSubmit = isSubmit;
        }

        @Override
        public void onReqSuccess(final FundOrderValidate resp) {
            // With the fund_risk_test_check feature off, the risk profile in the response is
            // ignored and the order goes straight to the server checks.
            if (!ConfigManager.getInstance().isFeatureEnabled("fund_risk_test_check")) {
                presenter.mView.dismissProgress();
                presenter.requestForceCheck(symbol, currency, buyAmount, sellAmount, new RequestCallback3<Boolean>() {
                    @Override
                    public void onReqSuccess(Boolean force) {
                        presenter.mView.showValidateResult(resp, symbol, currency, fundAmount, feeAmount,
                                buyAmount, accountChannel, sellAmount, isSubmit);
                    }
                });
                return;
            }
            // With the feature on, user_pi selects the path: 0 shows an error carrying the
            // evaluation address, 1 shows the evaluation address with both risk levels, and 2 runs
            // the server checks before showing the validation result.
            if (resp.getUser_pi() == 0) {
                presenter.mView.dismissProgress();
                presenter.mView.showError(resp.getEval_address());
            } else if (resp.getUser_pi() == 1) {
                presenter.mView.dismissProgress();
                presenter.mView.showProgress4(resp.getEval_address(), resp.getUser_risk_level(), resp.getFund_risk_level());
            } else if (resp.getUser_pi() == 2) {
                // Progress is not dismissed here; requestForceCheck dismisses it when its own
                // response arrives.
                presenter.requestForceCheck(symbol, currency, buyAmount, sellAmount, new RequestCallback3<Boolean>() {
                    @Override
                    public void onReqSuccess(Boolean force) {
                        presenter.mView.showValidateResult(resp, symbol, currency, fundAmount, feeAmount,
                                buyAmount, accountChannel, sellAmount, isSubmit);
                    }
                });
            }
        }

        /**
         * A failed validation dismisses progress, logs the error and shows it as a failed submit
         * status.
         */
        @Override
        public void onReqFailed(int code, String error) {
            presenter.mView.dismissProgress();
            LogUtils2.logWithTag("fundValidateOrder", error);
            presenter.mView.showSubmitStatus(false, error);
        }
    }

    /**
     * Receives canSubmit after each form setter, so the view can enable or disable its submit
     * control.
     */
    public interface CheckListener {
        void onCheck(boolean ready);
    }

    /**
     * type carries the currency the fee was asked for; result holds the fee on success or the
     * error text on failure.
     */
    public interface FeeListener {
        void onFeeResult(boolean success, String type, String result);
    }

}
