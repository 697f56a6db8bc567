/*
 * Reports an outcome through onSuccess with a value or onFail; onCompleted is optional.
 */
package app.callback;

public interface CompletionCallback<T> {
    void onSuccess(T t);

    void onFail();

    default void onCompleted() {
    }
}
