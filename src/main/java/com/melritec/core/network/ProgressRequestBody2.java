/*
 * Request body that forwards length, type and bytes to a wrapped body while counting bytes written
 * and posting progress to the main thread. writeTo routes the delegate's output through a counting
 * sink; each call makes a new sink, so a repeated write counts again from zero.
 */
package com.melritec.core.network;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import callback.ProgressCallback;
import com.melritec.core.concurrent.TaskExecutor;

public class ProgressRequestBody2 extends RequestBody {

    private final RequestBody delegate;
    private final ProgressCallback progressListener;

    public ProgressRequestBody2(RequestBody requestBody, ProgressCallback progressListener) {
        this.delegate = requestBody;
        this.progressListener = progressListener;

    }



    /**
     * Package-level accessors for the private fields, used by the anonymous sink.
     */
    static ProgressCallback getProgressListener(ProgressRequestBody2 body) {
        return body.progressListener;
    }

    static RequestBody getDelegate(ProgressRequestBody2 body) {
        return body.delegate;
    }

    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {

            long totalBytesWritten = 0L;
            long contentLength = 0L;


            // Passes the length first and the written count second. It runs later on the main
            // thread and reads the fields then, so it may report a larger count than the write
            // that posted it.
            private void reportProgress() {
                progressListener.onProgress(contentLength, totalBytesWritten);
            }

            @Override
            public void write(@NonNull Buffer source, long byteCount) throws IOException {
                //write() writes bytes from source to this sink.
                super.write(source, byteCount);
                // Fetched on the first write; a -1 from the delegate is kept as is, while 0 is
                // fetched again on each write.
                if (contentLength == 0) {
                    contentLength = delegate.contentLength();
                }
                totalBytesWritten += byteCount;

                // A null listener means no progress is posted at all.
                if (getProgressListener(ProgressRequestBody2.this) != null) {
                    TaskExecutor.runOnMainThread(this::reportProgress);
                }
            }
        };
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();

    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        BufferedSink bufferedSink;

        bufferedSink = Okio.buffer(wrapSink(sink));

        delegate.writeTo(bufferedSink);

        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();

    }
}
