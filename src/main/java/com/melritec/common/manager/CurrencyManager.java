/*
 * Keeps one shared instance that holds currency configuration and exchange-rate tables for each
 * account level, and turns them into rates and converted amounts. The constructor restores the
 * universal exchange map and the multi-rate table from AppPreferences. It also registers on the
 * EventBus so that a sign-in calls refreshRates, and it listens for capital-account changes to
 * reselect accountRate or refetch the currency config. Network responses replace the tables in
 * memory and are then written back to preferences on TaskExecutor.COMPUTATION. Rates are ratios of
 * per-currency bid, offer or average figures from a list of Rate entries, while currency lists
 * come from configJson, parsed lazily for each level into currencyBeans.
 */
package com.melritec.common.manager;

import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleOwner;

import app.model.ApiService;

import app.events.EventBusHelper;

import callback.RequestCallback;
import callback.RequestCallback2;
import callback.RequestCallback3;

import com.alibaba.fastjson.TypeReference;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.AccountRate;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.Currency;
import com.melritec.common.global.entity.CurrencyExchangeBean;
import com.melritec.common.global.entity.CurrencyExchangeList;
import com.melritec.common.global.entity.ExchangesRateResult;
import com.melritec.common.global.entity.MultiRate;
import com.melritec.common.global.entity.Rate;
import com.melritec.common.global.entity.SpecExchanges;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.cache.ApiCache;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringHelper;

import events.CurrencyConfigChangedEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import common.view.widget.CapitalAccountSwitchListener;

import app.shim.SignInEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import app.account.AppPreferences;

/**
 * 处理币种默认汇率. 当没有指定币种的时候 需要用默认币种处理账户汇率
 *
 * @see Currency
 * @see AccountRate
 */
public class CurrencyManager {

    /**
     * Maps an account level to its exchange table. It is volatile so that a map replaced by a
     * response callback is seen by readers on other threads.
     */
    private volatile Map<String, SpecExchanges> specExchanges;
    /**
     * Parsed CurrencyBean for each account level, filled by getCurrencyBean and cleared together
     * with the configJson swap in parseConfig.
     */
    private volatile Map<String, Currency.CurrencyBean> currencyBeans = new HashMap<>();
    /**
     * The "configs" object of the last accepted currency-config response, keyed by account level.
     * It starts empty, so getConfigs returns "" and getCurrencyBean returns null until a config is
     * parsed.
     */
    private JSONObject configJson = new JSONObject();
    /**
     * Resolved once, when the singleton is built. The constructor, updateSpecExchanges and both
     * fetch methods skip their work when it is null.
     */
    private AccountService accountService = RouterTable.INSTANCE.openAccountService().getRoute()
            .getProvider().get();
    /**
     * Holds the last config body that came from the cache, so an identical network body that
     * follows is not parsed again. It is reset to "" after network bodies, rejected bodies and
     * failures.
     */
    private String lastResponse = "";
    /**
     * Time of the last successful non-cache config response, used by the 24-hour skip in
     * refreshCurrencyConfig.
     */
    private long lastFetchTime = 0;
    /**
     * Currency chosen by getCurrentCurrency for each account level. It is reused only while its
     * code still matches the level's code.
     */
    private HashMap<String, Currency> currencyCache = new HashMap<>();
    /**
     * Channel string mapped to the time a config request for it was last sent, used to drop
     * repeats within 1000 ms.
     */
    private HashMap<String, Long> requestTimes = new HashMap<>();
    /**
     * Currency code for each account level taken from accountService.getCurrency(), kept until
     * clearCaches.
     */
    private HashMap<String, String> currencyCodes = new HashMap<>();

    /**
     * The spec_exchanges of the table picked for the current level. While it is null, the
     * account-based rate methods return ONE or null.
     */
    private AccountRate accountRate; // cache for accountRate

    /**
     * Restored from preferences at construction and replaced by fetchMultiRate. Its spec_exchanges
     * rates take priority in getAmRates, and its currency list backs findCurrency.
     */
    private MultiRate multiRate;

    /**
     * Returns 6 when either code is JPY or GBX, ignoring case, and 4 otherwise. For example
     * ("usd", "JPY") gives 6 and ("USD", "HKD") gives 4.
     */
    private int scaleFor(String source, String target) {
        if ("JPY".equalsIgnoreCase(source) || "JPY".equalsIgnoreCase(target)
                || "GBX".equalsIgnoreCase(source) || "GBX".equalsIgnoreCase(target)) {
            return 6;
        }
        return 4;
    }

    /**
     * The holder class is initialised on the first call, so the instance is created lazily and
     * exactly once under Java's class-initialisation rules.
     */
    public static CurrencyManager getInstance() {
        return InstanceHolder.get();
    }

