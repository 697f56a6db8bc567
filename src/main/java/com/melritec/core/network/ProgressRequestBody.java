/*
 * Wraps another request body so that upload progress is reported while it is written. writeTo
 * routes the delegate's output through a ForwardingSink that counts bytes, and after each chunk it
 * posts a progress callback to the main thread through TaskExecutor. Type and length come straight
 * from the delegate.
 */
package com.melritec.core.network;

import androidx.annotation.NonNull;

import java.io.IOException;

import callback.ProgressListener;

import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.network.utils.ApiHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 带进度的RequestBody
 */

class ProgressRequestBody extends RequestBody {

    private final ProgressListener listener;
    private final RequestBody delegate;

    /**
     * The wrapping sink is built again on each write, around the sink passed in.
     */
    private BufferedSink bufferedSink;

    ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        bufferedSink = Okio.buffer(wrapSink(sink));
        delegate.writeTo(bufferedSink);

        // Without this flush the last buffered bytes would stay in the Okio buffer and never reach
        // the network sink or the byte count.
        bufferedSink.flush();
    }

    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            // Running total of this write; each write of the body counts from 0 again.
            long bytesWritten = 0L;

            private void notifyProgress() {
                try {
                    // Done is true only when the count equals the delegate's length, e.g. 4096 of
                    // 4096; the callback runs later on the main thread, so it reads the count as
                    // it stands then.
                    listener.onProgress(bytesWritten, delegate.contentLength(), bytesWritten == delegate.contentLength());
                } catch (IOException e) {
                    ApiHelper.logException(e);
                }
            }

            @Override
            public void write(@NonNull Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                bytesWritten += byteCount;
                if (listener != null) {
                    TaskExecutor.runOnMainThread(this::notifyProgress);

                }
            }
        };
    }
}
