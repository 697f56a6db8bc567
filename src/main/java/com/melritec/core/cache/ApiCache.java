/*
 * Sends a RequestCall through a numbered cache strategy from CacheStrategyFactory and builds the
 * keys that responses are cached under. The load methods adapt a plain RequestCallback2 into the
 * ApiRequestCallback that the strategies report to. wrapCacheStrategy instead reports to a
 * SimpleStrategyResultHandler, keyed by the call's cache key. Every key joins a fixed prefix, the
 * current language and a per-request URL form, so the same request under another language uses a
 * separate entry.
 */
package com.melritec.core.cache;

import androidx.annotation.NonNull;

import callback.ApiRequestCallback;
import callback.RequestCallback2;
import callback.RequestCallback3;

import com.melritec.core.cache.strategy.CacheStrategyFactory;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.network.ApiMethod;
import com.melritec.core.network.NetworkRequest;
import com.melritec.core.network.RequestCall;
import com.melritec.core.network.RequestHolder;
import com.melritec.core.uitls.LogUtils2;

import okhttp3.Request;

public class ApiCache {

    /**
     * Durations in milliseconds for callers' expiry settings; for example ONE_DAY = 86400 * 1000 =
     * 86,400,000. The int factors are multiplied before widening to long, and 86400 * 365 =
     * 31,536,000 still fits in an int.
     */
    private static final long MILLIS_PER_SECOND = 1000L;
    public static final long FIVE_SECONDS = 5 * MILLIS_PER_SECOND;
    public static final long TEN_MINUTES = 600 * MILLIS_PER_SECOND;
    public static final long ONE_HOUR = 3600 * MILLIS_PER_SECOND;
    public static final long ONE_DAY = 86400 * MILLIS_PER_SECOND;
    public static final long THIRTY_DAYS = 86400 * 30 * MILLIS_PER_SECOND;
    public static final long ONE_YEAR  = 86400 * 365 * MILLIS_PER_SECOND;
    public static final long ONE_WEEK  = 86400 * 7 * MILLIS_PER_SECOND;

    /**
     * The strategy is chosen by its number alone, and the factory defines what each number does.
     */
    public static <T> void loadWithStrategy(int strategy, RequestCall<T> call, RequestCallback2<T> callback) {
        CacheStrategyFactory.INSTANCE.createStrategy(strategy).request(call, asApiCallback(callback));
    }

    /** The strategies report through an ApiRequestCallback: a plain callback hears the same results. */
    private static <T> ApiRequestCallback<T> asApiCallback(RequestCallback2<T> callback) {
        // A null callback is passed on as null, and an ApiRequestCallback is used as it is,
        // without wrapping.
        if (callback == null || callback instanceof ApiRequestCallback) {
            return (ApiRequestCallback<T>) callback;
        }
        return new ApiRequestCallback<T>() {
            @Override
            public void onReqSuccess(boolean isCache, T result) {
                // Only a RequestCallback3 learns whether the data came from the cache; a plain
                // RequestCallback2 gets the result alone.
                if (callback instanceof RequestCallback3) {
                    ((RequestCallback3<T>) callback).onReqSuccess(isCache, result);
                } else {
                    callback.onReqSuccess(result);
                }
            }

            @Override
            public void onReqFailed(int code, String message) {
                callback.onReqFailed(code, message);
            }

            @Override
            public void onReqFinish() {
                callback.onReqFinish();
            }
        };
    }

    public static <T> void loadWithDefaultStrategy(RequestCall<T> call, RequestCallback2<T> callback) {
        // Strategy 3 is the one that wrapCacheStrategy treats as delivering a cached result before
        // the final one.
        loadWithStrategy(3, call, callback);
    }

    public static <T> void loadWithCachePreference(boolean preferCache, RequestCall<T> call, RequestCallback2<T> callback) {
        if (preferCache) {
            // Preferring the cache uses the same strategy number as loadCacheOnly.
            loadWithStrategy(0, call, callback);
        }
        else {
            loadWithStrategy(2, call, callback);
        }
    }

    public static <T> void loadCacheOnly(RequestCall<T> call, RequestCallback2<T> callback) {
        loadWithStrategy(0, call, callback);
    }

    public static String getCacheKey(@NonNull RequestCall requestCall) {
        return buildCacheKey(requestCall.getCacheKey());
    }