    private CurrencyManager() {
        // When nothing is stored, loadSpecExchanges returns null and updateSpecExchanges leaves
        // accountRate null until fetchExchangeRates succeeds.
        updateSpecExchanges(loadSpecExchanges());
        // The anonymous TypeReference subclass carries the generic MultiRate type to fastjson for
        // parsing the stored JSON.
        multiRate = JsonUtils.jsonToObjectByType(AppPreferences.getMarketRateDefault(),
                new TypeReference<MultiRate>() {
                }.getType());
        // Registration lets onSignIn receive SignInEvent on the main thread.
        EventBus.getDefault().register(this);

        if (accountService != null) {
            // A switch reselects accountRate from the stored map without a network call, while a
            // change in list size refetches the currency config.
            accountService.addAccountSwitchListener(new CapitalAccountSwitchListener() {
                @Override
                public void onCapitalAccountSwitch(CapitalAccountItem capitalAccountItem) {
                    updateSpecExchanges(loadSpecExchanges());
                }

                @Override
                public void onCapitalAccountListSizeChange() {
                    refreshCurrencyConfig();
                }
            });
        }
    }

    /**
     * 从SP中读取数据并解析
     */
    private Map<String, SpecExchanges> loadSpecExchanges() {
        String specExchanges = AppPreferences.getWealthRateNew();
        // An empty stored value yields null, which updateSpecExchanges treats as "keep what is
        // loaded".
        if (TextUtils.isEmpty(specExchanges)) {
            return null;
        }
        return JsonUtils.jsonToObjectByType(specExchanges, new TypeReference<Map<String, SpecExchanges>>() {
        }.getType());
    }

    /**
     * 更新global rate数据
     */
    private void updateSpecExchanges(Map<String, SpecExchanges> newSpecExchanges) {
        // A null map leaves both specExchanges and accountRate unchanged.
        if (newSpecExchanges == null) {
            return;
        }
        SpecExchanges selectedExchanges = null;
        // The map is stored even when no level is available, but accountRate changes only when a
        // non-empty level exists.
        this.specExchanges = newSpecExchanges;
        if (accountService != null) {
            String accountLevel = accountService.getLevel();
            if (!TextUtils.isEmpty(accountLevel)) {
                // Picks the table by exact level first, then the CommonConst.DEFAULT_EXCHANGES_KEY
                // entry, then the first entry the map's iterator yields. For example, level "B"
                // with keys {"A", default} gets the default table.
                selectedExchanges = specExchanges.get(accountLevel);
                if (selectedExchanges == null && !CollectionUtils.isEmpty(specExchanges)) {
                    selectedExchanges = specExchanges.get(CommonConst.DEFAULT_EXCHANGES_KEY);
                }
                if (selectedExchanges == null) {
                    selectedExchanges = specExchanges.isEmpty() ? null : specExchanges.values().iterator().next();
                }
                // With an empty map no table is found, so accountRate keeps its previous value.
                if (selectedExchanges != null) {
                    this.accountRate = selectedExchanges.getSpec_exchanges();
                }
            }
        }
    }

    /**
     * 从network请求新的global rate数据
     */
    private void fetchExchangeRates() {
        // Runs only for a visible account. Failures are ignored, so the previously loaded tables
        // stay in use.
        if (accountService != null && accountService.isVisibleAccount()) {
            ApiService.INSTANCE.getExchangeRates().enqueue(new RequestCallback2<ExchangesRateResult>() {
                @Override
                public void onReqFailed(int errorCode, String errorMsg) {
                }

                @Override
                public void onReqSuccess(ExchangesRateResult exchangesRateResult) {
                    if (exchangesRateResult == null) {
                        return;
                    }
                    // Memory is updated before the map is persisted, so callers see the new rates
                    // immediately. A null map skips both steps.
                    final Map<String, SpecExchanges> exchanges = exchangesRateResult.getUniversal_exchanges();
                    updateSpecExchanges(exchanges);
                    saveSpecExchanges(exchanges);
                }
            });
        }
    }

    /**
     * 更新 global rate表信息
     */
    private void saveSpecExchanges(Map<String, SpecExchanges> specExchangesMap) {
        // Serialisation and the preference write run on the COMPUTATION executor, off the caller's
        // thread, and are skipped for a null map or empty JSON.
        TaskExecutor.COMPUTATION.submit(() -> {
            if (specExchangesMap != null) {
                final String json = JsonUtils.objectToJson(specExchangesMap);
                if (!TextUtils.isEmpty(json)) {
                    AppPreferences.setWealthRateNew(json);
                }
            }
        });
    }

