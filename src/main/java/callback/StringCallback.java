package callback;

/**
 * A request callback whose failure is optional: only the result has to be handled.
 */
public interface StringCallback<T> extends RequestCallback2<T> {

    @Override
    default void onReqFailed(int code, String message) {
    }
}
