package push.meizu;

/**
 * PUSH 开关查询和更新结果回调
 */
public interface CodeResultCallback extends ThreadExecutor<CodeResult>{
}
