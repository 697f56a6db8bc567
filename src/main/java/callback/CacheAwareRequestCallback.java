package callback;

/**
 * An {@link ApiRequestCallback} that handles cached and network results itself.
 */
public interface CacheAwareRequestCallback<T> extends ApiRequestCallback<T> {

    @Override
    void onReqSuccess(boolean isCache, T result);
}
