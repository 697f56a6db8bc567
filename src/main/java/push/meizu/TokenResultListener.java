package push.meizu;

/**
 * PUSH 注销结果回调
 */
public interface TokenResultListener extends ThreadExecutor<TokenResult> {

}
