/*
 * Declares the wealth service that callers reach through ARouter. It loads and refreshes wealth
 * data, reads stock and WUTHold holdings and cash figures by currency, formats amounts and
 * currencies, and opens wealth pages, dialogs, popups and a web bridge. Calls that take one of the
 * nested callback interfaces report through it instead of returning a value. Change notifications
 * use ListenableDataCenter listeners added with registerCallback and removed with
 * unregisterCallback. Every member is abstract except StockHoldCallback.onFail, whose default does
 * nothing.
 */
package com.melritec.common.router.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.melritec.common.base.MBaseFragment;
import com.melritec.common.dataCenter.base.ListenableDataCenter;
import com.melritec.common.global.entity.Currency;
import com.melritec.common.global.entity.EntryGroup;
import com.melritec.common.global.entity.MMFSummary;
import com.melritec.common.global.entity.StockHold;
import com.melritec.common.global.entity.WUTHold;
import com.melritec.common.quoteCenter.HoldGroup;
import com.melritec.common.webview.LBWebView;
import com.melritec.common.webview.JsApiHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface WealthService extends IProvider {
    void setRefreshing(boolean isRefreshing);

    void init3();

    boolean isAssetsVisible();

    void reloadData();

    /**
     * SuccessCallback has no failure method; addFailSuccessListener takes FailableCallback, which
     * adds onFailed.
     */
    void fetchWealthData(Context context, SuccessCallback callback);

    void openTrade(Context context, String symbol);

    /**
     * On success StockHoldCallback reports two flags; errors arrive through onFail with a code and
     * message.
     */
    void observeState(LifecycleOwner lifecycleOwner, StockHoldCallback callback);

    void clearData();

    boolean isWealthEnabled();

    boolean isMmfEnabled();

    void setShowAmount(boolean isShow);

    void release();

    void showPopup(Activity activity, View view, String title, List<String> options, StringCallback callback);

    HashMap<String, Integer> groupByCurrency(List<StockHold> allStocks);

    String formatCurrency(String currency, String currencyCode);

    MMFSummary getMmfSummary();

    boolean isMmfCode(String symbol);

    List<Currency> getCurrencies();

    Pair<String, Boolean> parseValue(String orderMoney);

    void addSuccessListener(SimpleCallback success);

    String formatAmount(String currency, String supportCurrency);

    void openWealthPage(FragmentActivity fragmentActivity);

    MBaseFragment createFragment(JSONObject extra, ArrayList<StockHold> holds);

    /**
     * orgId may be null, and results come back through CurrencyCallback's two methods: one with
     * the supported currencies, the other with supported currencies plus combinations.
     */
    void fetchCurrencies(@Nullable String orgId, CurrencyCallback callback);

    EntryGroup.EntryMenu getEntryMenu(String code);

    void clearCache();

    boolean isSupportCurrency(String buyCurrencyCode);

    JsApiHandler createWealthWebView(LBWebView webView, Activity activity);

    void addFailSuccessListener(FailableCallback callback);

    /**
     * The listener type is the same ListenableDataCenter.DataUpdateListener that UTService takes,
     * so one listener object can be registered with either service.
     */
    void registerCallback(ListenableDataCenter.DataUpdateListener listener1);

    void unregisterCallback(ListenableDataCenter.DataUpdateListener listener1);

    List<HoldGroup> getQuoteItems(Context context);

    double getAvailableAmount(String currencyCode);

    List<StockHold> getStockHolds(String market, boolean mergeMarkets, boolean mergeHKandCN);

    void navigateToWealthDetail(Context context, String symbol);

    String getHoldName(StockHold hold);

    String[] getHoldTags(StockHold stock);

    String[] getHoldLabels(StockHold hold);

    List<StockHold> getHoldsByAccount(String currencyCode);

    List<StockHold> loadStockHolds(boolean isMerge);

    /**
     * Returns the same element type as UTService.getUtHolds.
     */
    List<WUTHold> getUtHolds();

    WUTHold getUtHold(String code);

    double getHoldRatio(String currencyCode);

    double getAvailableCash(String currencyCode);

    void setFirstLoad(boolean isFirstLoad);

    boolean isHkStock(String s);

    double getProfit(String code);

    int getHoldCount();

    /**
     * Callers must handle a null result.
     */
    @Nullable
    StockHold findStockHold(String code);

    boolean isHoldingStock(String code);

    void refreshWealth();

    void showWealthDialog(FragmentManager supportFragmentManager, String title, String openTradingDescText,
                          String openBtnText, String closeText, String openTradingOrgName, String openTradingPic,
                          String openTradingUrl, String key);

    void refreshOrders(boolean force);

    /**
     * SimpleCallback and SuccessCallback have the same shape but are distinct types, so a lambda
     * must target the one the method's parameter names.
     */
    interface SimpleCallback {
        void onSuccess();
    }

    interface SuccessCallback {
        void onSuccess();
    }

    interface FailableCallback {
        void onSuccess();

        void onFailed();
    }

    interface StringCallback {
        void onResult(String result);
    }

    interface CurrencyCallback {
        void getSupportCurrencies(List<String> currencies);

        void getCurrencySupportCurrencies(List<String> supportCurrencies, List<String> combinations);
    }

    /**
     * Only onResult has to be implemented, so a lambda works here; errors are dropped unless
     * onFail is overridden.
     */
    interface StockHoldCallback {
        void onResult(boolean isTradeEnabled, boolean hasMarginTrading);

        default void onFail(int errCode, String errMsg) {
        }
    }
}
