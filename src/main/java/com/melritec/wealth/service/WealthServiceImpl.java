/*
 * Provides the wealth module's service: init registers route handlers that intercept wealth, fund
 * and trade routes. The remaining methods mostly delegate to the shared WealthDataManager
 * singleton, EntryMenuManager, CurrencyManager or other services fetched through RouterTable.
 * Route handlers settle each call through RouteResultListener, some synchronously and some only
 * after a network response, and several need a live FragmentActivity on top. The instance keeps
 * two pieces of state of its own: a region-keyed cache of commission JSON and a throttle on
 * requests for that JSON; clearData fills the cache and parseValue reads it.
 */
package com.melritec.wealth.service;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.account.api.AccountApi;
import com.melritec.android.mdnews.export.api.NewsNavApi;
import com.melritec.android.mdtrade.export.service.OrderService;
import com.melritec.android.mdtrade.export.service.OrderServiceRouter;
import com.melritec.common.ValueStore;
import com.melritec.common.base.MBaseFragment;
import com.melritec.common.dataCenter.DataConstants;
import com.melritec.common.dataCenter.DataStore;
import com.melritec.common.dataCenter.base.ListenableDataCenter;
import com.melritec.common.dataCenter.entity.ColumnHeader;
import com.melritec.common.dataCenter.entity.ColumnHeaders;
import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.CashBalance;
import com.melritec.common.global.entity.Currency;
import com.melritec.common.global.entity.CurrencyExchangeResult;
import com.melritec.common.global.entity.EntryGroup;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.MMFSummary;
import com.melritec.common.global.entity.StockHold;
import com.melritec.common.global.entity.WUTHold;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.HoldGroup;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.BusinessInterceptorProxy;
import com.melritec.common.router.RouteHandler;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.PageOpener;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.LongPortService;
import com.melritec.common.router.service.TradeService;
import com.melritec.common.router.service.WealthService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.AmountFormatter;
import com.melritec.common.utils.IntervalThrottle;
import com.melritec.common.utils.RemoteFeatureConfig;
import com.melritec.common.utils.UrlUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.webview.JsApiHandler;
import com.melritec.common.webview.LBWebView;
import com.melritec.core.cache.ApiCache;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.model.entity.BankCards;
import com.melritec.wealth.mvp.ui.activity.WealthWithdrawActivity;
import com.melritec.wealth.mvp.ui.dialog.ChangeAmountDialog;
import com.melritec.wealth.mvp.ui.fragment.GridTradeShareFragment;
import com.melritec.wealth.mvp.ui.fragment.StockPositionListShareFragment;
import com.melritec.wealth.mvp.widget.RepayCurrencySelectPopupWindow;
import com.melritec.wealth.service.wealthdata.EntryMenuManager;
import com.melritec.wealth.service.wealthdata.WealthDataManager;
import com.melritec.wealth.util.CurrencyExchangeUtils;
import com.melritec.wealth.util.HoldingColumnLayout;
import com.melritec.wealth.util.HoldingListUtils;
import com.melritec.wealth.util.MmfNavigator;
import com.melritec.wealth.util.MmfUtils;
import com.melritec.wealth.util.WithdrawalRouter;

import appcontext.AppContextHolder;
import callback.RequestCallback2;
import callback.RequestCallback3;
import app.events.EventBusHelper;
import app.event2.CommissionEvent;
import api.FundApi;
import wealth.api.WealthApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exposed through ARouter at "/wealth/service". The class implements WealthService, and its own
 * handlers also resolve a WealthService through RouterTable when they need entry menus.
 */
@Route(name = "provider service for wealth module", path = "/wealth/service")
public class WealthServiceImpl implements WealthService {
    /**
     * Keys into the entry-menu configuration; each one picks the menu whose link a route opens,
     * and BTN_WITHDRAW is also sent as an argument of the withdraw-card request.
     */
    private static final String BTN_EXCHANGE = "exchange";
    private static final String BTN_BILL = "bill";
    private static final String BTN_CARD = "card";
    private static final String BTN_RECORD = "records";
    private static final String BTN_WITHDRAW = "withdraw";
    /**
     * Raw commission JSON per account region, as filled by clearData, plus one marker entry under
     * "commissions_fee" that keeps the map non-empty once a request has been sent.
     */
    private Map<String, String> commissionCache = new HashMap<>();
    /**
     * Gate for clearData's request: a request only goes out when tryAcquire returns true, and the
     * throttle is built with 5000L.
     */
    private IntervalThrottle requestThrottle = new IntervalThrottle(5000L);

    /**
     * Registers every route handler of this module with BusinessInterceptorProxy, each under the
     * key its getRouteKey returns. The handlers run later, when those routes are opened, and call
     * back into this instance for shared helpers.
     */
    @Override
    public void init(Context context) {
        // Manual redemption handler: it needs a primary capital account, then a fund counter id,
        // and finally leaves the outcome to checkSellRestriction.
        BusinessInterceptorProxy.registerHandler(new RouteHandler() {
            @Override
            public void handle(Bundle bundle, RouteResultListener listener) {
                CapitalAccountItem account = RouterTable.INSTANCE
                        .openAccountService()
                        .resolve()
                        .get()
                        .getPrimaryCapital();
                // Without a primary capital account the route ends at once with the "no account"
                // result and no request is made.
                if (Objects.isNull(account)) {
                    listener.onResult("no account");
                    return;
                }
                String currency = bundle.getString("fund_currency");
                String counterId = bundle.getString("counter_id");
                // A counter_id already in the bundle skips the lookup; otherwise the id is looked
                // up from the account channel and fund_currency.
                if (!TextUtils.isEmpty(counterId)) {
                    checkSellRestriction(listener, counterId);
                    return;
                }
                WealthApi.instance
                        .getUtMmfCurrency(account.getAccount_channel(), currency)
                        .enqueue(new RequestCallback3<String>() {
                            @Override
                            public void onReqFailed(int code, String msg) {
                                showError(listener, msg);
                            }

                            @Override
                            public void onReqSuccess(String response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String counterId = jsonObject.optString("counter_id");
                                    // The looked-up id is written back into the bundle, so
                                    // anything that reads this bundle after the handler finds
                                    // counter_id set even though the caller passed only
                                    // fund_currency.
                                    bundle.putString("counter_id", counterId);
                                    checkSellRestriction(listener, counterId);
                                } catch (JSONException e) {
                                    // Unparseable JSON is reported like a request failure: a toast
                                    // plus onResult with the exception message.
                                    showError(listener, e.getMessage());
                                }
                            }
                        });
            }

            @Override
            public String getRouteKey() {
                return "/fund/manual/redemption";
            }
        });

