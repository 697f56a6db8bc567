package mvpview;

import com.melritec.common.mvp.IView;

/**
 * A screen that sends an SMS code after a human-verification check (VerifyCodePresenter).
 */
public interface VerifyCodeView extends IView {

    /** The check failed: message is shown when showToast is set. */
    void onCodeSent(String token, String message, boolean showToast);

    /** The server accepted the code request. */
    void onCodeRequestSuccess();

    /** Starts the resend countdown. */
    void startTimer();

    /** Stops the resend countdown (the code request failed). */
    void stopTimer();

    void onError(int code, String msg);
}
