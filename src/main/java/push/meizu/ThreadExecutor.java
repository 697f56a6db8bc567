package push.meizu;

/**
 * Push 结果回调
 */
public interface ThreadExecutor<R> {
    void onResult(R result);
}