        // Fund-level routing lives in its own class; it receives this service and the init
        // context, and keeps that context for the dialogs shown later.
        BusinessInterceptorProxy.registerHandler(new FundLevelInterceptor(WealthServiceImpl.this, context));
        // Daily report handler: the route is answered with an empty result before any check, so a
        // missing, finishing, destroyed or non-Fragment top activity ends it with nothing opened.
        BusinessInterceptorProxy.registerHandler(new RouteHandler() {
            @Override
            public void handle(@Nullable Bundle bundle, @NonNull RouteResultListener listener) {
                listener.onResult("");
                Activity activity = AppContextHolder.getTopActivity();
                if (Objects.isNull(activity) || activity.isFinishing() || activity.isDestroyed() || !(activity instanceof FragmentActivity)) {
                    return;
                }
                NewsNavApi.api
                        .getDailyReportService()
                        .get()
                        .openDailyReport((FragmentActivity) activity, CommonConst.WebUrlConfig.DAILY_REPORT);
            }

            @Override
            public String getRouteKey() {
                return "/fortune/daily_report";
            }
        });
        // Withdraw handler: a configured http entry-menu link wins. Otherwise the user's withdraw
        // cards decide between opening the withdrawal page directly and going through face
        // verification first.
        BusinessInterceptorProxy.registerHandler(new RouteHandler() {
            @Override
            public void handle(@Nullable Bundle bundle, @NonNull RouteResultListener listener) {
                listener.onResult("");
                // The activity is captured here and used again inside the card and face-verify
                // callbacks that run after the request.
                FragmentActivity activity = WealthServiceImpl.this.getFragmentActivity();
                if (activity == null) {
                    return;
                }
                EntryGroup.EntryMenu entryMenu = RouterTable.INSTANCE
                        .openWealthService()
                        .resolve()
                        .get()
                        .getEntryMenu(BTN_WITHDRAW);
                // Same link test as openEntryMenu: a non-null menu whose link_url is non-empty and
                // passes UrlUtils.isHttpUrl opens as a web page after placeholder replacement, and
                // no card request is made.
                if (Objects.nonNull(entryMenu)
                        && !TextUtils.isEmpty(entryMenu.link_url)
                        && UrlUtils.isHttpUrl(entryMenu.link_url)) {
                    PageOpener.openCurrentPageUrl(CommonConst.WebUrlConfig.replacePlaceholders(entryMenu.link_url));
                    return;
                }
                WealthApi.instance.getWithdrawCards(1, BTN_WITHDRAW).enqueue(new RequestCallback2<BankCards>() {
                    @Override
                    public void onReqSuccess(BankCards response) {
                        // No card on file: the withdrawal page opens with null and empty arguments
                        // and face verification is skipped.
                        if (CollectionUtils.isEmpty(response.getList())) {
                            WithdrawalRouter.INSTANCE.openWithdrawalPage(null, "", "");
                            return;
                        }
                        // With at least one card the user must pass face verification first; only
                        // onSuccess is overridden here, so no other outcome opens anything.
                        WealthServiceImpl.this.getTradeService().showFaceVerify(activity.getSupportFragmentManager(), new TradeService.VerifyCallback() {
                            @Override
                            public void onSuccess() {
                                // After verification the cards are stored in ValueStore under
                                // "withdraw_cards" and then the activity starts; both steps are
                                // skipped when WealthDataManager.hasData() returns true.
                                if (!WealthDataManager.getInstance().hasData()) {
                                    ValueStore.put("withdraw_cards", response);
                                    WealthWithdrawActivity.Companion.start(activity);
                                }
                            }
                        });
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        ToastUtils.showDToast(errorMsg);
                    }
                });
            }

            @Override
            public String getRouteKey() {
                return "/fortune/withdraw";
            }
        });


        // Trade order handler: a valid token together with trade readiness yields onRouteError;
        // any other state opens the account status route and answers with an empty result.
        BusinessInterceptorProxy.registerHandler(new RouteHandler() {
            @Override
            public void handle(@Nullable Bundle bundle, @NonNull RouteResultListener listener) {
                RouterTable router = RouterTable.INSTANCE;
                AccountService service = router.openAccountService().resolve().get();
                boolean isLogin = service.isTokenValid();
                if (isLogin && service.isTradeReady()) {
                    listener.onRouteError();
                } else {
                    router.openAccountStatus().resolve();
                    listener.onResult("");
                }
            }

            @Override
            public String getRouteKey() {
                return "/trade/order";
            }
        });

