/*
 * Rewrites the outgoing request so its Cache-Control header matches the directives parsed from the
 * request's own CacheControl, then proceeds with the rewritten request.
 */
package com.melritec.common.interceptor;

import android.text.TextUtils;

import com.melritec.core.uitls.NetworkUtils;

import appcontext.AppContextHolder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class RequestHeadersInterceptor implements Interceptor {
    @SuppressWarnings("FieldCanBeLocal")
    private static final String TAG = "RequestHeadersInterceptor";

    @NotNull
    @SuppressWarnings("ConstantConditions")
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        NetworkUtils.isNetworkAvailable(AppContextHolder.getContext());
        String cacheControl = request.cacheControl().toString();
        // The request is rebuilt only when the directive string is non-empty. header() replaces
        // any existing Cache-Control value instead of adding a second one.
        if (!TextUtils.isEmpty(cacheControl)) {
            request = request.newBuilder()
                    .header("Cache-Control", cacheControl)
                    .build();
        }
        return chain.proceed(request);
    }
}
