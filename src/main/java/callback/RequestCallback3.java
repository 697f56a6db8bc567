package callback;

/**
 * A {@link RequestCallback2} told whether the result came from the cache. Whatever hands it a result calls
 * onReqSuccess(isCache, result), which passes it on to onReqSuccess(result), empty unless the callback cares.
 */
public interface RequestCallback3<T> extends RequestCallback2<T> {

    default void onReqSuccess(boolean isCache, T result) {
        onReqSuccess(result);
    }

    /** The result alone. */
    @Override
    default void onReqSuccess(T result) {
    }

    /** Failures are ignored unless the callback cares. */
    @Override
    default void onReqFailed(int code, String message) {
    }
}
