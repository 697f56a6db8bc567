/*
 * OkHttp interceptor that passes each request on untouched and returns the downstream response as
 * is.
 */
package net.landevex;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 直接透传请求的OkHttp3拦截器
 */
public class TagInterceptor implements Interceptor {

    private static final String TAG = TagInterceptor.class.getClass().getSimpleName();

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // Any IOException from later interceptors or the network reaches the caller unhandled.
        return chain.proceed(chain.request());
    }
}
