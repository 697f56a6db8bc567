/*
 * Serves JavaScript calls from web pages: currency lists, an asset breakdown, live asset-change
 * subscriptions, bank-card events, region picking and a shared-holding dialog. Each bridge method
 * reads the JavaScript argument as a JSONObject and answers through the CompletionHandler, with a
 * params-error failure when the input is bad. Subscriptions are stored by JS callback name in one
 * shared map, so a later subscribe or unsubscribe under the same name can remove the earlier
 * watcher from WealthDataManager. Asset figures are read from WealthDataManager and converted from
 * the current currency when the page asks for another one.
 */
package com.melritec.wealth.service;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.melritec.common.R;
import com.melritec.common.dataCenter.base.ListenableDataCenter;
import com.melritec.common.global.entity.Currency;
import com.melritec.common.global.entity.js.JsBridgeStockProfit2;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.webview.JsApiHandler;
import com.melritec.common.webview.LBJsApi;
import com.melritec.common.webview.LBWebView;
import com.melritec.common.webview.WebViewActivity;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.wealth.dialog.ThirdShareHoldStockDialog;
import com.melritec.wealth.mvp.model.entity.js.JsBridgeSubscribeData;
import com.melritec.wealth.service.wealthdata.WealthDataManager;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.wealth.event.BankCardIdEvent;
import wendu.dsbridge.CompletionHandler;
import appcontext.AppContextHolder;

public class WealthJsBridge extends JsApiHandler {

    public WealthJsBridge(LBWebView webView, Activity activity, Lifecycle lifecycle) {
        super(webView, activity, lifecycle);
    }

    /**
     * Keys are JS callback names and values are the watchers registered with WealthDataManager.
     * Asset and fund-asset subscriptions share this map, so one callback name holds at most one
     * watcher of either kind.
     */
    private final Map<String, Object> subscriptions = new HashMap<>();

