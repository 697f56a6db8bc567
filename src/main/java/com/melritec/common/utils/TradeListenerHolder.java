/*
 * Holds one trade-token callback at a time for the TradeService, which it looks up through the
 * router on every call. A lazily created single instance keeps the last callback passed to
 * registerListener. Registering a different callback first removes the held one from the service,
 * then asks the service for a token with the new callback.
 */
package com.melritec.common.utils;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.TradeService;

/**
 * 统一管理注册到 TradeService 的 TradeTokenCallback
 */
public class TradeListenerHolder {

    private static TradeListenerHolder instance;

    public static TradeListenerHolder getInstance() {
        if (instance == null) {
            instance = new TradeListenerHolder();
        }
        return instance;
    }

    private TradeService.TradeTokenCallback listener;

    private TradeListenerHolder() {
    }


    public void unregisterListener(TradeService.TradeTokenCallback listener) {
        TradeService tradeService = RouterTable.INSTANCE.openTradeService()
                .navigate()
                .getService();
        if (listener != null) {
            tradeService.removeTradeTokenListener(listener);
        }
        // The held reference is cleared only when it is the same object; unregistering another
        // callback removes it from the service but keeps the held one.
        if (listener == this.listener) {
            this.listener = null;
        }
    }

    public void registerListener(TradeService.TradeTokenCallback callback) {
        // A new listener is about to be registered: if there was an old HOLDER listener with a different identity, remove it
        TradeService tradeService = RouterTable.INSTANCE.openTradeService()
                .navigate()
                .getService();
        if (listener != null && listener != callback) {
            tradeService.removeTradeTokenListener(listener);
        }
        tradeService.requestTradeToken(callback);
        listener = callback;
    }
}
