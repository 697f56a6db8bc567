/*
 * Retries a call when it throws or answers 408 or 503, sleeping retryDelay milliseconds between
 * attempts, for at most maxRetries extra attempts. When attempts run out, it returns a synthetic
 * 408 with an empty JSON body instead of rethrowing. Instances are made only through Builder.
 */
package com.melritec.common.interceptor;

import androidx.annotation.NonNull;

import com.melritec.core.uitls.LogUtils2;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Description: 重试拦截器
 */
public class RetryInterceptor implements Interceptor {
    /**
     * Number of extra attempts after the first one; 0 means a single try.
     */
    private final int maxRetries;
    /**
     * Pause in milliseconds before each retry.
     */
    private final long retryDelay;
    private Response lastResponse;

    private RetryInterceptor(Builder builder) {
        this.maxRetries = Builder.getMaxRetries(builder);
        this.retryDelay = Builder.getRetryDelay(builder);
    }

    /**
     * Turns any exception into null so the loop treats it as retryable. The original exception is
     * therefore never seen by the caller.
     */
    private Response proceedSafely(Chain chain, Request request) {
        try {
            return chain.proceed(request);
        } catch (Exception e) {
            return null;
        }
    }

    private long getRetryDelay() {

        return retryDelay;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = proceedSafely(chain, request);
        int triedCount = 1;
        // Trace with the defaults: attempt 1 gets 503 and triedCount is 1, which does not exceed
        // 1, so it waits 1000 ms and retries. Attempt 2 gets 503, and since 2 exceeds 1 the
        // synthetic 408 is returned.
        while (null == response || response.code() == 408 || response.code() == 503) {
            if (triedCount > maxRetries) {
                // Closing the last real response releases its connection before it is replaced by
                // the synthetic one.
                if (response != null) {
                    response.close();
                }
                return new Response.Builder()
                        .protocol(Protocol.HTTP_1_0)
                        .code(408)
                        .request(request)
                        .body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), ""))
                        .message("连接超时").build();
            }
            long sleepMs = getRetryDelay();
            try {
                LogUtils2.info("Wait for {}" + sleepMs);
                Thread.sleep(sleepMs);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and surfaces the interruption as an IOException,
                // which is the type intercept may throw.
                Thread.currentThread().interrupt();
                throw new InterruptedIOException();
            }
            triedCount++;
            // Each discarded response is closed before the next attempt so its connection is
            // freed.
            if (response != null) {
                response.close();
            }
            response = proceedSafely(chain, request);
        }
        return response;
    }

    public static final class Builder {
        private int maxRetries = 1;
        private long retryDelay = 1000L;

        public Builder() {
        }

        /**
         * Package-level accessors let the private constructor copy the builder's settings.
         */
        static int getMaxRetries(Builder builder) {
            return builder.maxRetries;
        }

        static long getRetryDelay(Builder builder) {
            return builder.retryDelay;
        }

        public RetryInterceptor build() {
            return new RetryInterceptor(this);
        }

        public Builder maxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public Builder retryDelay(long retryDelay) {
            this.retryDelay = retryDelay;
            return this;
        }

    }
}
