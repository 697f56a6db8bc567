/*
 * Both success methods have defaults, so an implementer must supply only onReqFailed; the cache
 * flag is dropped unless overridden.
 */
package callback;

/**
 * 网络请求回调，成功时还告知结果是否来自缓存；只关心结果的实现覆写 onReqSuccess(result)。
 */
public interface RequestCallback<T> extends RequestCallback2<T> {

    default void onReqSuccess(boolean isCache, T result) {
        onReqSuccess(result);
    }

    @Override
    default void onReqSuccess(T result) {
    }

    void onReqFailed(int code, String message);
}
