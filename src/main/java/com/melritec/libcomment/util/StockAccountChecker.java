/*
 * Reports through a callback whether the user's trade securities include a given stock. isSignedIn
 * reads whether the account token is valid.
 */
package com.melritec.libcomment.util;

import androidx.lifecycle.LifecycleOwner;

import app.community.api.SocialApi;
import callback.RequestCallback2;

import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.router.RouterTable;

public class StockAccountChecker {

    public static void checkStockHeld(LifecycleOwner lifecycleOwner, final Stock stock, final CheckCallback callback) {
        // Without an open primary account, the callback gets false at once and no request is made.
        if (!RouterTable.INSTANCE.openAccountService().getProvider().get().getPrimaryCapital().isAccount_open()) {
            if (null != callback) {
                callback.onCompleted(false);
            }
            return;
        }
        // The request passes the current time in seconds and is bound to the given lifecycle
        // owner.
        SocialApi.api.getTradeSecurities(System.currentTimeMillis() / 1000).bindLifecycle(lifecycleOwner).enqueue(new RequestCallback2<FPageResult<Stock>>() {
            @Override
            public void onReqSuccess(FPageResult<Stock> result) {
                if (null != result) {
                    boolean hasSecurity = false;
                    for (BaseStock s : result.getList()) {
                        // Stocks are matched by counter_id, and null entries in the list are
                        // skipped.
                        if (null != s && s.getCounter_id().equals(stock.getCounter_id())) {
                            hasSecurity = true;
                            break;
                        }
                    }
                    if (null != callback) {
                        callback.onCompleted(hasSecurity);
                    }
                } else {
                    if (null != callback) {
                        callback.onCompleted(false);
                    }
                }
            }

            @Override
            public void onReqFailed(int code, String message) {
                // Both a failed request and a null result report false. The callback itself may be
                // null.
                if (null != callback) {
                    callback.onCompleted(false);
                }
            }
        });
    }

    public static boolean isSignedIn() {
        return RouterTable.INSTANCE.openAccountService().getProvider().get().isTokenValid();
    }

    public interface CheckCallback {
        void onCompleted(boolean isHeld);
    }
}
