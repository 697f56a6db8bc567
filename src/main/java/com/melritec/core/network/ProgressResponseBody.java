/*
 * Response body that wraps another and reports cumulative bytes read to a package-level listener
 * as the body is consumed. source() wraps the delegate's source once and caches the buffered
 * result, so every reader shares one stream and one counter. Progress is reported synchronously on
 * whichever thread reads.
 */
package com.melritec.core.network;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody delegate;
    private final ProgressListener progressListener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.delegate = responseBody;
        this.progressListener = progressListener;

    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Caching matters: a second wrap would read the same stream but restart the count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(delegate.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // Called on every read, including the last one returning -1, which sets done to
                // true; contentLength may be -1 when unknown. Example: reads of 8192, then 100,
                // then end report 8192, 8292 and 8292, with done only on the last.
                if (getProgressListener(ProgressResponseBody.this) != null) {
                    getProgressListener(ProgressResponseBody.this).onProgress(totalBytesRead,
                            getDelegate(ProgressResponseBody.this).contentLength(),
                            bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }

    interface ProgressListener {
        void onProgress(long bytesRead, long contentLength, boolean done);
    }

    static ProgressListener getProgressListener(ProgressResponseBody body) {
        return body.progressListener;
    }

    static ResponseBody getDelegate(ProgressResponseBody body) {
        return body.delegate;
    }
}
