package callback;

/**
 * A {@link RequestCallback3} for requests whose result may come from the cache.
 */
public interface RequestCallback<T> extends RequestCallback3<T> {
}