    public static String getRustCacheKey(@NonNull NetworkRequest networkRequest) {
        String cacheUrl = networkRequest.apiMethod().getApiCacheKey(networkRequest.url());
        LogUtils2.debug("getRustCacheApiKey:" + cacheUrl);
        return buildCacheKey(cacheUrl);
    }

    @Deprecated
    private static String buildCacheKey(String cacheUrl) {
        // For example, language tag "en" and cacheUrl "/user/info" give "cache_api_en_/user/info".
        String languageTag = LanguageUtils.getLanguage();
        return String.format("%s_%s_%s", ApiCache.KEY_PREFIX, languageTag, cacheUrl);
    }

    public static String getCacheKeyFromRequest(@NonNull Request request) {
        String cacheUrl = request.url().toString();
        // Without a RequestHolder tag or its serviceMethod, the key comes from the full request
        // URL; otherwise the API method maps the URL to its key form.
        RequestHolder requestHolder = request.tag(RequestHolder.class);
        if (requestHolder != null) {
            ApiMethod serviceMethod = requestHolder.serviceMethod;
            if (serviceMethod != null) {
                cacheUrl = serviceMethod.getApiCacheKey(cacheUrl);
            }
        }
        LogUtils2.debug("getCacheApiKey:" + cacheUrl);
        return buildCacheKey(cacheUrl);
    }

    public static <T> void removeCacheEntry(RequestCall<T> requestCall) {
        if (requestCall == null) {
            return;
        }
        // Only the key from the call's getCacheKey is removed.
        AppCache.remove(getCacheKey(requestCall));
    }

    /**
     * Runs the call through strategy {@code strategy} and reports to the handler with the call's
     * cache key: each success (from the network or the cache), each failure, and once the strategy
     * has nothing more to deliver, onCompleted. Only strategy 3 delivers twice (the cache, then the
     * network), so its cached success is not the last one.
     */
    public static <T> void wrapCacheStrategy(int strategy, RequestCall<T> call, SimpleStrategyResultHandler<T> handler) {
        String key = getCacheKey(call);
        CacheStrategyFactory.INSTANCE.createStrategy(strategy).request(call, new ApiRequestCallback<T>() {
            @Override
            public void onReqSuccess(boolean isCache, T result) {
                // A null result becomes a failure with the message "empty result", and onCompleted
                // is still decided below.
                if (result != null) {
                    handler.onStrategySuccess(key, result, !isCache);
                } else {
                    handler.onStrategyFailure(key, "empty result");
                }
                // Trace for strategy 3: a cached success gives onStrategySuccess(..., false) with
                // no completion. The network success then gives onStrategySuccess(..., true) and
                // onCompleted(true). A network failure after a cached success ends with
                // onCompleted(false).
                if (!isCache || strategy != 3) {
                    handler.onCompleted(!isCache);
                }
            }

            @Override
            public void onReqFailed(int code, String message) {
                // A null message becomes an empty string because the handler's errorMsg is
                // non-null.
                handler.onStrategyFailure(key, message == null ? "" : message);
                handler.onCompleted(false);
            }
        });
    }

    /** The results of {@link #wrapCacheStrategy}: a failure calls the error callback. */
    public static class SimpleStrategyResultHandler<T> {
        private final kotlin.jvm.functions.Function0<kotlin.Unit> errorCallback;

        public SimpleStrategyResultHandler(kotlin.jvm.functions.Function0<kotlin.Unit> errorCallback) {
            this.errorCallback = errorCallback;
        }

        /**
         * The fromNet flag is dropped here, so a subclass that needs it overrides this method
         * instead of onSuccess.
         */
        public void onStrategySuccess(@NonNull String key, @NonNull T data, boolean fromNet) {
            onSuccess(key, data);
        }

        public void onSuccess(@NonNull String key, @NonNull T data) {
        }

        /**
         * The key and message are not passed to the callback, and a null callback means failures
         * are ignored.
         */
        public void onStrategyFailure(@NonNull String key, @NonNull String errorMsg) {
            if (errorCallback != null) {
                errorCallback.invoke();
            }
        }

        public void onCompleted(boolean isFromNet) {
        }
    }

    public static final String KEY_PREFIX = "cache_api";
}
