/*
 * OkHttp interceptor that forwards every request unchanged down the chain and returns whatever
 * response comes back.
 */
package net.landevex;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 透传的OkHttp3拦截器，没有任何实质作用
 */
public class PassThroughInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

}
