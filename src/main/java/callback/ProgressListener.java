package callback;

import java.io.File;

/**
 * Callback of a download, told how many bytes have arrived.
 */
public interface ProgressListener<T> extends RequestCallback2<T> {

    void onProgress(long current, long total, boolean done);
}
