/*
 * Tags each request with a fresh x-request-id header and an uber-trace-id header, and stores both
 * values in TraceRegistry against the call for later trace reporting. Each is a separate MD5 of
 * the device id, current time, URL and a random number.
 */
package com.melritec.common.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melritec.core.network.TraceRegistry;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.core.uitls.Md5Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TraceHeaderInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String requestId = Md5Utils.md5OfString(DeviceUtils.getDeviceId() + System.currentTimeMillis() + request.url() + Math.random() * 100);
        // The old header is removed first, so a request passing through again carries only the new
        // id.
        builder.removeHeader("x-request-id");
        builder.addHeader("x-request-id", requestId);
        String md5 = Md5Utils.md5OfString(DeviceUtils.getDeviceId() + System.currentTimeMillis() + request.url() + Math.random() * 100);
        // Only a 32-character hash yields a trace header. The whole lowercased hash is the trace
        // id and its last 16 characters the span id, formatted as trace:span:0:1. Otherwise the
        // header and the uber_trace_id record are skipped, but request_id is still stored.
        if (!TextUtils.isEmpty(md5) && md5.length() == 32) {
            String spanId = md5.substring(16, 32);
            String traceId = md5;
            traceId = traceId.toLowerCase();
            spanId = spanId.toLowerCase();
            String trace = String.format("%s:%s:0:1", traceId, spanId);
            builder.addHeader("uber-trace-id", trace);
            LogUtils2.debug("uber-trace-id", trace);
            TraceRegistry.INSTANCE.putRequestRecordId(chain.call(), "uber_trace_id", trace);
        }
        TraceRegistry.INSTANCE.putRequestRecordId(chain.call(), "request_id", requestId);
        return chain.proceed(builder.build());
    }

}
