package callback;

/**
 * 网络请求回调：成功时收到解析后的结果，失败时收到错误码和信息。
 */
public interface RequestCallback2<T> {

    void onReqSuccess(T result);

    void onReqFailed(int code, String message);
}
