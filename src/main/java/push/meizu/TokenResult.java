/*
 * Immutable result of a register or unregister attempt, built either by PushManager on a failed
 * precondition (result false, null token) or by MeizuPushState from the SDK status, where register
 * supplies the push id as token and unregister leaves it null.
 */
package push.meizu;

/**
 * Handle the PUSH state result of reigster and unregister
 */

public class TokenResult {

    private String returnCode;
    private String message;
    private String token;
    private boolean result;
    /**
     * PushManager sets this when the SDK holds no push id; the dispatch methods set it when the
     * SDK message is empty.
     */
    private boolean firstRequest;

    public TokenResult(boolean result, boolean firstRequest, String token, String returnCode, String message){
        this.result = result;
        this.firstRequest = firstRequest;
        this.token = token;
        this.returnCode = returnCode;
        this.message = message;
    }
    /**
     * 获取客户端返回的firstRequest
     * @return true or false
     */
    public boolean isFirstRequest() {return firstRequest;}

    /**
     * 获取端边返回的msg
     */
    public String getMessage() {return message;}

    /**
     * 获取客户端返回的result
     * @return true or false
     */
    public boolean isResult() {return result;}

    /**
     * 获取通道返回的returnCode
     */
    public String getReturnCode() {return returnCode;}

    /**
     * 获取通道返回的token
     * @return token
     */
    public String getToken() {return token;}

    @Override
    public String toString() {
        return "TokenResult { " +
                "result=" + result +
                ", firstRequest=" + firstRequest +
                ", token=" + token +
                ", returnCode=" + returnCode +
                ", message=" + message +
                " }";
    }
}
