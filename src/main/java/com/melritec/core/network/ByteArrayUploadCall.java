/*
 * Uploads a byte array with an HTTP PUT through a copy of HttpManager's stream client, reports
 * progress to a ProgressCallback and delivers the outcome on the main thread. uploadAsync stores
 * the callback, creates or reuses the raw OkHttp call under the instance lock, and enqueues it.
 * createRawCall wraps the body in ProgressRequestBody2, and parseRawResponse fills only the status
 * code and headers. The call can run once, and enqueue2 always throws.
 */
package com.melritec.core.network;

import androidx.annotation.NonNull;

import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.network.utils.ApiHelper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import callback.ProgressCallback;
import callback.RequestCallback2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ByteArrayUploadCall<T> extends OKHttpCall<T> {
    /**
     * Protected so that FileUploadCall's createRawCall can pass it to its own progress body. It
     * must be set before createRawCall runs, which uploadAsync does.
     */
    protected ProgressCallback callback;
    private final String url;
    private final Map<String, String> headers;
    private final byte[] body;

    ByteArrayUploadCall(String url, byte[] body) {
        this(url, body, null);
    }

    @Override
    protected Call createRawCall() {
        ByteArrayRequestBody byteArrayRequestBody = new ByteArrayRequestBody(null, body);
        ProgressRequestBody2 progressRequestBody = new ProgressRequestBody2(byteArrayRequestBody, callback);
        Request request;
        // When headers are null or empty, the request is built with no header set.
        if (headers != null && headers.size() != 0) {
            request = new Request.Builder()
                    .url(url)
                    .put(progressRequestBody)
                    .headers(Headers.of(headers))
                    .build();
        } else {
            request = new Request.Builder()
                    .url(url)
                    .put(progressRequestBody)
                    .build();
        }
        // newBuilder shares the stream client's connection pool and dispatcher, while raising the
        // connect and read timeouts to 120 seconds for this client only.
        OkHttpClient client = HttpManager.getInstance().streamClient
                .newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);
        ApiHelper.logInfo("UPLOAD_START-----> " + url);
        return call;
    }

    @Override
    protected ApiResponse2<T> parseRawResponse(Response response) {
        Map<String, String> map = responseHeaders(response);
        int code = response.code();

        // Only the status code and response headers are filled in; the other slots are passed
        // null.
        return new ApiResponse2<>(response, code, null, null, map, null, null, null);
    }

    public void uploadAsync(final ProgressCallback<T> callback) {
        this.callback = callback;
        Call call;
        // Locking makes the executed check and flag one step, so a second uploadAsync throws
        // instead of sending twice.
        synchronized (this) {
            if (this.isExecuted()) {
                throw new IllegalStateException("Already executed.");
            }

            this.setHasExecuted(true);
            call = this.getCurrentRawCall();
            if (call == null) {
                call = this.createRawCall();
                this.setCurrentRawCall(call);
            }
        }

        // Cancelling before enqueue makes OkHttp fail the call straight away, and handleFailure
        // then reports nothing because isCanceled is true.
        if (this.isCanceled()) {
            call.cancel();
        }

        call.enqueue(new Callback()  {
            private void handleFailure(Throwable t) {
                // Failures after cancellation are dropped. Otherwise the callback gets code 0 and
                // an empty message on the main thread, whatever the cause.
                if (!ByteArrayUploadCall.this.isCanceled()) {
                    ApiHelper.logException(t);
                    try {
                        if (callback != null) {
                            TaskExecutor.runOnMainThread(() -> {
                                callback.onReqFailed(0, "");
                            });
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException t) {
                handleFailure(t);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response rawResponse) {
                try {
                    if (!ByteArrayUploadCall.this.isCanceled()) {
                        // A non-2xx status goes to the failure path, with the response text as the
                        // exception message.
                        if (!rawResponse.isSuccessful()) {
                            handleFailure(new RuntimeException(rawResponse.toString()));
                            return;
                        }
                        try {
                            ApiResponse2<T> response = parseRawResponse(rawResponse);
                            if (callback != null) {
                                TaskExecutor.runOnMainThread(() -> {
                                    callback.onReqSuccess(response.getBody());
                                });
                            }
                        } catch (Exception t) {
                            handleFailure(t);
                        }
                    }
                } finally {
                    // Closing in finally releases the response even after the early return for a
                    // failed status.
                    rawResponse.close();
                }
            }
        });
    }

    public RequestCall<T> enqueue2(RequestCallback2<T> callback) {
        throw new UnsupportedOperationException("Use enqueue() instead.");
    }

    ByteArrayUploadCall(String url, byte[] body, Map<String, String> headers) {
        super(null);
        this.url = url;
        this.headers = headers;
        this.body = body;
    }
}
