package callback;

/**
 * A {@link RequestCallback2} of an upload, told how many bytes have been sent.
 */
public interface ProgressCallback<T> extends RequestCallback2<T> {

    void onProgress(long total, long progress);
}
