/*
 * Implements every CacheCallback method as a no-op, so callers can subclass it and override only
 * the events they need.
 */
package app.warrant.detail;

public class DataCallback<T> implements CacheCallback<T> {

    @Override
    public void onSuccess(T t) {

    }

    @Override
    public void onUpdate(T t) {

    }

    @Override
    public void onCached(T t) {

    }

    @Override
    public void onResultCode(String msg, int code) {

    }
}
