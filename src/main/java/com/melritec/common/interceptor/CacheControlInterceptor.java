package com.melritec.common.interceptor;

import com.melritec.core.uitls.NetworkUtils;

import appcontext.AppContextHolder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheControlInterceptor implements Interceptor {
    @SuppressWarnings("FieldCanBeLocal")
    private static final String TAG = "CacheControlInterceptor";


    @SuppressWarnings("ConstantConditions")
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Connectivity is sampled before the call proceeds, so a change in network state during
        // the call does not change which branch runs.
        boolean isConnect = NetworkUtils.isNetworkAvailable(AppContextHolder.getContext());
        Request request = chain.request();
        String cacheControl = request.cacheControl().toString();
        Response response = chain.proceed(request);
        if (isConnect) {
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", cacheControl)
                    .build();
        } else {
            return response;
        }
    }
}
