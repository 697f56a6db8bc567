package callback;

/**
 * A {@link RequestCallback2} told whether the result came from the cache.
 */
public interface RequestCallback3<T> extends RequestCallback2<T> {

    default void onReqSuccess(boolean isCache, T result) {
    }

    /** A network result. */
    @Override
    default void onReqSuccess(T result) {
        onReqSuccess(false, result);
    }

    /** Failures are ignored unless the callback cares. */
    @Override
    default void onReqFailed(int code, String message) {
    }
}
