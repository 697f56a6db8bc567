package callback;

/**
 * Callback of a request run through a cache strategy
 * ({@link com.melritec.core.cache.strategy.CacheStrategy}).
 */
public interface ApiRequestCallback<T> extends RequestCallback3<T> {
}