    /**
     * Same pattern as fetchExchangeRates, but for the MultiRate table: only for a visible account,
     * failures ignored, result persisted in the background.
     */
    private void fetchMultiRate() {
        if (accountService != null && accountService.isVisibleAccount()) {
            ApiService.INSTANCE.getMultiRate().enqueue(new RequestCallback2<MultiRate>() {
                @Override
                public void onReqFailed(int errorCode, String errorMsg) {
                }

                @Override
                public void onReqSuccess(MultiRate multiRate) {
                    if (null == multiRate) {
                        return;
                    }
                    // The field is assigned before the save task runs. saveMultiRate reads the
                    // field when it executes, so it writes whatever table is current at that
                    // moment.
                    CurrencyManager.this.multiRate = multiRate;
                    TaskExecutor.COMPUTATION.submit(this::saveMultiRate);
                }

                private void saveMultiRate() {
                    final String json = JsonUtils.objectToJson(CurrencyManager.this.multiRate);
                    if (!TextUtils.isEmpty(json)) {
                        AppPreferences.setMarketRateDefault(json);
                    }
                }
            });
        }
    }

    /**
     * 返回指定币种的平均汇率, 找不到时返回 1
     */
    private BigDecimal avgRateOf(List<Rate> amRates, String sourceCurrency) {
        // Returns average_rate of the first non-null entry whose other_currency matches, ignoring
        // case, and ONE when the list is empty or has no match. sourceCurrency must be non-null
        // because equalsIgnoreCase is called on it.
        if (CollectionUtils.isEmpty(amRates)) {
            return BigDecimal.ONE;
        }

        for (Rate rate : amRates) {
            if (rate != null) {
                if (sourceCurrency.equalsIgnoreCase(rate.other_currency)) {
                    return NumberUtils.toBigDecimal(rate.average_rate);
                }
            }
        }
        return BigDecimal.ONE;
    }

    /**
     * 返回指定币种的 bid 或 offer 汇率, 找不到时返回 1
     */
    private BigDecimal bidRateOf(List<Rate> amRates, String sourceCurrency, boolean bidRate) {
        // Same lookup as avgRateOf: true selects bid_rate and false selects offer_rate. A missing
        // list or currency yields ONE for that side.
        if (CollectionUtils.isEmpty(amRates)) {
            return BigDecimal.ONE;
        }
        for (Rate rate : amRates) {
            if (rate != null) {
                if (sourceCurrency.equalsIgnoreCase(rate.other_currency)) {
                    return bidRate ? NumberUtils.toBigDecimal(rate.bid_rate) :
                            NumberUtils.toBigDecimal(rate.offer_rate);
                }
            }
        }
        return BigDecimal.ONE;
    }

    /**
     * Builds a display-only Currency when the config has no match. HKD and USD get Chinese names,
     * and any other code is used for all three names.
     */
    private static Currency createCurrency(String currency) {
        Currency wrapper = new Currency();
        if ("HKD".equals(currency)) {
            wrapper.setCurrency("HKD");
            wrapper.setMulti_name("港元", "HKD", "港元");
        } else if ("USD".equals(currency)) {
            wrapper.setCurrency("USD");
            wrapper.setMulti_name("美元", "USD", "美元");
        } else {
            wrapper.setCurrency(currency);
            wrapper.setMulti_name(currency, currency, currency);
        }
        return wrapper;
    }

    /**
     * Falls back from the configured name to the code itself, and to "" for a null code.
     */
    public String getDisplayName(String currencyCode) {
        String displayName = getCurrencyName(currencyCode);
        if (!TextUtils.isEmpty(displayName)) {
            return displayName;
        }
        return currencyCode != null ? currencyCode : "";
    }

    /**
     * Synchronized on the instance, the same lock used by getCurrencyBean and parseConfig, so the
     * caches are not changed in the middle of a lookup.
     */
    public synchronized Currency getCurrentCurrency() {
        String accountLevel = accountService.getLevel();
        // The code is memoised for each level. An empty code is asked for again on every call, and
        // the answer is stored even if it is empty.
        String currency = currencyCodes.get(accountLevel);

        if (TextUtils.isEmpty(currency)) {
            currency = accountService.getCurrency();
            currencyCodes.put(accountLevel, currency);
        }

        // A cached wrapper is returned only if it still has the current code, so a changed account
        // currency falls through to a fresh search.
        if (!TextUtils.isEmpty(accountLevel) && !TextUtils.isEmpty(currency)) {
            Currency currencyWrapper = currencyCache.get(accountLevel);
            if (currencyWrapper != null && currency.equalsIgnoreCase(currencyWrapper.getCurrency())) {
                return currencyWrapper;
            }
        }

        String subtitle = accountService.getSubtitle();
        Currency subtitledCurrency = null;

        // Searches the app_show currencies. A code match is cached and returned at once, while a
        // subtitle match is only remembered, so a later code match still wins.
        List<Currency> allCurrencies = getAppShowCurrencies();
        for (Currency currencyWrapper : allCurrencies) {
            if (currencyWrapper == null) {
                continue;
            }

            if (currencyWrapper.getCurrency().equalsIgnoreCase(currency)) {
                currencyCache.put(accountLevel, currencyWrapper);
                return currencyWrapper;
            } else if (currencyWrapper.getCurrency().equalsIgnoreCase(subtitle)) {
                subtitledCurrency = currencyWrapper;
            }
        }
        if (subtitledCurrency != null) {
            return subtitledCurrency;
        }
        // Fallback order: the subtitle match, then a wrapper for the code only when the list is
        // empty, then HKD if the subtitle is "HKD", else USD. For example, code "EUR" absent from
        // a non-empty list with subtitle "SGD" gives the USD wrapper.
        if (!TextUtils.isEmpty(currency) && allCurrencies.isEmpty()) {
            return createCurrency(currency);
        }
        return "HKD".equals(subtitle) ? createCurrency(subtitle) : createCurrency("USD");
    }

