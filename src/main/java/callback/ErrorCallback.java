package callback;

import com.melritec.core.network.ApiResponse2;

/**
 * App-wide hook on failed requests (see HttpManager.setConverter): decides which server messages
 * reach the user and hears of errors and of exceptions thrown by callbacks.
 */
public interface ErrorCallback {

    boolean shouldShowMessage(ApiResponse2<?> response, int code, String message);

    void onRequestError(ApiResponse2<?> response, int code, String message);

    void onCallbackError(String url, String stackTrace);

    /** A request timed out. */
    default void onTimeout() {
    }

    /** A request could not connect. */
    default void onConnectError() {
    }
}
