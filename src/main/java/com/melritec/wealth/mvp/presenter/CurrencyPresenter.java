/*
 * Drives a currency exchange screen: it keeps a from/to currency pair, fetches a one-unit rate and
 * per-tag amount quotes, and reports the from currency's withdrawable balance. init picks the pair
 * locally (USD to HKD) when the option is enabled, and otherwise takes it from the server's
 * supported pairs. Either path runs initData, which shows the list, requests the rate and pushes
 * the balance. Amount edits flow from changAmount to calcEstimate, which reuses a quote cached in
 * tmpExchanges or asks CurrencyManager through getExchanges. Changing the pair clears that cache,
 * and any exchange response that arrives after the pair changed is dropped.
 */
package com.melritec.wealth.mvp.presenter;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import wealth.api.WealthApi;
import callback.RequestCallback2;
import callback.RequestCallback3;

import com.melritec.common.dataCenter.DataStore;
import com.melritec.common.global.entity.CashBalance;
import com.melritec.common.global.entity.Currency;
import com.melritec.common.global.entity.CurrencyExchangeBean;
import com.melritec.common.global.entity.CurrencyExchangeList;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.mvp.BasePresenter;
import com.melritec.common.mvp.IDataCallback;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.core.cache.ApiCache;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.wealth.mvp.contract.CurrencyContract;
import com.melritec.wealth.mvp.model.entity.CurrencyConvertBean;
import com.melritec.wealth.mvp.model.entity.CurrencySupportBean;
import com.melritec.wealth.mvp.model.entity.CurrencySupportInfo;
import com.melritec.wealth.mvp.model.entity.ExchangeRecord;
import com.melritec.wealth.mvp.model.entity.MMFFrozen;
import com.melritec.wealth.service.ConvertCountCenter;
import com.melritec.wealth.util.CurrencyExchangeUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CurrencyPresenter extends BasePresenter<CurrencyContract.Model, CurrencyContract.View> {
    /**
     * Reserved tag for the one-unit rate quote; a view tag equal to "rate" would share this cache
     * slot and, on failure, take the rate path.
     */
    private static final String KEY_RATE = "rate";
    private Currency mFrom;
    private Currency mTo;
    /**
     * Last nonzero amount entered; mEditFrom says whether it belongs to the from side (true, the
     * default) or the to side.
     */
    private String mAmount;
    private boolean mEditFrom = true;
    private List<Currency> mCurrencyList;
    /**
     * Stays null until the first successful fetch, which is how requestMmfFrozen decides whether
     * to ask again.
     */
    private List<MMFFrozen> mmfFrozenList;
    private List<CurrencySupportInfo> mLbCurrencySupportList;
    private AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
    /**
     * Passed as one of the filter arguments of getConvertRecords when fetching in-progress
     * conversions.
     */
    private String ORDER_STATUS = "0,1";

    public CurrencyPresenter(CurrencyContract.Model mModel) {
        super(mModel);
    }

    public void getSupportCurrencyList() {


        ApiCache.loadWithStrategy(2, WealthApi.instance.getSupportCurrencies(accountService.getLevel()).bindLifecycle(getLifecycleOwner())
                , new RequestCallback3<CurrencySupportBean>() {

                    @Override
                    public void onReqSuccess(boolean fromCache, CurrencySupportBean currencySupportBean) {
                        if (mView != null) {
                            if (currencySupportBean == null || currencySupportBean.getList().isEmpty()) {
                                return;
                            }
                            mLbCurrencySupportList = currencySupportBean.getList();

                            //取第一个支持的币种对，找不到对应币种时使用列表第一个
                            CurrencySupportInfo currencySupportInfo = mLbCurrencySupportList.get(0);
                            // Reads mCurrencyList, which init assigns right after calling this
                            // method; a code missing from the list falls back to the list's first
                            // currency, and an empty list gives null, which initData ignores by
                            // returning early.
                            mFrom = getCurrencyByIndex(mCurrencyList, currencySupportInfo.getFrom_currency());
                            mTo = getCurrencyByIndex(mCurrencyList, currencySupportInfo.getTo_currency());
                            mView.getLbCurrencySupportList(mLbCurrencySupportList);
                            initData();
                        }
                    }

                });

    }

    public void init() {
        if (mView == null) {
            return;
        }
        // With the option enabled the pair is set locally; otherwise the server's first supported
        // pair decides it, and initData runs from that callback.
        if (accountService.isOptionEnabled()) {
            mCurrencyList = CurrencyManager.getInstance().getCurrenciesSupporting("support_exchange");
            mFrom = getCurrencyByIndex(mCurrencyList, "USD");
            mTo = getCurrencyByIndex(mCurrencyList, "HKD");
            initData();
        } else {
            getSupportCurrencyList();
            mCurrencyList = CurrencyManager.getInstance().getCurrenciesSupporting("support_exchange");
        }

        getCurrencyInProgressNum();


    }


    /**
     * Loads once per presenter unless force is true; a failed fetch leaves the list null, so the
     * next call tries again.
     */
    public void requestMmfFrozen(boolean force) {
        if (mmfFrozenList != null && !force) {
            return;
        }
        WealthApi.instance.getMmfFrozen().bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback3<FPageResult<MMFFrozen>>() {
            @Override
            public void onReqFailed(int code, String msg) {
            }

            @Override
            public void onReqSuccess(FPageResult<MMFFrozen> result) {
                // Assigned before the empty check, so an empty result still counts as loaded; the
                // view is told only when entries arrived.
                mmfFrozenList = new ArrayList<>();
                if (result == null || CollectionUtils.isEmpty(result.list)) {
                    return;
                }
                mmfFrozenList.addAll(result.list);
                mView.setMMFAmountView();
            }
        });

    }

    /**
     * Matches the currency code case-insensitively and falls back to the first entry; for example,
     * [HKD, USD] with "usd" gives USD, with "JPY" gives HKD, and an empty list gives null.
     */
    private Currency getCurrencyByIndex(List<Currency> currencies, String keyIndex) {
        if (CollectionUtils.isEmpty(currencies)) {
            return null;
        }
        Currency result = currencies.get(0);
        for (Currency c : currencies) {
            if (c.getCurrency().equalsIgnoreCase(keyIndex)) {
                return c;
            }
        }
        return result;
    }

    /**
     * On failure ce first gets onData(null) and then errorCallBack, so it must accept a null bean;
     * on success ConvertCountCenter is reloaded before the bean is delivered.
     */
    public void convert(String fromCurrency, String toCurrency, String amount, String rate, final IDataCallback<CurrencyConvertBean> ce) {
        WealthApi.instance.convertCurrency(fromCurrency, toCurrency, amount, rate, accountService.getLevel())
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<CurrencyConvertBean>() {
                    @Override
                    public void onReqFailed(int code, String msg) {
                        ce.onData(null);
                        ce.errorCallBack(code, msg);
                    }

                    @Override
                    public void onReqSuccess(CurrencyConvertBean bean) {
                        DataStore.getInstance().getOrCreate(ConvertCountCenter.class).reload();
                        ce.onData(bean);
                    }
                });

    }

    private void getCurrencyInProgressNum() {
        // When the remote flag is off, this returns before any request, and the view gets no
        // in-progress list.
        if (!RemoteFeatureConfig.INSTANCE.exchangeRecord()) return;
        WealthApi.instance.getConvertRecords(accountService.getLevel(), 1, 20, null, null, ORDER_STATUS, null, null)
                .bindLifecycle(getLifecycleOwner())
                .enqueue(new RequestCallback2<FPageResult<ExchangeRecord>>() {
                    @Override
                    public void onReqFailed(int code, String msg) {
                        mView.getCurrencyInProgressSize(null);
                    }

                    @Override
                    public void onReqSuccess(FPageResult<ExchangeRecord> result) {
                        // A null page or null list reaches the view as null, while a non-null
                        // empty list passes through unchanged.
                        if (result != null && result.list != null) {
                            mView.getCurrencyInProgressSize(result.list);
                        } else {
                            mView.getCurrencyInProgressSize(null);
                        }

                    }
                });
    }

    /**
     * Synchronous read of the from currency's withdrawable balance, recomputed from
     * CurrencyExchangeUtils on each call.
     */
    public BigDecimal getWithdrawMaxAvailable() {
        return getFromWithdraw();
    }

    /**
     * Pushes that balance and the availability text to the view, skipping each step when no view
     * is attached.
     */
    public void getFromWithdrawMaxAvailable() {
        if (mView != null) {
            mView.showWithdraw(getFromWithdraw());
        }
        if (mView != null) {
            mView.updateMaxAvailableInfo(CurrencyExchangeUtils.buildAvailableBalanceText());
        }
    }

    /**
     * Gives the last quote cached for tag under the current pair, or null before one arrives or
     * after the pair changes.
     */
    public CurrencyExchangeBean getExchangeBean(String key) {
        return tmpExchanges.get(key);
    }

    /**
     * Never returns null: with no data loaded, a null currency or no exact case-sensitive match,
     * it builds MMFFrozen(currency, "0"); for example, getMmfFrozen("USD") before any fetch gives
     * a zero USD entry.
     */
    @NonNull
    public MMFFrozen getMmfFrozen(String currency) {
        if (mmfFrozenList == null || currency == null) {
            return new MMFFrozen(currency, "0");
        }
        for (MMFFrozen mmfFrozen : mmfFrozenList) {
            if (currency.equals(mmfFrozen.getCurrency())) {
                return mmfFrozen;
            }
        }
        return new MMFFrozen(currency, "0");
    }

    public void changAmount(String amount, boolean isFromChange, String tag) {
        // Empty or zero amounts are ignored and keep the previous amount and edit side, so they
        // trigger no quote.
        if (TextUtils.isEmpty(amount) || Double.compare(NumberUtils.toDouble(amount), 0) == 0) {
            return;
        }
        mEditFrom = isFromChange;
        mAmount = amount;
        calcEstimate(tag);
    }


    /**
     * An empty tag, an unset side of the pair, or two empty amounts make this return without a
     * request.
     */
    private void getExchanges(String tag, String fromAmount, String toAmount) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        if (mFrom == null || mTo == null) {
            return;
        }
        if (TextUtils.isEmpty(fromAmount) && TextUtils.isEmpty(toAmount)) {
            return;
        }

        // The codes are captured at request time, so each callback can drop a response that
        // arrives after the pair changed.
        final String from = mFrom.getCurrency();
        final String to = mTo.getCurrency();
        List<CurrencyExchangeBean> list = new ArrayList<>();
        list.add(new CurrencyExchangeBean(tag, from, to, fromAmount, toAmount, ""));
        CurrencyManager.getInstance().requestCurrencyExchange(list, getLifecycleOwner(),
                new RequestCallback3<CurrencyExchangeList>() {
                    @Override
                    public void onReqFailed(int code, String msg) {
                        if (!mFrom.getCurrency().equals(from) || !mTo.getCurrency().equals(to)) {
                            return;
                        }
                        // Passing "" rather than null shows an empty rate without making
                        // reInitRate request again.
                        if (KEY_RATE.equals(tag)) {
                            reInitRate("");
                        } else {
                            showEstimate(tag, msg);
                        }
                    }

                    @Override
                    public void onReqSuccess(CurrencyExchangeList exchangeList) {
                        if (!mFrom.getCurrency().equals(from) || !mTo.getCurrency().equals(to)) {
                            return;
                        }
                        // Only the first result entry is used and cached under the tag; a non-null
                        // rate refreshes the rate line even for an amount estimate.
                        String rate = exchangeList.getResult()[0].getRate();
                        tmpExchanges.put(tag, exchangeList.getResult()[0]);
                        if (rate != null) {
                            reInitRate(rate);
                        }
                        showEstimate(tag, null);

                    }
                });

        // With force false this fetches frozen amounts only until one success has stored the list.
        requestMmfFrozen(false);
    }

    /**
     * Last quote per tag for the current pair; changeFromTo clears it, and calcEstimate checks the
     * currencies before reusing an entry.
     */
    private ArrayMap<String, CurrencyExchangeBean> tmpExchanges = new ArrayMap<>();

    /**
     * A cached quote for the same pair is reused whatever the amount; otherwise the amount goes on
     * the edited side, so editing the from field with "100" calls getExchanges(tag, "100", "").
     */
    private void calcEstimate(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        CurrencyExchangeBean bean = tmpExchanges.get(tag);
        if (bean == null || !bean.getFrom_currency().equals(mFrom.getCurrency())
                || !bean.getTo_currency().equals(mTo.getCurrency())) {
            getExchanges(tag, mEditFrom ? mAmount : "", mEditFrom ? "" : mAmount);
            return;
        }
        // Only the tag is passed on; the quote itself stays in tmpExchanges, readable through
        // getExchangeBean.
        showEstimate(tag, null);
    }

    /**
     * Needs at least two currencies; both callers check mView first, since it is used here without
     * a check.
     */
    private void initData() {
        if (CollectionUtils.isEmpty(mCurrencyList) || mCurrencyList.size() < 2) {
            return;
        }
        mView.showCurrency(mCurrencyList);
        reInitRate(null);
        getFromWithdrawMaxAvailable();
    }

    /**
     * Looks both sides up with an exact getName match, unlike the code-based lookups elsewhere,
     * and returns early when either side is not found.
     */
    public void changeFromTo(String from, String to) {
        Currency oldFrom = mFrom;
        Currency oldTo = mTo;
        mFrom = getCurrency(from);
        mTo = getCurrency(to);
        if (mFrom == null || mTo == null) {
            return;
        }
        // A reference comparison suffices because both sides come from the same mCurrencyList
        // objects; an unchanged pair keeps its cached quotes.
        if (oldFrom == mFrom && oldTo == mTo) {
            return;
        }
        tmpExchanges.clear();
        reInitRate(null);
        getFromWithdrawMaxAvailable();
    }

    /**
     * null means fetch the one-unit quote and show an empty rate meanwhile; a non-null value only
     * updates the view, which keeps the callbacks from looping.
     */
    private void reInitRate(String defaultRate) {

        if (defaultRate == null) {
            getExchanges(KEY_RATE, "1", "");
        }
        if (mView != null) {
            mView.showRate(mFrom, mTo, defaultRate == null ? "" : defaultRate);
        }
    }

    private void showEstimate(String tag, String msg) {
        if (mView != null) {
            mView.onEstimateUpdate(tag, msg);
        }
    }

    private Currency getCurrency(String currency) {
        if (CollectionUtils.isEmpty(mCurrencyList)) {
            return null;
        }
        for (Currency c : mCurrencyList) {
            if (c.getName().equals(currency)) {
                return c;
            }
        }

        return null;
    }

    private BigDecimal getFromWithdraw() {
        return getWithdraw(mFrom);
    }

    /**
     * Matches currency codes case-insensitively, using withdraw_cash when the option is enabled
     * and withdraw_cash_ex_mmf otherwise; it gives zero when there are no balances, no currency or
     * no match.
     */
    private BigDecimal getWithdraw(Currency from) {
        List<CashBalance> cashBalances = CurrencyExchangeUtils.getCashBalances();
        if (CollectionUtils.isEmpty(cashBalances) || from == null) {
            return BigDecimal.ZERO;
        }
        for (CashBalance cb : cashBalances) {
            if (cb.currency.equalsIgnoreCase(from.getCurrency())) {
                return NumberUtils.toBigDecimal(accountService.isOptionEnabled()
                        ? cb.withdraw_cash : cb.withdraw_cash_ex_mmf);
            }
        }
        return BigDecimal.ZERO;
    }

}
