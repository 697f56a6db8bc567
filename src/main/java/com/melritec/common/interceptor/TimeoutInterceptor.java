/*
 * Applies a per-method connect timeout in seconds taken from ApiMethod.getCallTimeout. For
 * example, 15 gives this call alone a 15-second connect timeout, while 0, a missing tag or a
 * missing method leaves the client's default in place.
 */
package com.melritec.common.interceptor;

import com.melritec.core.network.ApiMethod;
import com.melritec.core.network.RequestHolder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimeoutInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestHolder holder = request.tag(RequestHolder.class);
        if (holder != null){
            ApiMethod method = holder.serviceMethod;
            if (method != null) {
                int callTimeout = method.getCallTimeout();
                if (callTimeout != 0) {
                    return chain.withConnectTimeout(callTimeout, TimeUnit.SECONDS)
                            .proceed(request);
                }
            }
        }
        return chain.proceed(request);
    }
}
