package callback;

/**
 * Result of a request made through {@link com.melritec.core.network.RequestCall}, told on the main
 * thread: success or failure, then {@link #onReqFinish()}.
 */
public interface RequestCallback2<T> {

    void onReqSuccess(T result);

    /** code is the server's error code, or -1 when the request or its parsing failed. */
    void onReqFailed(int code, String message);

    /** After onReqFailed, with the raw data of the error response, if any; told to the callers' two names for it. */
    default void onReqFailedWithData(int code, String message, String data) {
        onReqError(code, message, data);
        onReqFailedDetail(code, message, data);
    }

    /** The server's error with the raw data of its response. */
    default void onReqError(int code, String message, String data) {
    }

    /** The failure with the trace id of the request, for support. */
    default void onReqFailedDetail(int code, String message, String traceId) {
    }

    /** Tracking data of a successful request. */
    default void onTrackLog(com.melritec.core.network.TrackLogData trackLogData, T result) {
    }

    default void onTrackLogData(com.melritec.core.network.TrackLogData trackLogData, T result) {
    }

    /** After onReqSuccess or onReqFailed. */
    default void onReqFinish() {
    }
}
