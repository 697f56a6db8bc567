/*
 * A Glide data rewinder for ByteBuffer data. It wraps one buffer and resets its position to 0
 * whenever Glide asks for the data again. The nested Factory builds one rewinder per ByteBuffer
 * model.
 */
package app.fetch;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * 描述:将ByteBuffer重置到起始位置后返回
 */
public class ByteBufferFetcher implements DataRewinder<ByteBuffer> {

    private final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }

    /**
     * Each call moves the position of the same buffer back to 0, leaving the limit unchanged, and
     * returns that buffer. The cast binds the call to Buffer.position(int) rather than
     * ByteBuffer's covariant override in newer JDKs.
     */
    @NonNull
    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * 描述:工厂类
     */
    public static class Factory implements DataRewinder.Factory<ByteBuffer> {

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer model) {
            return new ByteBufferFetcher(model);
        }
    }

}
