package com.melritec.core.biometric.finger;

import android.hardware.fingerprint.FingerprintManager;

import androidx.annotation.Nullable;

/**
 * Fingerprint callbacks. onFailure with verify false means a setup or system failure. In that case
 * e may be null.
 */
public interface FingerprintAuthListener {
    /**
     * Called when an unrecoverable error has been encountered and the operation is complete.
     * No further callbacks will be made on this object.
     */
    void onError(int errMsgId, CharSequence errString);

    default void onHelp(int helpMsgId, CharSequence helpString) {
    }

    /**
     * Called when the user indentity has been successfully verified.
     */
    void onSucceeded(FingerprintManager.AuthenticationResult result);

    /**
     * Called when verification fails; verify is true when a fingerprint was processed but not recognized.
     */
    void onFailure(boolean verify, @Nullable Exception e);

    /**
     * Called only from FingerprintHelper.cancelAuthentication, before the listener is cleared.
     */
    default void onCancelled() {

    }

    default void onUnavailable() {

    }

    default void onAuthenticating() {

    }
}
