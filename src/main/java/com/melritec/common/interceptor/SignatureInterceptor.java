/*
 * Adds a timestamp to every request and, for non-public methods that carry a RequestTag, an API
 * signature plus an optional trade token. signRequest builds the timestamp first so that the
 * encrypted body, the signature and the x-timestamp header all share one value; intercept simply
 * proceeds with the rebuilt request.
 */
package com.melritec.common.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.TradeService;
import com.melritec.core.network.HttpManager;
import com.melritec.core.network.RequestBuilder;
import com.melritec.core.network.RequestHolder;
import com.melritec.core.network.RequestTag;
import com.melritec.core.network.utils.SignatureUtils;

import credential.Credential;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignatureInterceptor implements Interceptor {
    private final AccountService accountService;
    /**
     * Resolved lazily on first use by getTradeService, then reused.
     */
    private TradeService tradeService;

    public SignatureInterceptor() {
        accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
    }

    private TradeService getTradeService() {
        if (tradeService == null) {
            tradeService = RouterTable.INSTANCE.openTradeService().build().navigation();
        }
        return tradeService;
    }

    private Request.Builder signRequest(Request request) {
        RequestHolder holder = request.tag(RequestHolder.class);
        Request.Builder builder = request.newBuilder();
        // The random value is cast from [100, 1000) to an int, so it always has three digits, from
        // 100 to 999. Example: 1712 elapsed and 457 give the timestamp 1712.457.
        int random = (int) (Math.random() * 900 + 100);
        String timestamp = HttpManager.getInstance().getElapsedSinceSync() + "." + random;
        // Public methods and untagged requests get only a fresh x-timestamp; removing the header
        // first prevents a duplicate.
        if (holder == null || holder.serviceMethod.isPublic) {
            builder.removeHeader("x-timestamp");
            builder.addHeader("x-timestamp", timestamp);
            return builder;
        }
        RequestTag requestTag;
        if (holder.serviceMethod.isEncrypt) {
            // Encrypted methods are rebuilt with the same timestamp, and their RequestTag is read
            // from the rebuilt request.
            request = new RequestBuilder(holder.serviceMethod, holder.callback, timestamp).buildRequest(true, builder);
            requestTag = request.tag(RequestTag.class);
            builder = request.newBuilder();
        } else {
            requestTag = request.tag(RequestTag.class);
        }
        if (requestTag != null) {
            Credential errorHandler = HttpManager.getInstance().getErrorHandler();
            String authToken = AuthHelper.resolveAuthToken(request);
            String sign;
            // OkHttp header lookup ignores case, so this matches the Authorization header that an
            // earlier interceptor such as HeaderInterceptor may have set. Only then is the account
            // title signed instead of the auth token.
            if (!TextUtils.isEmpty(requestTag.value) && requestTag.value.contains("authToken=true") && !TextUtils.isEmpty(request.headers().get("authorization"))) {
                sign = accountService.getAccountTitle();
            } else {
                sign = authToken;
            }
            String signature = SignatureUtils.signRequest(errorHandler, request.method(), request.url().encodedPath(), timestamp, requestTag.value, sign);
            builder.removeHeader("x-api-signature");
            builder.removeHeader("x-timestamp");
            builder.addHeader("x-api-signature", signature);
            builder.addHeader("x-timestamp", timestamp);
            // The trade token replaces Authorization after the signature is computed, so the
            // signature covers the earlier credential value.
            String token = getTradeService().getTradeToken(null);
            if (!TextUtils.isEmpty(token)) {
                builder.removeHeader(HttpManager.AUTHORIZATION_HEADER);
                builder.addHeader(HttpManager.AUTHORIZATION_HEADER, token);
            }
        }
        return builder;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return chain.proceed(signRequest(chain.request()).build());
    }
}
