/*
 * Caches successful API data along two paths, OkHttp responses in intercept and engine results in
 * onRequestResult. Both store CacheEntry.encode of the current time and the data string under a
 * request-derived key through AppCache.putStringAsync. Only methods marked cacheable are stored.
 */
package com.melritec.common.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.core.cache.ApiCache;
import com.melritec.core.cache.AppCache;
import com.melritec.core.cache.CacheEntry;
import com.melritec.core.network.CallResult;
import com.melritec.core.network.NetworkRequest;
import com.melritec.core.network.RequestHolder;
import com.melritec.core.network.utils.ApiHelper;
import com.melritec.core.rust.EngineRequestCallback;
import com.melritec.core.uitls.JsonUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseCacheInterceptor implements Interceptor, EngineRequestCallback {

    @Override
    public void onRequestResult(@NonNull NetworkRequest request, int code, @NonNull String msg, @Nullable CallResult callResult) {
        // Stores only when code is 0, the method is cacheable and the result carries non-empty
        // data. Any other outcome leaves the cache untouched.
        if (code == 0 && request.apiMethod().cacheable && callResult != null && !TextUtils.isEmpty(callResult.data())) {
            AppCache.putStringAsync(ApiCache.getRustCacheKey(request), CacheEntry.encode(System.currentTimeMillis(), callResult.data()));
        }
    }

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        RequestHolder holder = request.tag(RequestHolder.class);
        // Untagged requests, non-cacheable methods and non-2xx responses pass through without
        // being cached.
        if (holder == null || !holder.serviceMethod.cacheable || !response.isSuccessful()) {
            return response;
        }
        // Only the data field of the JSON body is stored. A missing field throws JSONException,
        // which is caught so the response is still returned.
        JSONObject resultJo = JsonUtils.stringToJsonObject(ApiHelper.readBody(response.body()));
        try {
            String cacheKey = ApiCache.getCacheKeyFromRequest(request);
            String content = resultJo.get("data").toString();
            AppCache.putStringAsync(cacheKey, CacheEntry.encode(System.currentTimeMillis(), content));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }
}
