/*
 * Immutable holder for the outcome of a push switch query or update:
 * MeizuPushState.dispatchSwitchResult fills it from the SDK switch status, and PushManager builds
 * it directly with switchOn false and a null token when a precondition check fails.
 */
package push.meizu;

/**
 * Handle the PUSH switch query and update result
 */
public class CodeResult {

    private String returnCode;
    private String message;
    private String token;
    /**
     * Taken from the SDK's notification-message switch flag; false on every local validation
     * failure.
     */
    private boolean switchOn;

    public CodeResult(boolean switchOn, String token, String returnCode, String message){
        this.switchOn = switchOn;
        this.token = token;
        this.returnCode = returnCode;
        this.message = message;
    }
    /**
     * 获取端边返回的msg
     */
    public String getMessage() {return message;}

    /**
     * 获取通道返回的returnCode
     */
    public String getReturnCode() {return returnCode;}

    /**
     * 获取端边返回的switchOn
     * @return true or false
     */
    public boolean isSwitchOn() {return switchOn;}

    /**
     * 获取通道返回的token
     * @return token
     */
    public String getToken() {return token;}

    @Override
    public String toString() {
        return "CodeResult { " +
                "switch=" + switchOn +
                ", token=" + token +
                ", returnCode=" + returnCode +
                ", message=" + message +
                " }";
    }
}
