/*
 * Sends a fixed byte array as an OkHttp request body under a given media type. A null array is
 * stored as an empty one, so the reported length is then 0 and nothing is written.
 */
package com.melritec.core.network;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

class ByteArrayRequestBody extends RequestBody {

    private final MediaType mediaType;
    private final byte[] content;

    ByteArrayRequestBody(MediaType mediaType, byte[] content) {
        this.mediaType = mediaType;
        this.content = content == null ? new byte[]{} : content;
    }

    @Override
    public long contentLength() {
        return content != null ? content.length : 0;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        // Each call opens a new stream over the same array, so the whole body is written again
        // every time writeTo runs, for example on a retry.
        Source source = null;
        try {
            source = Okio.source(new ByteArrayInputStream(content));
            sink.writeAll(source);
        } finally {
            Util.closeQuietly(source);
        }
    }

}
