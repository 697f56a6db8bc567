package push.meizu;

/**
 * 注册结果回调
 */
public interface TokenResultCallback extends ThreadExecutor<TokenResult> {

}