        // The four handlers below differ only in the entry-menu key passed to openEntryMenu, which
        // decides between opening the configured link and onRouteError.
        BusinessInterceptorProxy.registerHandler(new RouteHandler() {
            @Override
            public void handle(@Nullable Bundle bundle, @NonNull RouteResultListener listener) {
                WealthServiceImpl.this.openEntryMenu(BTN_EXCHANGE, listener);
            }

            @Override
            public String getRouteKey() {
                return "/fortune/currency_exchange";
            }
        });
        BusinessInterceptorProxy.registerHandler(new RouteHandler() {
            @Override
            public void handle(@Nullable Bundle bundle, @NonNull RouteResultListener listener) {
                WealthServiceImpl.this.openEntryMenu(BTN_BILL, listener);
            }

            @Override
            public String getRouteKey() {
                return "/fortune/statement";
            }
        });
        BusinessInterceptorProxy.registerHandler(new RouteHandler() {
            @Override
            public void handle(@Nullable Bundle bundle, @NonNull RouteResultListener listener) {
                WealthServiceImpl.this.openEntryMenu(BTN_CARD, listener);
            }

            @Override
            public String getRouteKey() {
                return "/fortune/bank_card";
            }
        });
        BusinessInterceptorProxy.registerHandler(new RouteHandler() {
            @Override
            public void handle(@Nullable Bundle bundle, @NonNull RouteResultListener listener) {
                WealthServiceImpl.this.openEntryMenu(BTN_RECORD, listener);
            }

            @Override
            public String getRouteKey() {
                return "/fortune/record";
            }
        });