    @JavascriptInterface
    public void lbGetSupportCurrency(Object s, CompletionHandler handler) {
        // The reply is a JSON string with two arrays of currency codes and a "currency_list"
        // field. The first array holds the app's display currencies and the second those
        // supporting deposit. "currency_list" is the raw configs string, not an array.
        JSONObject jsonObject = new JSONObject();
        List<Currency> currencies = CurrencyManager.getInstance().getAppShowCurrencies();
        JSONArray currencyShowArray = new JSONArray();
        for (int index = 0; index < currencies.size(); index++) {
            currencyShowArray.put(currencies.get(index).getCurrency());
        }
        List<Currency> currencyUse = CurrencyManager.getInstance().getCurrenciesSupporting("support_deposit");
        JSONArray currencyUseArray = new JSONArray();
        for (int index = 0; index < currencyUse.size(); index++) {
            currencyUseArray.put(currencyUse.get(index).getCurrency());
        }
        String currencyList = CurrencyManager.getInstance().getConfigs();
        try {
            jsonObject.put("currency_show_list", currencyShowArray);//app 显示的支持的币种
            jsonObject.put("currency_use_list", currencyUseArray);//用户可用的币种
            jsonObject.put("currency_list", currencyList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        handlerObjectSuccess(handler, jsonObject.toString());
    }

    @JavascriptInterface
    public void lbGetFortune(Object s, CompletionHandler handler) {
        // The cast assumes the bridge passes a JSONObject. A missing "currency" key fails with the
        // params error and code -1.
        JSONObject json = (JSONObject) s;
        if (json != null) {
            String currency = "";
            try {
                currency = json.getString("currency");
            } catch (JSONException e) {
                handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error), -1);
                return;
            }
            final String code = currency;
            // The breakdown is built and sent on the UI thread.
            mActivity.runOnUiThread(() -> replyFortune(code, handler));
        } else {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error), -1);
        }
    }

    /**
     * Returns null only when building the JSON throws. replyFortune turns that null into a
     * request-failed reply.
     */
    @Nullable
    private JSONObject buildHoldJson(String code) {
        String defaultCurrency = CurrencyManager.getInstance().getCurrentCurrency().getCurrency();
        BigDecimal stockMarketValue = WealthDataManager.getInstance().getTotalValue();
        BigDecimal cash = WealthDataManager.getInstance().getTotalAssets();
        BigDecimal fundMarketValue = WealthDataManager.getInstance().getPendingAmount();
        BigDecimal outMarketTotal = WealthDataManager.getInstance().getTotalMarketValue();
        BigDecimal overseaTotalMarketValue = WealthDataManager.getInstance().getTotalMarketValueAll();

        // The total adds all five amounts in the current currency before any conversion. So the
        // out-of-market and overseas values count toward "all" but have no entry in "hold".
        BigDecimal totalAssets = stockMarketValue.add(cash).add(fundMarketValue).add(outMarketTotal).add(overseaTotalMarketValue);
        // Only cash, stock, fund and the total are converted. An empty code, or one equal to the
        // current currency, leaves the values as they are.
        if (!TextUtils.isEmpty(code)) {
            if (!code.equals(defaultCurrency)) {
                stockMarketValue = CurrencyManager.getInstance().convert(stockMarketValue, defaultCurrency, code);
                cash = CurrencyManager.getInstance().convert(cash, defaultCurrency, code);
                fundMarketValue = CurrencyManager.getInstance().convert(fundMarketValue, defaultCurrency, code);
                totalAssets = CurrencyManager.getInstance().convert(totalAssets, defaultCurrency, code);
            }
        }
        // ROUND_DOWN cuts toward zero at two decimals, so 12.349 becomes "12.34" and -1.239
        // becomes "-1.23". toPlainString keeps the output free of exponent notation.
        String stocks = stockMarketValue.setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
        String lc = cash.setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
        String mf = fundMarketValue.setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
        String total = totalAssets.setScale(2, BigDecimal.ROUND_DOWN).toPlainString();

        // The reply has the shape {"all": total, "hold": [...]}. The hold array has three entries
        // at fixed indexes 0 to 2, in the order cash, stock, fund, each with a "type" and an
        // "amount" string.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("all", total);
            JSONArray hold = new JSONArray();
            JSONObject lc1 = new JSONObject();
            lc1.put("type", "cash");
            lc1.put("amount", lc);

            JSONObject lc2 = new JSONObject();
            lc2.put("type", "stock");
            lc2.put("amount", stocks);

            JSONObject lc3 = new JSONObject();
            lc3.put("type", "fund");
            lc3.put("amount", mf);
            hold.put(0, lc1);
            hold.put(1, lc2);
            hold.put(2, lc3);
            jsonObject.put("hold", hold);
            return jsonObject;
        } catch (JSONException e) {
            return null;
        }
    }

    private void replyFortune(String currency, CompletionHandler handler) {
        JSONObject jsonObject = buildHoldJson(currency);
        if (jsonObject != null) {
            handlerObjectSuccess(handler, jsonObject);
        } else {
            handlerFail(handler, R.string.common_request_fail);
        }
    }

    @JavascriptInterface
    public void lbSubscribeData(Object arg, CompletionHandler handler) {
        // The request is rejected when parsing yields null or the name is empty. The success reply
        // echoes the original argument JSON.
        JsBridgeSubscribeData response = jsObjectToObject(arg, JsBridgeSubscribeData.class);
        if (response == null || TextUtils.isEmpty(response.getName())) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error));
        } else {
            JSONObject json = (JSONObject) arg;
            if ("asset".equals(response.getName())) {
                // Every price update from WealthDataManager runs this watcher. The watcher checks
                // the host and then the page before calling the JS callback.
                final ListenableDataCenter.DataUpdateListener priceWatcher =
                        dataReady -> notifyAssetIfAvailable(response, dataReady);
                // Any earlier watcher under this callback name is removed first. Without this, the
                // put below would overwrite the map entry and leave the old watcher registered and
                // firing.
                unsubscribeAsset(response.getCallback());
                WealthDataManager.getInstance().addPriceWatcher(priceWatcher);
                subscriptions.put(response.getCallback(), priceWatcher);
                handlerSuccess(handler, json.toString());
            } else if ("fund_asset".equals(response.getName())) {
                final ListenableDataCenter.DataUpdateListener priceWatcher =
                        dataReady -> notifyFundAssetIfAvailable(response, dataReady);
                unsubscribeFundAsset(response.getCallback());
                WealthDataManager.getInstance().addPriceWatcher(priceWatcher);
                subscriptions.put(response.getCallback(), priceWatcher);
                handlerSuccess(handler, json.toString());
            }
        }
    }

    /**
     * While the activity is alive, this asks the page whether the callback exists. Once the
     * activity is null or destroyed, the next update removes this subscription instead of calling
     * into the page.
     */
    private void notifyAssetIfAvailable(JsBridgeSubscribeData response, boolean dataReady) {
        if (mActivity != null && !mActivity.isDestroyed()) {
            // hasJavascriptMethod answers through its own callback, and the JS handler is called
            // only when the page reports the method exists.
            mWebView.hasJavascriptMethod(response.getCallback(), value -> {
                boolean jsSupported = value;
                notifyAssetChanged(response, jsSupported);
            });
        } else {
            unsubscribeAsset(response.getCallback());
        }
    }

    private void notifyAssetChanged(JsBridgeSubscribeData response, Boolean jsSupported) {
        if (jsSupported) {
            // The callback gets no arguments and no result handler, so it only signals that
            // something changed.
            mWebView.callHandler(response.getCallback(), null, null);
        }
    }

    /**
     * Follows the same flow as the asset watcher. When the host is gone, it removes the
     * subscription through the fund-asset path.
     */
    private void notifyFundAssetIfAvailable(JsBridgeSubscribeData response, boolean dataReady) {
        if (mActivity != null && !mActivity.isDestroyed()) {
            mWebView.hasJavascriptMethod(response.getCallback(), value -> {
                boolean jsSupported = value;
                notifyFundAssetChanged(response, jsSupported);
            });
        } else {
            unsubscribeFundAsset(response.getCallback());
        }
    }

    private void notifyFundAssetChanged(JsBridgeSubscribeData response, Boolean jsSupported) {
        if (jsSupported) {
            mWebView.callHandler(response.getCallback(), null, null);
        }
    }


    @JavascriptInterface
    public void lbBankCardChooseRegion(Object args, CompletionHandler handler) {
        ((WebViewActivity) this.mActivity).setStringCallback(new LBJsApi.SimpleCallback() {
            @Override
            public void onMessage(String result) {
                LogUtils2.logInfo("onPageResult", result);


                WealthJsBridge.this.handlerObjectSuccess(handler, result);
            }

            @Override
            public void onFail() {
                LogUtils2.logError("onFail");
            }
        });
        RouterTable.INSTANCE.openSelectCountry().navigate(mActivity, 32);
    }


    /**
     * 添加银行卡成功的通知
     *
     * @param o       results
     * @param handler jscallback
     */
    @JavascriptInterface
    public void lbDidSuccessAddBankCard(Object o, CompletionHandler handler) {
        // A BankCardIdEvent is posted only when "action" is non-empty. It carries the card id when
        // one was given, so {"action":"add","bankcard_id":"9"} posts an event with id "9" and
        // {"action":"add"} posts one without an id. The handler is answered only if an exception
        // occurs, with the params error and code -1.
        try {
            JSONObject jsonObject = (JSONObject) o;
            String action = "";
            if (jsonObject.has("action")) {
                action = jsonObject.getString("action");
            }
            String bankCardId = "";
            if (jsonObject.has("bankcard_id")) {
                bankCardId = jsonObject.getString("bankcard_id");
            }
            if (!TextUtils.isEmpty(action)) {
                if (!TextUtils.isEmpty(bankCardId)) {
                    EventBus.getDefault().post(new BankCardIdEvent(bankCardId));
                } else {
                    EventBus.getDefault().post(new BankCardIdEvent());
                }
            }
        } catch (Exception e) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error), -1);
        }
    }

    @JavascriptInterface
    public void lbShowSharedHolding(Object o, CompletionHandler handler) {
        // Only an AppCompatActivity host has the fragment manager needed to show the dialog.
        if (!(mActivity instanceof AppCompatActivity)) {
            return;
        }
        JSONObject jsonObject = (JSONObject) o;
        String arg = jsonObject.toString();
        // The argument goes back through its JSON string to be parsed into JsBridgeStockProfit2.
        JsBridgeStockProfit2 data = JsonUtils.jsonToObject(arg, JsBridgeStockProfit2.class);
        if (data == null) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error), -1);
            return;
        }
        // name, value, counterId and date are always required. When isHolding equals 1, code,
        // lastDone and averageCost are also required.
        if (data.name == null || data.value == null || data.counterId == null || data.date == null) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error), -1);
            return;
        }
        if (1 == data.isHolding) {
            if (data.code == null || data.lastDone == null || data.averageCost == null) {
                handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error), -1);
                return;
            }
        }
        ThirdShareHoldStockDialog dialog = ThirdShareHoldStockDialog.newInstance(data);
        dialog.show(((AppCompatActivity) mActivity).getSupportFragmentManager());
        // After the dialog is shown, the handler gets an empty JSON object as success.
        handlerObjectSuccess(handler, new JSONObject());
    }

    @JavascriptInterface
    public void lbUnsubscribeData(Object arg, CompletionHandler handler) {
        // Validation matches lbSubscribeData. Unsubscribing a name that was never subscribed still
        // replies success with the echoed argument.
        JsBridgeSubscribeData response = jsObjectToObject(arg, JsBridgeSubscribeData.class);
        if (response == null || TextUtils.isEmpty(response.getName())) {
            handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error));
        } else {
            JSONObject json = (JSONObject) arg;
            if ("asset".equals(response.getName())) {
                unsubscribeAsset(response.getCallback());
                handlerSuccess(handler, json.toString());
            } else if ("fund_asset".equals(response.getName())) {
                unsubscribeFundAsset(response.getCallback());
                handlerSuccess(handler, json.toString());
            }
        }
    }

    /**
     * Looks up the watcher by callback name, removes it from WealthDataManager, then drops the map
     * entry; an unknown name does nothing.
     */
    private void unsubscribeAsset(String callback) {
        if (subscriptions.containsKey(callback)) {
            ListenableDataCenter.DataUpdateListener subscription =
                    (ListenableDataCenter.DataUpdateListener) subscriptions.get(callback);
            WealthDataManager.getInstance().removePriceWatcher(subscription);
            subscriptions.remove(callback);
        }
    }

    /**
     * Works like unsubscribeAsset. Because both kinds share one map, this removes whatever watcher
     * is stored under the name.
     */
    private void unsubscribeFundAsset(String callback) {
        if (subscriptions.containsKey(callback)) {
            ListenableDataCenter.DataUpdateListener subscription =
                    (ListenableDataCenter.DataUpdateListener) subscriptions.get(callback);
            WealthDataManager.getInstance().removePriceWatcher(subscription);
            subscriptions.remove(callback);
        }
    }
}
