/*
 * Holds the result of one HTTP exchange: status code, raw bytes and text, headers, parsed body and
 * related objects, all fixed at construction, plus a few mutable fields. The raw accessors refuse
 * File bodies, and getUrl falls back to a settable URL when there is no OkHttp response.
 */
package com.melritec.core.network;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

import okhttp3.Response;

public class ApiResponse2<T> {
    private final Response response;
    private final int code;
    private final byte[] rawBytes;
    private final String rawString;
    private final Map<String, String> headers;
    private final T body;
    private final ResponseProto.Response2 callback;
    private final ReResult reResult;
    /**
     * Independent of the status code; stays true unless setOk changes it.
     */
    private boolean ok = true;
    private TrackLogData downloadInfo;
    /**
     * Returned by getUrl when the response or its request is null; empty by default.
     */
    private String fallbackUrl = "";

    public ApiResponse2(Response response, int code, byte[] rawBytes, String rawString,
                        Map<String, String> headers, T body, ReResult reResult, ResponseProto.Response2 callback) {
        this.response = response;
        this.code = code;
        this.rawBytes = rawBytes;
        this.rawString = rawString;
        this.headers = headers;
        this.body = body;
        this.reResult = reResult;

        this.callback = callback;
    }

    /**
     * @return the parsed body, may be null
     */
    @Nullable
    public T getBody() {
        return body;
    }

    /**
     * Throws UnsupportedOperationException for File bodies instead of returning rawBytes.
     */
    public byte[] getBytes() {
        if (body instanceof File) {
            throw new UnsupportedOperationException("File response doesn't support bytes() method");
        }
        return rawBytes;
    }

    public int getCode() {
        return code;
    }

    public TrackLogData getDownloadInfo() {
        return downloadInfo;
    }

    public String getUrl() {
        // Example: with a null Response and setFallbackUrl("u") called, this returns "u".
        return response == null || response.request() == null ? fallbackUrl : response.request().url().toString();
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * True only when both the OkHttp response and the raw string are null; empty bytes or an empty
     * string don't count as no content.
     */
    public boolean hasNoContent() {
        return response == null && rawString == null;
    }

    public boolean isOk() {
        return ok;
    }

    /**
     * Checks only the stored code against 200..299, not the ok flag.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public ResponseProto.Response2 getCallback() {
        return callback;
    }

    /**
     * @return the raw OkHttp response, may be null
     */
    @Nullable
    public Response getRawResponse() {
        return response;
    }

    /** The parsed envelope of a protobuf response, or null for JSON responses. */
    public ResponseProto.Response2 getErrorResponse() {
        // Returns the same object as getCallback.
        return callback;
    }

    public ReResult getReResult() {
        return reResult;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public void setDownloadInfo(TrackLogData downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    /**
     * Returns this, as a raw type, so it can be chained after the constructor.
     */
    public ApiResponse2 setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
        return this;
    }

    public String getString() {
        if (body instanceof File) {
            throw new UnsupportedOperationException("File response doesn't support string() method");
        }
        return rawString;
    }
}