        // Fund deal handler: only a bundle with isCashPlus "true" and dealType "2" is redirected
        // to manual redemption, carrying its counter_id or an empty string. A null bundle or any
        // other pair goes to onRouteError.
        BusinessInterceptorProxy.registerHandler(new RouteHandler() {
            @Override
            public void handle(@Nullable Bundle bundle, @NonNull RouteResultListener listener) {
                if (Objects.nonNull(bundle) && "true".equals(bundle.getString("isCashPlus"))
                        && "2".equals(bundle.getString("dealType"))) {
                    RouterTable.INSTANCE.openManualRedemption("",
                            bundle.getString("counter_id", ""), "").resolve();
                    listener.onResult("");
                    return;
                }
                listener.onRouteError();
            }

            @Override
            public String getRouteKey() {
                return "/fund/deal";
            }
        });
        // Currency fund handler: answers first, then navigates through openWealthPage, which
        // delegates to MmfNavigator.
        BusinessInterceptorProxy.registerHandler(new RouteHandler() {
            @Override
            public void handle(@Nullable Bundle bundle, @NonNull RouteResultListener listener) {
                listener.onResult("");
                // The page only opens if a live FragmentActivity is on top; otherwise the route
                // ends with nothing shown.
                FragmentActivity activity = WealthServiceImpl.this.getFragmentActivity();
                if (activity == null) {
                    return;
                }
                WealthServiceImpl.this.openWealthPage(activity);
            }

            @Override
            public String getRouteKey() {
                return "/fortune/currency_fund";
            }
        });
    }

    /**
     * Returns the top activity only when it is non-null, not finishing, not destroyed and a
     * FragmentActivity; every other case gives null, which callers treat as nothing to open.
     */
    private FragmentActivity getFragmentActivity() {
        Activity activity = AppContextHolder.getTopActivity();
        return (activity == null || activity.isFinishing() || activity.isDestroyed() ||
                !(activity instanceof FragmentActivity)) ? null : (FragmentActivity) activity;
    }

    /**
     * Resolves the TradeService through RouterTable on each call; no reference is kept in this
     * class.
     */
    private TradeService getTradeService() {
        return RouterTable.INSTANCE.openTradeService().resolve().get();
    }


    /**
     * When the menu for action has a non-empty http link, opens that link after
     * CommonConst.WebUrlConfig.replacePlaceholders and reports onResult(""). A missing menu or an
     * unusable link reports onRouteError instead, and a null listener is allowed and simply
     * receives nothing.
     */
    private void openEntryMenu(String action, RouteHandler.RouteResultListener listener) {
        WealthService wealthService = RouterTable.INSTANCE
                .openWealthService()
                .resolve()
                .get();
        EntryGroup.EntryMenu entryMenu = wealthService.getEntryMenu(action);
        if (Objects.nonNull(entryMenu)
                && !TextUtils.isEmpty(entryMenu.link_url)
                && UrlUtils.isHttpUrl(entryMenu.link_url)) {
            PageOpener.openCurrentPageUrl(CommonConst.WebUrlConfig.replacePlaceholders(entryMenu.link_url));
            if (Objects.nonNull(listener)) {
                listener.onResult("");
            }
        } else if (Objects.nonNull(listener)) {
            listener.onRouteError();
        }
    }

    /**
     * Shows msg as a toast and passes the same text to the listener as the route result.
     */
    private void showError(RouteHandler.RouteResultListener listener, String msg) {
        ToastUtils.showDToast(msg);
        listener.onResult(msg);
    }

    /**
     * Asks the fund API whether counterId may be sold and settles the listener exactly once. The
     * first entry of "list" decides: its msg is toasted, and is_force picks onResult over
     * onRouteError.
     */
    private void checkSellRestriction(RouteHandler.RouteResultListener listener, String counterId) {
        FundApi.INSTANCE
                .checkSell(counterId, "Sell", "", "")
                .enqueue(new RequestCallback3<String>() {
                    @Override
                    public void onReqSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // getJSONArray throws when "list" is absent, which lands in the catch
                            // below and yields onRouteError; an empty list yields onRouteError
                            // without a toast.
                            JSONArray jsonArray = jsonObject.getJSONArray("list");
                            if (Objects.nonNull(jsonArray) && jsonArray.length() != 0) {
                                jsonObject = jsonArray.getJSONObject(0);
                                // Example: {"list":[{"is_force":true,"msg":"..."}]} toasts the
                                // message and answers onResult(""); the same entry with is_force
                                // false or missing still toasts but calls onRouteError.
                                boolean isForce = jsonObject.optBoolean("is_force");
                                ToastUtils.showDToast(jsonObject.optString("msg"));
                                if (isForce) {
                                    listener.onResult("");
                                } else {
                                    listener.onRouteError();
                                }
                            } else {
                                listener.onRouteError();
                            }
                        } catch (JSONException e) {
                            listener.onRouteError();
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        showError(listener, msg);
                    }
                });
    }

    /**
     * 释放数据
     */
    @Override
    public void release() {
        WealthDataManager.getInstance().releaseData();
    }

    /**
     * 重载数据
     */
    @Override
    public void reloadData() {
        WealthDataManager.getInstance().refreshIfNeeded(true);
    }

    /**
     * 设置数据暂停
     */
    @Override
    public void setFirstLoad(boolean isFirstLoad) {
        WealthDataManager.getInstance().setSuspended(isFirstLoad);
    }

    /**
     * 是否显示数据
     */
    @Override
    public boolean isAssetsVisible() {
        // Visible only when three things hold: WealthDataManager has no data, an MMF summary
        // exists with status 0 or 2, and isHkStock accepts "market_fund_menu_mmf".
        if (WealthDataManager.getInstance().hasData()) {
            return false;
        }
        MMFSummary summary = WealthDataManager.getInstance().getUtData();
        if (summary != null) {
            int status = summary.status;
            if ((status == 0 || status == 2) && isHkStock("market_fund_menu_mmf")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取持仓列表
     */
    @Override
    public List<StockHold> getStockHolds(String level1, boolean all, boolean isFilter) {
        return WealthDataManager.getInstance().getHolds(level1, all, isFilter);
    }

    /**
     * 注册回调
     */
    @Override
    public void registerCallback(ListenableDataCenter.DataUpdateListener dataUpdateListener) {
        WealthDataManager.getInstance().addPriceWatcher(dataUpdateListener);
    }

    /**
     * 取消回调
     */
    @Override
    public void unregisterCallback(ListenableDataCenter.DataUpdateListener dataUpdateListener) {
        WealthDataManager.getInstance().removePriceWatcher(dataUpdateListener);
    }

    /**
     * 加载持仓列表
     */
    @Override
    public List<StockHold> loadStockHolds(boolean isMultiLeg) {
        return WealthDataManager.getInstance().getHoldsWithLeg(isMultiLeg);
    }

    /**
     * 获取MMF
     */
    @Override
    public MMFSummary getMmfSummary() {
        return WealthDataManager.getInstance().getUtData();
    }

    /**
     * 是否包含指定证券代码
     *
     * @param counterId 证券代码
     * @return boolean
     */
    @Override
    public boolean isHoldingStock(String counterId) {
        // counterId is looked up in the set returned by getFinanceCurrencies; an empty id, or an
        // empty set, gives false.
        if (TextUtils.isEmpty(counterId)) {
            return false;
        }
        Set<String> currencySet = WealthDataManager.getInstance().getFinanceCurrencies();
        if (CollectionUtils.isEmpty(currencySet)) {
            return false;
        }
        return currencySet.contains(counterId);
    }

    @Override
    public void refreshOrders(boolean force) {
        OrderService orderService = OrderServiceRouter.api.getOrderService().get();
        orderService.refresh(force);
    }

    @Override
    public void clearCache() {
        // Only when WealthDataManager has data is it handed a portfolio listener whose callbacks
        // do nothing.
        if (WealthDataManager.getInstance().hasData()) {
            addFailSuccessListener(null);
        }
    }

    @Override
    public void init3() {
        // Same as clearCache without the hasData condition: a do-nothing portfolio listener is
        // handed to WealthDataManager on every call.
        addFailSuccessListener(null);
    }

    @Override
    public void setRefreshing(boolean isResume) {
        WealthDataManager.getInstance().setEnabled(isResume);
    }

    /**
     * 获取持仓
     *
     * @param counterId 证券代码
     * @return StockHold
     */
    @Override
    @Nullable
    public StockHold findStockHold(String counterId) {
        return WealthDataManager.getInstance().getHoldByCounterId(counterId);
    }

    private double getHoldQuantity(String counterId, boolean available) {
        StockHold stockHold = findStockHold(counterId);
        if (stockHold != null) {
            if (available) {
                return NumberUtils.toDouble(stockHold.available_quantity);
            } else {
                return NumberUtils.toDouble(stockHold.quantity);
            }
        }
        return 0;
    }

    @Override
    public double getProfit(String counterId) {
        return getHoldQuantity(counterId, false);
    }

    @Override
    public double getHoldRatio(String counterId) {
        return getHoldQuantity(counterId, true);
    }

    @Override
    public HashMap<String, Integer> groupByCurrency(List<StockHold> stockHolds) {
        // Counts holds per market key. The key starts as StockMarketUtils.getMarketCode, becomes
        // "CN" for China stocks, and becomes "VAHK" when the hold's market field is "VAHK"; that
        // check runs last, so it wins over "CN". Example: holds with codes US and US plus one
        // VAHK-market hold give {US=2, VAHK=1}, and an empty list gives an empty map.
        HashMap<String, Integer> hashMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(stockHolds)) {
            for (StockHold stockHold : stockHolds) {
                String market = StockMarketUtils.getMarketCode(stockHold.counter_id);
                if (StockMarketUtils.isChinaStock(stockHold.counter_id)) {
                    market = "CN";
                }
                if (TextUtils.equals(stockHold.market, "VAHK")) {
                    market = "VAHK";
                }
                if (hashMap.containsKey(market)) {
                    Integer count = hashMap.get(market);
                    if (Objects.nonNull(count)) {
                        hashMap.put(market, count + 1);
                    }
                } else {
                    hashMap.put(market, 1);
                }
            }
        }
        return hashMap;
    }

    @Override
    public double getAvailableAmount(String currencyCode) {
        CashBalance cashBalance = CurrencyExchangeUtils.findCashBalance(currencyCode);
        if (Objects.nonNull(cashBalance)) {
            return NumberUtils.toDouble(cashBalance.balance);
        } else {
            return 0;
        }
    }

    @Override
    public List<StockHold> getHoldsByAccount(String accountId) {
        // Loads holds with isMultiLeg false and keeps those whose underlying counter id matches
        // accountId, as HoldingListUtils filters them.
        List<StockHold> holds = loadStockHolds(false);
        return HoldingListUtils.INSTANCE.filterByUnderlyingCounterId(holds, accountId);
    }

    /**
     * 基金是否可用
     */
    @Override
    public boolean isSupportCurrency(String level2) {
        return EntryMenuManager.INSTANCE.hasMenu(level2);
    }

    /**
     * 获取币种
     */
    @Override
    public List<Currency> getCurrencies() {
        return CurrencyManager.getInstance().getAppShowCurrencies();
    }

    /**
     * 汇率转化
     */
    @Override
    public double getAvailableCash(String stockMarket) {
        // Takes WealthDataManager's market hint string, parses it as a BigDecimal, and converts it
        // from the display currency into stockMarket, used here as the target currency, before
        // returning it as a double.
        String marketValue = WealthDataManager.getInstance().getMarketHint();
        BigDecimal result = CurrencyManager.getInstance()
                .convert(NumberUtils.toBigDecimal(marketValue),
                        WealthDataManager.getInstance().getDisplayCurrency(),
                        stockMarket);
        return result.doubleValue();
    }

    /**
     * 检查币种支持
     */
    @Override
    public void fetchCurrencies(@Nullable String currencyType, CurrencyCallback successable) {
        // Both request branches identify the account by a channel taken from getLevel() and by a
        // fund account string built as channel + "_" + display name; for example, level "A" and
        // name "B" give "A_B".
        AccountService service = RouterTable.INSTANCE.openAccountService().resolve().get();
        String channel = service.getLevel();
        String fundAccount = channel + "_" + service.getDisplayName();
        // "cacpital" requests the transaction currencies; the result list reaches
        // getSupportCurrencies, or an empty list does when the page or its list is null or the
        // request fails. A null callback turns every outcome into a no-op.
        if ("cacpital".equals(currencyType)) {
            // Both branches load through ApiCache.loadWithStrategy with the same first argument,
            // and their success callbacks get an isCache flag that they ignore.
            ApiCache.loadWithStrategy(2,
                    WealthApi.instance.getTransactionCurrencies(channel, fundAccount),
                    new RequestCallback3<FPageResult<String>>() {
                        @Override
                        public void onReqFailed(int i, String s) {
                            if (successable == null) {
                                return;
                            }
                            successable.getSupportCurrencies(new ArrayList<String>());
                        }

                        @Override
                        public void onReqSuccess(boolean isCache, FPageResult<String> pageResult) {
                            if (successable == null) {
                                return;
                            }
                            if (Objects.nonNull(pageResult)) {
                                List<String> data = pageResult.list;
                                if (Objects.nonNull(data)) {
                                    successable.getSupportCurrencies(data);
                                    return;
                                }
                            }
                            successable.getSupportCurrencies(new ArrayList<>());

                        }
                    });

            return;
        }
        // "exchange" (BTN_EXCHANGE) requests the conversion history and passes its source and
        // target currency lists on only when getOk() is true; null, false or a failed request give
        // two empty lists.
        if (BTN_EXCHANGE.equals(currencyType)) {
            ApiCache.loadWithStrategy(2,
                    WealthApi.instance.getConvertHistory(service.getLevel(), fundAccount),
                    new RequestCallback3<CurrencyExchangeResult>() {
                        @Override
                        public void onReqFailed(int i, String s) {
                            if (successable == null) {
                                return;
                            }
                            successable.getCurrencySupportCurrencies(new ArrayList<>(), new ArrayList<>());
                        }

                        @Override
                        public void onReqSuccess(boolean isCached, CurrencyExchangeResult result) {
                            if (successable == null) {
                                return;
                            }
                            if (result.getOk() != null && result.getOk()) {
                                successable.getCurrencySupportCurrencies(result.getSource_currencys(),
                                        result.getTarget_currencys());
                                return;
                            }
                            successable.getCurrencySupportCurrencies(new ArrayList<>(), new ArrayList<>());
                        }
                    });
            return;
        }

        // Any other currencyType, including null, is answered at once with an empty list.
        if (successable == null) {
            return;
        }
        successable.getSupportCurrencies(new ArrayList<>());
    }

    /**
     * 获取基金菜单
     */
    @Override
    public EntryGroup.EntryMenu getEntryMenu(String button) {
        return EntryMenuManager.INSTANCE.findMenuByKey(button);
    }

    @Override
    public JsApiHandler createWealthWebView(LBWebView webView, Activity activity) {
        // Each call builds a new WealthJsBridge for the given web view and activity; the third
        // argument is always null here.
        return new WealthJsBridge(webView, activity, null);
    }

    @Override
    public String getHoldName(StockHold stockHold) {
        return WealthDataManager.getInstance().getHoldAmountDisplay(stockHold);
    }

    @Override
    public String formatCurrency(String marketTitle, String currency) {
        BigDecimal bigDecimal = WealthDataManager.getInstance().getCurrencyBalance(marketTitle, currency);
        return HoldUtils.formatCurrencyDecimal(bigDecimal);
    }

    @Override
    public int getHoldCount() {
        return WealthDataManager.getInstance().getRiskLevel();
    }

    @Override
    public void refreshWealth() {
        // Refreshes three sources in turn: it schedules a WealthDataManager refresh, refreshes
        // orders without forcing, and reloads the ConvertCountCenter that DataStore creates on
        // first request.
        WealthDataManager.getInstance().scheduleRefresh();
        OrderService tradeService = OrderServiceRouter.api.getOrderService().get();
        tradeService.refresh(false);
        DataStore.getInstance().getOrCreate(ConvertCountCenter.class).reload();
    }

    @Override
    public void addSuccessListener(SimpleCallback successable) {
        // A null callback is ignored. Without data the callback runs at once; with data,
        // refreshing is stopped and the callback waits for the portfolio listener's onSuccess,
        // while onFailed is dropped.
        if (Objects.isNull(successable)) {
            return;
        }
        if (!WealthDataManager.getInstance().hasData()) {
            successable.onSuccess();
            return;
        }
        WealthDataManager.getInstance().stopRefresh();
        addFailSuccessListener(new FailableCallback() {
            @Override
            public void onFailed() {
            }

            @Override
            public void onSuccess() {
                successable.onSuccess();
            }
        });
    }

    @Override
    public void addFailSuccessListener(FailableCallback failableCallback) {
        // Wraps failableCallback in a PortfolioLoadListener that forwards each result; null is
        // accepted and gives a listener that does nothing, which clearCache and init3 rely on.
        WealthDataManager.getInstance().setPortfolioDetailInterface(new PortfolioLoadListener() {
            @Override
            public void onFailed() {
                if (Objects.nonNull(failableCallback)) {
                    failableCallback.onFailed();
                }
            }

            @Override
            public void onSuccess() {
                if (Objects.nonNull(failableCallback)) {
                    failableCallback.onSuccess();
                }
            }
        });
    }

    @Override
    public void fetchWealthData(Context mContext, SuccessCallback callback) {
        // Only shows ChangeAmountDialog for mContext, passing the callback to it.
        ChangeAmountDialog.Companion.show(mContext, callback);
    }

    @Override
    public MBaseFragment createFragment(JSONObject filterSettings, ArrayList<StockHold> holds) {
        return StockPositionListShareFragment.Companion.newInstance(filterSettings, holds);
    }

    @Override
    public void setShowAmount(boolean isShow) {
        WealthDataManager.getInstance().setWatchEnabled(isShow);
    }

    @Override
    public String[] getHoldTags(StockHold stockHold) {
        return WealthDataManager.getInstance().getHoldValueDisplay(stockHold);
    }

    @Override
    public String[] getHoldLabels(StockHold stockHold) {
        return WealthDataManager.getInstance().getHoldIncomeDisplay(stockHold);
    }

    @Override
    public boolean isHkStock(String counterId) {
        // Answers through MmfUtils.canUseMmf; isAssetsVisible also calls it, with the string
        // "market_fund_menu_mmf".
        return MmfUtils.canUseMmf(counterId);
    }

    @Override
    public boolean isMmfCode(String counterId) {
        // True only when counterId is non-empty and appears among WealthDataManager's underlying
        // counter ids.
        if (TextUtils.isEmpty(counterId)) {
            return false;
        }
        Set<String> allUnderlyingSet = WealthDataManager.getInstance().getUnderlyingCounterIds();
        if (CollectionUtils.isEmpty(allUnderlyingSet)) {
            return false;
        }
        return allUnderlyingSet.contains(counterId);
    }

    @Override
    public boolean isMmfEnabled() {
        return WealthColumnManager.INSTANCE.isSpecialMode();
    }

    @Override
    public List<WUTHold> getUtHolds() {
        return WealthDataManager.getInstance().getHoldsList();
    }

    @Override
    public WUTHold getUtHold(String counterId) {
        return WealthDataManager.getInstance().getHoldByCounter(counterId);
    }

    @Override
    public String formatAmount(String currency, String type) {
        BigDecimal bigDecimal = WealthDataManager.getInstance().getCurrencyAmount(currency, type);
        return HoldUtils.formatCurrencyDecimal(bigDecimal);
    }

    @Override
    public boolean isWealthEnabled() {
        return WealthDataManager.getInstance().hasData();
    }

    @Override
    public void showWealthDialog(FragmentManager fm, String amount, String time, String valueChange, String changeType, String iconUrl, String fund_name, String currency, String changeRate) {
        GridTradeShareFragment.Companion.newInstance(amount, time, valueChange, changeType, iconUrl, fund_name, currency, changeRate).show(fm, "GridDealShareFragment");
    }

    @Override
    public void openWealthPage(FragmentActivity activity) {
        MmfNavigator.INSTANCE.navigateToMmf(activity);
    }

    @Override
    public List<HoldGroup> getQuoteItems(Context context) {
        // Groups are returned in the order they are added. First comes one group per currency code
        // found in all holds. Then come the fund, bond, other and wealth_bill_wm groups, each only
        // when its condition holds. Every group's visibility switch is read from the user info
        // JSON under its view-type key and defaults to true.
        List<HoldGroup> groups = new ArrayList<>();
        AccountService accountService = RouterTable.INSTANCE.openAccountService().resolve().get();
        JSONObject switches = accountService.getUserInfoJson();
        WealthDataManager dataManager = WealthDataManager.getInstance();
        // getHolds with a null level1, all true and isFilter false supplies the holds whose
        // currency codes become the first groups.
        List<StockHold> holds = dataManager.getHolds(null, true, false);
        List<String> markets = HoldingListUtils.INSTANCE.getCurrencyCodes(holds);
        // Every market group is flagged multi-market when more than one code is found; with a
        // single code the flag is false.
        boolean multiMarket = CollectionUtils.size(markets) > 1;
        for (String market : markets) {
            String key = HoldingColumnLayout.Companion.getViewTypeKey(0, market);
            HoldGroup group = new HoldGroup(key,
                    StockMarketUtils.getMarketName(market), StockMarketUtils.getMarketIconRes(market),
                    switches.optBoolean(key, true));
            group.setMultiMarket(multiMarket);
            group.setMarket(market);
            groups.add(group);
        }
        LongPortService longPortService = RouterTable.INSTANCE.openLongPortService().resolve().get();
        // && binds tighter than ||. So the fund group appears when the account is not pending
        // sync, the "assets_fund_card" feature is on and "ui_fund" is allowed, or whenever
        // getHoldsList is non-empty, regardless of the other three.
        if (!accountService.isPendingSync() && ConfigManager.getInstance().isFeatureEnabled("assets_fund_card")
                && longPortService.isAllowed("ui_fund", accountService)
                || !CollectionUtils.isEmpty(WealthDataManager.getInstance().getHoldsList())) {
            String key = HoldingColumnLayout.Companion.getViewTypeKey(1, "");
            groups.add(new HoldGroup(key, context.getString(R.string.wealth_bill_fund),
                    R.mipmap.wealth_ut_icon, switches.optBoolean(key, true)));
        }
        // Bond, other and wealth_bill_wm groups each appear only when their own list from
        // WealthDataManager is non-empty.
        if (!CollectionUtils.isEmpty(WealthDataManager.getInstance().getWutHolds())) {
            String key = HoldingColumnLayout.Companion.getViewTypeKey(5, "");
            groups.add(new HoldGroup(key, context.getString(R.string.wealth_bill_bond),
                    R.mipmap.wealth_bond_icon, switches.optBoolean(key, true)));
        }
        if (!CollectionUtils.isEmpty(WealthDataManager.getInstance().getWutHoldsList())) {
            String key = HoldingColumnLayout.Companion.getViewTypeKey(6, "");
            groups.add(new HoldGroup(key, context.getString(R.string.wealth_bill_other),
                    R.mipmap.wealth_other_icon, switches.optBoolean(key, true)));
        }
        if (!CollectionUtils.isEmpty(WealthDataManager.getInstance().getWutHoldsAll())) {
            String key = HoldingColumnLayout.Companion.getViewTypeKey(7, "");
            groups.add(new HoldGroup(key, context.getString(R.string.wealth_bill_wm),
                    R.mipmap.wealth_overview_wm, switches.optBoolean(key, true)));
        }
        // 上报持仓分组的计算依据
        StringBuilder builder = new StringBuilder("hold size=");
        builder.append(CollectionUtils.size(holds));
        // The report string lists the hold count, the default markets, the supported markets, and
        // the default markets after filterFortuneMarkets. It also lists the pending-sync state,
        // whether any hold normalises to "VAHK", and the market codes that became groups, each
        // followed by a comma.
        try {
            builder.append(",fixMarket=");
            for (String market : HoldUtils.getDefaultMarkets()) {
                builder.append(market);
                builder.append(",");
            }
            builder.append(",supportMarkets=");
            for (String market : StockMarketUtils.getSupportedMarkets()) {
                builder.append(market);
                builder.append(",");
            }
            builder.append(",filterNotSupport=");
            for (String market : HoldUtils.filterFortuneMarkets(HoldUtils.getDefaultMarkets())) {
                builder.append(market);
                builder.append(",");
            }
            builder.append(",isVA=");
            builder.append(RouterTable.INSTANCE.openAccountService().resolve().get().isPendingSync());
            // hasVa turns true once any non-null hold with a non-empty market normalises to
            // "VAHK"; the loop stops at the first match.
            boolean hasVa = false;
            if (holds != null) {
                for (StockHold hold : holds) {
                    if (hold != null && !TextUtils.isEmpty(hold.market)
                            && "VAHK".equals(StockMarketUtils.normalizeMarket(hold.market))) {
                        hasVa = true;
                        break;
                    }
                }
            }
            builder.append(",hasVA=");
            builder.append(hasVa);
            builder.append(",result holdMarkets=");
            for (String market : markets) {
                builder.append(market);
                builder.append(",");
            }
        } catch (Throwable ignored) {
            // 上报内容不完整时仍然上报已有部分
        }
        // The report goes out on every call and has no effect on the returned groups.
        LbTrackerManager.reportEventTagged("10", "1", builder.toString());
        return groups;
    }

    @Override
    public void clearData() {
        // Runs only when the user is logged in and the throttle allows it. It requests the
        // commission-free total, stores the response under the region read at request time, and
        // then posts a CommissionEvent with an empty string.
        AccountService service = RouterTable.INSTANCE.openAccountService().resolve().get();
        if (service.isLoggedIn() && requestThrottle.tryAcquire()) {
            String region = service.getRegion();
            WealthApi.instance.getCommissionFreeTotal().enqueue(new RequestCallback3<String>() {
                @Override
                public void onReqSuccess(String response) {
                    // The region captured before enqueueing is the key, so a response is filed
                    // under the region that was current when it was requested.
                    commissionCache.put(region, response);
                    EventBusHelper.post(new CommissionEvent(""));
                }
            });
            // Runs right after enqueueing, before the response arrives: the marker makes
            // commissionCache non-empty, so parseValue stops calling clearData even while the
            // region entry is still missing.
            commissionCache.put("commissions_fee", "requested");
        }
    }

    @Override
    public Pair<String, Boolean> parseValue(String currencyType) {
        // clearData's response arrives later through a callback, so this call reads whatever the
        // cache holds now.
        if (commissionCache.isEmpty()) {
            clearData();
        }
        String commissonJson = commissionCache.get(RouterTable.INSTANCE
                .openAccountService()
                .resolve()
                .get().getRegion());
        JSONObject jsonObject = JsonUtils.stringToJsonObject(commissonJson);
        JSONObject commissions = jsonObject.optJSONObject("commissions");
        if (commissions == null) {
            return new Pair<>("", false);
        } else {
            // Example: with commissions {"HKD":"12.5"} and currencyType "USD", USD is absent, so
            // HKD is used; 12.5 > 0, so the text is the formatted 12.5 followed by " HKD". A value
            // of "0" gives empty text, and can_share defaults to false.
            if (TextUtils.isEmpty(currencyType) || !commissions.has(currencyType)) {
                currencyType = "HKD";
            }
            BigDecimal bigDecimal = NumberUtils.toBigDecimal(commissions.optString(currencyType));
            String formattedCurrency = "";
            if (bigDecimal.compareTo(BigDecimal.ZERO) > 0) {
                // currencyType is upper-cased only for the text; the lookup above used it as
                // given.
                formattedCurrency = AmountFormatter.INSTANCE.formatAmount(bigDecimal) + " " + currencyType.toUpperCase();
            }
            boolean canShare = jsonObject.optBoolean("can_share", false);

            return new Pair<>(formattedCurrency, canShare);
        }
    }

    @Override
    public void openTrade(Context context, String url) {
        // 构造自定义列头
        List<ColumnHeader> selectHeaders = new ArrayList<>();
        List<ColumnHeader> unselectHeaders = new ArrayList<>();
        List<ColumnHeader> cannelHeaders = new ArrayList<>();
        // name_code always opens the selected list and is skipped in the loop below, so it appears
        // once and first; the other user columns are kept only if isFieldVisible(column, true)
        // passes.
        selectHeaders.add(WealthColumnManager.INSTANCE.buildOptionColumnHeader("name_code"));
        String[] userColumnsArray = WealthColumnManager.INSTANCE.getUserColumns(true).split(",");
        for (String column : userColumnsArray) {
            if (!"name_code".equals(column) && WealthColumnManager.INSTANCE.isFieldVisible(column, true)) {
                selectHeaders.add(WealthColumnManager.INSTANCE.buildOptionColumnHeader(column));
            }
        }

        // The unselected list takes every default option field and the third list every
        // DataConstants.OPTION_FIELDS entry; both drop float_income and today_income when
        // RemoteFeatureConfig.isCostPl() is false.
        String[] allColumns = WealthColumnManager.INSTANCE.getDefaultOptionFieldsString(true).split(",");
        for (String column : allColumns) {
            if (!RemoteFeatureConfig.INSTANCE.isCostPl() && ("float_income".equals(column)
                    || "today_income".equals(column))) {
                continue;
            }
            unselectHeaders.add(WealthColumnManager.INSTANCE.buildOptionColumnHeader(column));

        }
        for (String column : DataConstants.OPTION_FIELDS) {
            if (!RemoteFeatureConfig.INSTANCE.isCostPl() && ("float_income".equals(column)
                    || "today_income".equals(column))) {
                continue;
            }
            cannelHeaders.add(WealthColumnManager.INSTANCE.buildOptionColumnHeader(column));
        }
        // The OPTION_FIELDS headers go in as the second part of both ColumnHeaders, and the order
        // is saved under "wealth_option_column_order".
        RouterTable.INSTANCE.openHeaderSetting(url, new ColumnHeaders(selectHeaders, cannelHeaders),
                new ColumnHeaders(unselectHeaders, cannelHeaders), "wealth_option_column_order").resolve();
    }

    @Override
    public void navigateToWealthDetail(Context context, String url) {
        // 构造自定义列头
        List<ColumnHeader> selectHeaders = new ArrayList<>();
        List<ColumnHeader> unselectHeaders = new ArrayList<>();
        // Same construction as openTrade, but with buildColumnHeader, the non-option user columns
        // and getStockFieldsString(true), no third list, and the order key "wealth_column_order".
        selectHeaders.add(WealthColumnManager.INSTANCE.buildColumnHeader("name_code"));
        String[] userColumnsArray = WealthColumnManager.INSTANCE.getUserColumns(false).split(",");
        for (String column : userColumnsArray) {
            if (!"name_code".equals(column) && WealthColumnManager.INSTANCE.isFieldVisible(column, false)) {
                selectHeaders.add(WealthColumnManager.INSTANCE.buildColumnHeader(column));
            }
        }

        String[] allColumns = WealthColumnManager.INSTANCE.getStockFieldsString(true).split(",");
        for (String column : allColumns) {
            if (!RemoteFeatureConfig.INSTANCE.isCostPl() && ("float_income".equals(column)
                    || "today_income".equals(column))) {
                continue;
            }
            unselectHeaders.add(WealthColumnManager.INSTANCE.buildColumnHeader(column));

        }
        RouterTable.INSTANCE.openHeaderSetting(url, new ColumnHeaders(selectHeaders, null),
                new ColumnHeaders(unselectHeaders, null), "wealth_column_order").resolve();
    }

    @Override
    public void observeState(LifecycleOwner owner, @NonNull StockHoldCallback successable) {
        // The request is bound to owner's lifecycle. A failure passes code and msg through; a
        // success passes is_display and is_auto, each false when absent.
        AccountApi.api.getUserDebtInfo().bindLifecycle(owner).enqueue(new RequestCallback3<String>() {
            @Override
            public void onReqFailed(int code, String msg) {
                successable.onFail(code, msg);
            }

            @Override
            public void onReqSuccess(String response) {
                JSONObject jsonObject = JsonUtils.stringToJsonObject(response);
                boolean isDisplay = jsonObject.optBoolean("is_display");
                boolean isAutoSync = jsonObject.optBoolean("is_auto");
                successable.onResult(isDisplay, isAutoSync);
            }
        });
    }

    @Override
    public void showPopup(Activity activity, View anchorView, String title,
                          List<String> currencies, StringCallback selectCallback) {
        // The popup gets the title, currencies and selection callback plus a fixed last argument
        // of 1, and drops down from anchorView with no offset.
        RepayCurrencySelectPopupWindow popupWindow = new RepayCurrencySelectPopupWindow(activity, title,
                currencies, selectCallback, 1);
        popupWindow.showAsDropDown(anchorView, 0, 0);
    }
}
