package callback;

/**
 * Answers a yes/no question asynchronously (e.g. whether to keep playing live video on mobile data).
 */
public interface BooleanResultListener {
    void onResult(boolean result);
}