    /**
     * Copies each bean with null from amount, to amount and rate replaced by "" before the
     * estimate request. An empty params list returns without sending anything or calling the
     * callback.
     */
    public void requestCurrencyExchange(List<CurrencyExchangeBean> params, LifecycleOwner
            lifecycleOwner, final RequestCallback2<CurrencyExchangeList> callback) {
        if (CollectionUtils.isEmpty(params)) {
            return;
        }
        List<CurrencyExchangeBean> currencyExchanges = new ArrayList<>();
        for (CurrencyExchangeBean current : params) {
            String key = current.getKey();
            String sourceCurrency = current.getFrom_currency();
            String targetCurrency = current.getTo_currency();
            String sourceAmount = current.getFrom_amount() == null ? "" :
                    current.getFrom_amount();
            String toAmount = current.getTo_amount() == null ? "" : current.getTo_amount();
            String rateStr = current.getRate() == null ? "" : current.getRate();
            currencyExchanges.add(current.copy(key, sourceCurrency, targetCurrency, sourceAmount,
                    toAmount, rateStr));
        }
        RequestCall<CurrencyExchangeList> call =
                ApiService.INSTANCE.estimateExchangeAmount(currencyExchanges);
        if (lifecycleOwner != null) {
            // Binding ties the call to the owner's lifecycle. A null owner leaves the call
            // unbound.
            call.bindLifecycle(lifecycleOwner);
        }
        // Passes the result through unchanged. A null callback is allowed and simply drops the
        // result.
        call.enqueue(new RequestCallback2<CurrencyExchangeList>() {
            @Override
            public void onReqSuccess(CurrencyExchangeList currencyExchangeList) {
                if (callback != null) {
                    callback.onReqSuccess(currencyExchangeList);
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onReqFailed(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * Looks in multiRate's currency list rather than the account config. Returns null when there
     * is no table, the code is empty or nothing matches, ignoring case.
     */
    public @Nullable
    Currency findCurrency(String currency) {
        if (multiRate == null || TextUtils.isEmpty(currency)) {
            return null;
        }

        List<Currency> currencies = multiRate.getCurrencies();
        if (CollectionUtils.isEmpty(currencies)) {
            return null;
        }

        for (Currency cur : currencies) {
            if (cur == null) {
                continue;
            }
            if (currency.equalsIgnoreCase(cur.getCurrency())) {
                return cur;
            }
        }
        return null;
    }

    /**
     * Bid/offer rate using getAmRates, so multiRate's table is preferred over accountRate.
     */
    public BigDecimal getExchangeRate(String sourceCurrency, String targetCurrency) {
        return computeBidOfferRate(sourceCurrency, targetCurrency, getAmRates());
    }

    public BigDecimal getAverageExchangeRate(String sourceCurrency, String targetCurrency) {
        return computeAverageRate(sourceCurrency, targetCurrency, getAmRates());
    }

    /**
     * Uses multiRate's spec_exchanges rates when that list has entries, otherwise accountRate's
     * rates, otherwise null. Callers then get ONE from the compute methods.
     */
    private List<Rate> getAmRates() {
        List<Rate> amRates = null;
        if (multiRate != null && multiRate.getSpec_exchanges() != null) {
            amRates = multiRate.getSpec_exchanges().getAmRate();
        }
        if (amRates != null && amRates.size() > 0) {
            return amRates;
        } else if (accountRate != null) {
            return accountRate.getAmRate();
        } else {
            return null;
        }
    }


    /**
     * Returns "" when no configured currency matches by code or ISO.
     */
    public String getCurrencyName(String code) {
        Currency wrapper = findCurrencyByCode(code);
        return wrapper != null ? wrapper.getName() : "";
    }

    /**
     * Takes the current level's entry, parses it and returns its "configs" string. Returns "" when
     * the level has no entry.
     */
    public String getConfigs() {
        String accountLevel = accountService.getLevel();
        String currencyConfig = configJson.optString(accountLevel, "");
        return !TextUtils.isEmpty(currencyConfig)
                ? JsonUtils.stringToJsonObject(currencyConfig).optString("configs", "") : currencyConfig;
    }

    /**
     * Uses only accountRate's table, ignoring multiRate. A null accountRate passes null and yields
     * ONE.
     */
    public BigDecimal getAccountExchangeRate(String sourceCurrency, String targetCurrency) {
        List<Rate> amRates = accountRate != null ? accountRate.getAmRate() : null;
        return computeBidOfferRate(sourceCurrency, targetCurrency, amRates);
    }

    /**
     * Empty or equal codes give ONE, and GBX→GBP and GBP→GBX are fixed at 0.01 and 100. Otherwise
     * the result is the source bid over the target offer, truncated to 16 places. Example: a USD
     * bid of 7.80 and an EUR offer of 8.50 give 0.9176470588235294. A looked-up denominator of
     * zero makes BigDecimal.divide throw ArithmeticException.
     */
    public BigDecimal computeBidOfferRate(String sourceCurrency, String targetCurrency,
                                          List<Rate> amRates) {
        if (TextUtils.isEmpty(sourceCurrency) || TextUtils.isEmpty(targetCurrency) ||
                sourceCurrency.equalsIgnoreCase(targetCurrency)) {
            return BigDecimal.ONE;
        } else if ("GBX".equalsIgnoreCase(sourceCurrency) && "GBP".equalsIgnoreCase(targetCurrency)) {
            return NumberUtils.toBigDecimal("0.01");
        } else if ("GBP".equalsIgnoreCase(sourceCurrency) && "GBX".equalsIgnoreCase(targetCurrency)) {
            return NumberUtils.toBigDecimal("100");
        }
        if (CollectionUtils.isEmpty(amRates)) {
            return BigDecimal.ONE;
        }
        // 账户汇率bid:bid sourceCurrency 与 offer:offer targetCurrency
        BigDecimal numerator = bidRateOf(amRates, sourceCurrency, true);
        BigDecimal denominator = bidRateOf(amRates, targetCurrency, false);
        return numerator.divide(denominator, 16, BigDecimal.ROUND_DOWN);
    }

    /**
     * Returns ONE when no account table is selected, otherwise the average-rate ratio over
     * accountRate's entries.
     */
    public BigDecimal getAccountAverageRate(String sourceCurrency, String targetCurrency) {
        if (accountRate == null) {
            return BigDecimal.ONE;
        }
        return computeAverageRate(sourceCurrency, targetCurrency, accountRate.getAmRate());
    }

    /**
     * Same special cases as computeBidOfferRate, then the source average over the target average.
     * A missing currency counts as 1, so HKD→USD with only a USD average of 7.8 gives 1/7.8 =
     * 0.1282051282051282.
     */
    public BigDecimal computeAverageRate(String sourceCurrency, String targetCurrency,
                                         List<Rate> amRates) {
        if (TextUtils.isEmpty(sourceCurrency) || TextUtils.isEmpty(targetCurrency) ||
                sourceCurrency.equalsIgnoreCase(targetCurrency)) {
            return BigDecimal.ONE;
        } else if ("GBX".equalsIgnoreCase(sourceCurrency) && "GBP".equalsIgnoreCase(targetCurrency)) {
            return NumberUtils.toBigDecimal("0.01");
        } else if ("GBP".equalsIgnoreCase(sourceCurrency) && "GBX".equalsIgnoreCase(targetCurrency)) {
            return NumberUtils.toBigDecimal("100");
        }
        if (CollectionUtils.isEmpty(amRates)) {
            return BigDecimal.ONE;
        }
        BigDecimal numerator = avgRateOf(amRates, sourceCurrency);
        BigDecimal denominator = avgRateOf(amRates, targetCurrency);
        return numerator.divide(denominator, 16, BigDecimal.ROUND_DOWN);
    }

    /**
     * Returns ONE when the account table is missing or empty, before any code checks.
     */
    public BigDecimal getAccountReverseRate(String sourceCurrency, String targetCurrency) {
        if (accountRate == null || CollectionUtils.isEmpty(accountRate.getAmRate())) {
            return BigDecimal.ONE;
        }
        return computeReverseRate(sourceCurrency, targetCurrency, accountRate.getAmRate());
    }

    /**
     * Uses the opposite sides from computeBidOfferRate: the source offer over the target bid,
     * truncated to 16 places. convertWithScale and convertBySide use it for negative amounts.
     */
    public BigDecimal computeReverseRate(String sourceCurrency, String targetCurrency,
                                         List<Rate> amRate) {
        if (TextUtils.isEmpty(sourceCurrency) || TextUtils.isEmpty(targetCurrency) ||
                sourceCurrency.equalsIgnoreCase(targetCurrency)) {
            return BigDecimal.ONE;
        } else if ("GBX".equalsIgnoreCase(sourceCurrency) && "GBP".equalsIgnoreCase(targetCurrency)) {
            return NumberUtils.toBigDecimal("0.01");
        } else if ("GBP".equalsIgnoreCase(sourceCurrency) && "GBX".equalsIgnoreCase(targetCurrency)) {
            return NumberUtils.toBigDecimal("100");
        }
        if (CollectionUtils.isEmpty(amRate)) {
            return BigDecimal.ONE;
        }
        // reverse rate offer sourceCurrency与bid targetCurrency
        BigDecimal numerator = bidRateOf(amRate, sourceCurrency, false);
        BigDecimal denominator = bidRateOf(amRate, targetCurrency, true);
        return numerator.divide(denominator, 16, BigDecimal.ROUND_DOWN);
    }

    /**
     * Returns null rather than ONE whenever data is missing. The first value is bid over offer, as
     * in computeBidOfferRate, and the second is offer over bid, as in computeReverseRate. The
     * GBX/GBP pair returns the fixed ratio on both sides.
     */
    public Pair<BigDecimal, BigDecimal> getBidAskPair(String sourceCurrency, String targetCurrency) {
        if (accountRate == null) {
            return null;
        }
        List<Rate> amRates = accountRate.getAmRate();
        if (CollectionUtils.isEmpty(amRates) || TextUtils.isEmpty(sourceCurrency) || TextUtils.isEmpty(targetCurrency)) {
            return null;
        }
        if ("GBX".equalsIgnoreCase(sourceCurrency) && "GBP".equalsIgnoreCase(targetCurrency)) {
            BigDecimal ratio = NumberUtils.toBigDecimal("0.01");
            return new Pair<>(ratio, ratio);
        } else if ("GBP".equalsIgnoreCase(sourceCurrency) && "GBX".equalsIgnoreCase(targetCurrency)) {
            BigDecimal ratio = NumberUtils.toBigDecimal("100");
            return new Pair<>(ratio, ratio);
        }

        // getNonZeroRate yields null for a missing or zero rate, so the pair is abandoned instead
        // of dividing by zero or substituting 1.
        BigDecimal bidNumerator = getNonZeroRate(amRates, sourceCurrency, true);
        BigDecimal bidDenominator = getNonZeroRate(amRates, targetCurrency, false);
        if (bidNumerator == null || bidDenominator == null) {
            return null;
        }

        BigDecimal bidRate = bidNumerator.divide(bidDenominator, 16, BigDecimal.ROUND_DOWN);

        BigDecimal askNumerator = getNonZeroRate(amRates, sourceCurrency, false);
        BigDecimal askDenominator = getNonZeroRate(amRates, targetCurrency, true);
        if (askNumerator == null || askDenominator == null) {
            return null;
        }

        BigDecimal askRate = askNumerator.divide(askDenominator, 16, BigDecimal.ROUND_DOWN);

        return new Pair<>(bidRate, askRate);
    }

    /**
     * Takes the first matching entry only. A value equal to zero by compareTo, such as "0.00", is
     * treated the same as a missing value.
     */
    @Nullable
    private BigDecimal getNonZeroRate(List<Rate> rates, String currency, boolean bid) {
        if (CollectionUtils.isEmpty(rates)) {
            return null;
        }

        BigDecimal rate = null;
        for (Rate item : rates) {
            if (item == null) {
                continue;
            }

            if (currency.equalsIgnoreCase(item.other_currency)) {
                rate = bid ? NumberUtils.toBigDecimal(item.bid_rate) :
                        NumberUtils.toBigDecimal(item.offer_rate);
                break;
            }
        }

        if (rate == null || BigDecimal.ZERO.compareTo(rate) == 0) {
            return null;
        }
        return rate;
    }

    /**
     * Returns the matched Currency's simple name, or "" when no configured currency matches.
     */
    public String getCurrencyIso(String code) {
        Currency wrapper = findCurrencyByCode(code);
        return wrapper != null ? wrapper.getSimpleName() : "";
    }

    public List<Currency> getAllCurrencies() {
        return getCurrenciesSupporting(null);
    }

    /**
     * Builds a new list on each call, so callers may modify it. An empty key returns every
     * configured currency in config order, and an unconfigured level returns an empty list.
     */
    public List<Currency> getCurrenciesSupporting(String key) {
        Currency.CurrencyBean currencyBean = getCurrencyBean(accountService.getLevel());
        if (currencyBean == null) {
            return new ArrayList<>();
        }
        List<Currency> intersection = new ArrayList<>();
        if (!TextUtils.isEmpty(key)) {
            //筛选包含key的币种
            for (Currency currency : currencyBean.getConfigs()) {
                if (currency.isSupported(key)) {
                    intersection.add(currency);
                }
            }
        } else {
            intersection.addAll(currencyBean.getConfigs());
        }
        return intersection;
    }

    public List<Currency> getAppShowCurrencies() {
        return getCurrenciesSupporting("app_show");
    }

    /**
     * Same filter as getAppShowCurrencies, but only the codes are collected into a set, so
     * duplicate codes collapse.
     */
    public HashSet<String> getAppShowCurrencyCodes() {
        Currency.CurrencyBean currencyBean = getCurrencyBean(accountService.getLevel());
        HashSet<String> currencies = new HashSet<>();
        if (currencyBean != null) {
            for (Currency currency : currencyBean.getConfigs()) {
                if (currency.isSupported("app_show")) {
                    currencies.add(currency.getCurrency());
                }
            }
        }
        return currencies;
    }

    /**
     * Parses the level's entry on the first request and caches it. A missing, unparsable or
     * config-less entry is not cached, so it is parsed again on each call until a usable config
     * arrives.
     */
    private synchronized Currency.CurrencyBean getCurrencyBean(String accountLevel) {
        Currency.CurrencyBean bean = currencyBeans.get(accountLevel);
        if (bean != null) {
            return bean;
        }

        String config = configJson.optString(accountLevel, "");
        Currency.CurrencyBean currencyBean = JsonUtils.jsonToObject(config, Currency.CurrencyBean.class);
        if (currencyBean == null || CollectionUtils.isEmpty(currencyBean.getConfigs())) {
            return null;
        }
        currencyBeans.put(accountLevel, currencyBean);
        return currencyBean;
    }

    /**
     * Starts both rate requests independently. Each one runs only for a visible account.
     */
    public void refreshRates() {
        fetchExchangeRates();
        fetchMultiRate();
    }

    /**
     * Builds a channel list from the current level, all account names, the saved channel string
     * and the configured channel string, then requests the currency config for it.
     */
    public void refreshCurrencyConfig() {
        List<String> accountChannels = new ArrayList<>();
        //添加当前帐户
        accountChannels.add(accountService.getLevel());
        //添加现金账户
        accountChannels.addAll(accountService.getAllNames());
        //添加旧通道
        String oldFullChannel = AppPreferences.getStringByKey("currency_account_channels");
        if (!TextUtils.isEmpty(oldFullChannel)) {
            accountChannels.addAll(StringHelper.INSTANCE.splitByComma(oldFullChannel));
        }
        //添加新通道
        String newFullChannel = ConfigManager.getInstance().getFullUrl("currency_account_channels");
        if (!TextUtils.isEmpty(newFullChannel)) {
            accountChannels.addAll(StringHelper.INSTANCE.splitByComma(newFullChannel));
        }
        // Drops nulls and the "not_exist_channel" placeholder and sorts the rest, so the joined
        // string does not depend on insertion order. Duplicates are kept.
        String[] checkED = accountChannels.stream().filter(c -> c != null && !"not_exist_channel".equals(c))
                .sorted().toArray(String[]::new);
        String currencyChannels = TextUtils.join(",", checkED);
        final long fetchTime = System.currentTimeMillis();

        // Skips the request when the channels equal the saved string, the last network fetch is
        // under 24 hours old (86,400,000 ms) and a config is loaded. It also skips when the same
        // channel string was requested less than 1000 ms ago.
        if ((currencyChannels.equals(oldFullChannel) && fetchTime - lastFetchTime < 24 * 60 * 60 * 1000
                && configJson.length() > 0) || (requestTimes.containsKey(currencyChannels)
                && fetchTime - requestTimes.get(currencyChannels) < 1000)) {
            return;
        }

        // Recorded before sending, so a second call within a second is dropped even while the
        // first is still in flight.
        requestTimes.put(currencyChannels, fetchTime);

        ApiCache.loadWithDefaultStrategy(ApiService.INSTANCE.getCurrencyList(checkED,
                "currency_account_channels"), new RequestCallback3<String>() {
            @Override
            public void onReqSuccess(boolean fromCache, String currencyConfig) {
                // The fetch time is recorded for any network delivery, even one rejected just
                // below.
                if (!fromCache) {
                    lastFetchTime = fetchTime;
                }
                // Bodies that are empty, lack "configs", or repeat the last cached body are
                // ignored.
                if (TextUtils.isEmpty(currencyConfig) || !currencyConfig.contains("configs") ||
                        lastResponse.equals(currencyConfig)) {
                    lastResponse = "";
                    return;
                }

                if (!fromCache) {
                    // Only network results save the channel string, so the next skip check
                    // compares against what the server answered for.
                    AppPreferences.putString("currency_account_channels", currencyChannels);
                }
                lastResponse = fromCache ? currencyConfig : "";

                // Parsing runs on the COMPUTATION executor, off the callback's thread.
                TaskExecutor.COMPUTATION.submit(
                        () -> parseConfig(currencyConfig)
                );
            }

            // Swaps configJson and clears both caches under the instance lock, so
            // getCurrentCurrency and getCurrencyBean never combine the new config with beans
            // parsed from the old one. Listeners are told only after the swap.
            private void parseConfig(String config) {
                JSONObject newConfigs = JsonUtils.stringToJsonObject(config).optJSONObject("configs");
                synchronized (CurrencyManager.this) {
                    configJson = newConfigs;
                    currencyCache.clear();
                    currencyBeans.clear();
                }
                EventBusHelper.post(new CurrencyConfigChangedEvent());
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                lastResponse = "";
            }
        });
    }

    /**
     * Two-decimal conversion using the account table.
     */
    public BigDecimal convert(BigDecimal amount, String src, String dest) {
        return convertWithScale(amount, src, dest, 2);
    }

    /**
     * A null amount gives ZERO. Non-negative amounts use the account bid/offer rate and negative
     * ones the reverse rate, then the product is truncated toward zero. For example, -1.239 with
     * rate 1 at scale 2 gives -1.23.
     */
    public BigDecimal convertWithScale(BigDecimal amount, String src, String dest, int scale) {
        if (amount == null) {
            return BigDecimal.ZERO;
        }

        BigDecimal rate;
        if (amount.compareTo(BigDecimal.ZERO) >= 0) {
            rate = getAccountExchangeRate(src, dest);
        } else {
            rate = getAccountReverseRate(src, dest);
        }

        return amount.multiply(rate)
                .setScale(scale, BigDecimal.ROUND_DOWN);
    }

    public BigDecimal multiplyAmounts(BigDecimal amount, BigDecimal multiple) {
        return multiplyWithScale(amount, multiple, 2);
    }

    /**
     * A null on either side gives ZERO. Otherwise the product is truncated toward zero at the
     * given scale.
     */
    public BigDecimal multiplyWithScale(BigDecimal amount, BigDecimal multiple, int scale) {
        if (amount == null || multiple == null) {
            return BigDecimal.ZERO;
        }

        return amount.multiply(multiple).setScale(scale, BigDecimal.ROUND_DOWN);
    }

    /**
     * Keeps 16 decimal places, the same precision the rate divisions use.
     */
    public BigDecimal convertPrecise(BigDecimal amount, String src, String dest) {
        return convertWithScale(amount, src, dest, 16);
    }

    private static class InstanceHolder {
        private static final CurrencyManager INSTANCE = new CurrencyManager();

        static CurrencyManager get() {
            return INSTANCE;
        }
    }

    /**
     * Runs on the main thread and refreshes both rate tables after sign-in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignIn(SignInEvent event) {
        refreshRates();
    }

    /**
     * Like convert, but rates come from getAmRates, so multiRate's table wins over accountRate's,
     * and the scale is fixed at 2.
     */
    public BigDecimal convertBySide(BigDecimal amount, String src, String dest) {
        if (amount == null) {
            return BigDecimal.ZERO;
        }

        BigDecimal rate;
        if (amount.compareTo(BigDecimal.ZERO) >= 0) {
            rate = computeBidOfferRate(src, dest, getAmRates());
        } else {
            rate = computeReverseRate(src, dest, getAmRates());
        }

        return amount.multiply(rate)
                .setScale(2, BigDecimal.ROUND_DOWN);
    }

    /**
     * Clears only the code and wrapper caches. configJson, currencyBeans and the rate tables are
     * kept.
     */
    public void clearCaches() {
        currencyCodes.clear();
        currencyCache.clear();
    }

    /**
     * Searches every configured currency, not only the app_show ones. A match on currency is
     * preferred over a match on currency_iso, both ignoring case.
     */
    public @Nullable
    Currency findCurrencyByCode(String code) {
        // 先匹配 currency, 没找到再用 currency_iso 匹配一次
        List<Currency> allCurrencies = getAllCurrencies();
        for (Currency wrapper : allCurrencies) {
            if (wrapper == null) {
                continue;
            }
            if (wrapper.getCurrency().equalsIgnoreCase(code)) {
                return wrapper;
            }
        }

        for (Currency wrapper : allCurrencies) {
            if (wrapper == null) {
                continue;
            }
            if (wrapper.getCurrency_iso().equalsIgnoreCase(code)) {
                return wrapper;
            }
        }
        return null;
    }

    /**
     * Index within the list getAllCurrencies returns at that moment. Returns -1 for an empty code,
     * an empty list or no match.
     */
    public int indexOfCurrency(String currency) {
        if (TextUtils.isEmpty(currency)) {
            return -1;
        }
        List<Currency> currencies = getAllCurrencies();
        if (CollectionUtils.isEmpty(currencies)) {
            return -1;
        }

        for (int i = 0; i < currencies.size(); i++) {
            if (currency.equalsIgnoreCase(currencies.get(i).getCurrency())) {
                return i;
            }
        }
        return -1;
    }
}
