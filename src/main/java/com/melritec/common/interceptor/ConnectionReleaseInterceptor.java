/*
 * Forwards every request unchanged through chain.proceed. When the device reports no connectivity,
 * it first queries the retry setting of the request's ApiMethod, if a RequestHolder tag and method
 * exist.
 */
package com.melritec.common.interceptor;

import androidx.annotation.NonNull;

import com.melritec.core.network.ApiMethod;
import com.melritec.core.network.RequestHolder;
import com.melritec.core.uitls.NetworkUtils;

import appcontext.AppContextHolder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ConnectionReleaseInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        boolean isConnect = NetworkUtils.isNetworkAvailable(AppContextHolder.getContext());
        // Both the tag and its serviceMethod may be absent, so each is null-checked before it is
        // used.
        if (!isConnect) {
            RequestHolder holder = request.tag(RequestHolder.class);
            if (holder != null) {
                ApiMethod method = holder.serviceMethod;
                if (method != null) {
                    method.isRetryEnabled();
                }
            }
        }
        return chain.proceed(request);
    }
}
