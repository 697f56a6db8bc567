package listener;

import android.app.Activity;

import com.melritec.libsocial.core.model.AuthResult;

/**
 * Receives the outcome of a social login (com.melritec.libsocial): success, failure or cancel,
 * with the action page it happened on.
 */
public interface LoginListener {
    void onLoginResult(Activity activity, AuthResult result);
}
