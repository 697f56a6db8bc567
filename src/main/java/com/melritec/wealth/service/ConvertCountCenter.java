/*
 * Keeps a map of order counts and total amounts, keyed as the server returns them, loaded from the
 * unsold-total endpoint, and notifies listeners after each successful load. startUpdates and
 * reload both run the same fetch, while onCreate and stopUpdates do nothing. The fetch walks the
 * response's "datas" object key by key and writes each valid entry into the shared map. After that
 * it calls dispatchUpdate(true).
 */
package com.melritec.wealth.service;

import com.melritec.common.dataCenter.base.ListenableDataCenter;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.TradeService;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.wealth.mvp.model.entity.ConvertCount;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import callback.RequestCallback2;
import org.json.JSONObject;
import wealth.api.WealthApi;

public class ConvertCountCenter extends ListenableDataCenter {

    /**
     * Each successful fetch adds or overwrites entries by key, and nothing ever removes them, so a
     * key absent from a later response keeps its old value. getConvertCounts hands out this live
     * map rather than a copy.
     */
    private Map<String, ConvertCount> convertCounts = new HashMap<>();

    @Override
    public void onCreate() {

    }

    @Override
    public void startUpdates() {
        fetchConvertCounts();
    }

    @Override
    public void stopUpdates() {

    }

    public Map<String, ConvertCount> getConvertCounts() {
        return convertCounts;
    }

    public void reload() {
        fetchConvertCounts();
    }

    private void fetchConvertCounts() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().getRoute().provide();
        TradeService tradeService = RouterTable.INSTANCE.openTradeService().getRoute().provide();
        // The request is skipped only when the user is logged in but has no trade password set.
        // Every other case goes on to the request, including a logged-out user.
        if (!tradeService.isPwdSet() && accountService.isLoggedIn()) {
            return;
        }
        WealthApi.instance.getUnsoldTotal(accountService.getLevel()).enqueue(new RequestCallback2<String>() {
            @Override
            public void onReqSuccess(String data) {
                JSONObject jsonObject = JsonUtils.stringToJsonObject(data).optJSONObject("datas");
                // When "datas" is missing or empty, the map stays unchanged and listeners get no
                // update.
                if (jsonObject == null || jsonObject.length() == 0) return;
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    JSONObject temp = jsonObject.optJSONObject(key);
                    // Values that are not JSON objects are skipped. In the rest, a missing
                    // "order_count" becomes 0 and a missing "total_amount" becomes an empty
                    // string.
                    if (temp == null) continue;
                    convertCounts.put(key, new ConvertCount(temp.optInt("order_count"), temp.optString("total_amount")));
                }
                dispatchUpdate(true);
            }

            // A failed request is ignored: the map keeps its previous contents and no update is
            // dispatched.
            @Override
            public void onReqFailed(int code, String error) {

            }
        });

    }
}
