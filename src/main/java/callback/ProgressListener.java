package callback;

import java.io.File;

/**
 * Callback of a download, told how many bytes have arrived.
 */
public interface ProgressListener extends RequestCallback2<File> {

    void onProgress(long current, long total, boolean done);
}
