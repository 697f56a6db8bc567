/*
 * Passes each call through and may send a failed trade request once more. Successful responses go
 * to the long-port service. A failed one is retried only when all of these hold: the trade token
 * is valid, the request is tagged as a trade call, the app is visible, x-error-code parses to
 * 402000, the path is not the token check endpoint, and a trade token is present.
 */
package com.melritec.common.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melritec.common.manager.AppLifecycleWatcher;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.LongPortService;
import com.melritec.common.router.service.TradeService;
import com.melritec.core.network.RequestHolder;
import com.melritec.core.uitls.NumberUtils;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ErrorCodeInterceptor implements Interceptor {
    private final LongPortService longPortService;
    private TradeService tradeService;

    /**
     * Static, so the token presence check is serialized across every instance of this interceptor.
     */
    private static final Object LOCK = new Object();

    public ErrorCodeInterceptor() {
        longPortService = RouterTable.INSTANCE.openLongPortService().build().navigation();
    }

    private TradeService getTradeService() {
        if (tradeService == null) {
            tradeService = RouterTable.INSTANCE.openTradeService().build().navigation();
        }
        return tradeService;
    }

    /**
     * Matches header names case-insensitively against x-error-code and parses the first non-empty
     * value. With no headers or no such value it returns 0, which never equals 402000 and so rules
     * out a retry.
     */
    int parseErrorCode(Response response) {
        Headers headers = response.headers();
        if (headers.size() == 0) {
            return 0;
        }
        for (String name : headers.names()) {
            if ("x-error-code".equalsIgnoreCase(name)) {
                String value = headers.get(name);
                if (!TextUtils.isEmpty(value)) {
                    return NumberUtils.parseInt(value);
                }
            }
        }
        return 0;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        if (response == null || response.isSuccessful()) {
            longPortService.handleResponse(response);
            return response;
        }

        TradeService tradeService = getTradeService();
        if (!tradeService.isTradeTokenValid()) {
            return response;
        }

        RequestHolder holder = request.tag(RequestHolder.class);
        if (holder == null || !holder.serviceMethod.isTrade || !AppLifecycleWatcher.appVisible) {
            return response;
        }

        if (parseErrorCode(response) != 402000) {
            return response;
        }

        String serverPath = holder.serviceMethod.apiPath;
        // Calls to the token check endpoint get their failure back as is and are never retried
        // here.
        if (serverPath != null && serverPath.contains("/member/trade/check_token")) {
            return response;
        }

        synchronized (LOCK) {
            if (!tradeService.hasTradeToken()) {
                return response;
            }
        }
        // The failed response is closed before the second proceed so its body and connection are
        // released. The new request is rebuilt from the old one with no changes.
        response.close();
        Request.Builder builder = request.newBuilder();
        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }
}
