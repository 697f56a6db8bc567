/*
 * Runs a fingerprint scan through the platform FingerprintManager and reports to a
 * FingerprintAuthListener. authenticate stores the listener and checks the hardware, the screen
 * lock and the enrolled fingerprints in that order. It then tries to build a Keystore-backed
 * CryptoObject and starts the scan with the shared CancellationSignal. The one
 * AuthenticationCallback, built in the constructor, reads the listener field when it is called, so
 * the listener set last gets the results. cancelAuthentication cancels the signal, tells the
 * listener, and clears the field so that later system callbacks reach nobody.
 */
package com.melritec.core.biometric.finger;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.Nullable;

import appcontext.AppContextHolder;

/**
 * Wraps FingerprintManager for API 23 and later. One CancellationSignal is made in the constructor
 * and reused until it is cancelled.
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintHelper {
    /**
     * Fetched once in the constructor from the app-wide context, and every check treats null as
     * unavailable.
     */
    private FingerprintManager fingerprintManager;
    private KeyguardManager keyguardManager;
    private CancellationSignal cancellationSignal;
    /**
     * Set by authenticate and cleared by cancelAuthentication; the callback forwards only while
     * this field is non-null.
     */
    private FingerprintAuthListener listener;
    private FingerprintManager.AuthenticationCallback authCallback;
    /**
     * Created on the first authenticate and then kept, so its Keystore is loaded once per helper.
     */
    private FingerprintCryptoFactory cryptoFactory;

    public FingerprintHelper() {
        if (isDeviceSupported()) {
            fingerprintManager = (FingerprintManager) AppContextHolder.getContext()
                    .getSystemService(Context.FINGERPRINT_SERVICE);
            keyguardManager = (KeyguardManager) AppContextHolder.getContext()
                    .getSystemService(Context.KEYGUARD_SERVICE);
            cancellationSignal = new CancellationSignal();
            createAuthCallback();
        }
    }

    private boolean isDeviceSupported() {
        return true;
    }

    private boolean hasEnrolledFingerprints() {
        if (!isDeviceSupported()) {
            return false;
        }
        if (fingerprintManager == null) {
            return false;
        }
        return fingerprintManager.hasEnrolledFingerprints();
    }

    private void createAuthCallback() {
        if (!isDeviceSupported()) {
            return;
        }
        authCallback = new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                // An error ends the scan, and the system sends no further callbacks for it.
                if (listener != null) {
                    listener.onError(errMsgId, errString);
                }
            }

            /**
             * 验证失败时调用,不传递错误信息.
             */
            @Override
            public void onAuthenticationFailed() {
                // A print was read but not matched. This does not end the scan, so verify is true
                // and no exception is passed.
                if (listener != null) {
                    listener.onFailure(true, null);
                }
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                if (listener != null) {
                    listener.onHelp(helpMsgId, helpString);
                }
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                if (listener != null) {
                    listener.onSucceeded(result);
                }
            }
        };
    }

    private boolean isHardwareDetected() {
        if (!isDeviceSupported()) {
            return false;
        }
        if (fingerprintManager == null) {
            return false;
        }
        return fingerprintManager.isHardwareDetected();
    }

    /**
     * 判断是否开启锁屏密码
     */
    private boolean isKeyguardSecure() {
        if (!isDeviceSupported()) {
            return false;
        }
        if (fingerprintManager == null) {
            return false;
        }
        if (keyguardManager == null) {
            return false;
        }
        return keyguardManager.isKeyguardSecure();
    }

    /**
     * Cancels the shared signal. A cancelled signal stays cancelled, so the next authenticate call
     * on this instance makes a new one.
     */
    public void cancelAuthentication() {
        if (!isDeviceSupported()) {
            return;
        }
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            if (listener != null) {
                listener.onCancelled();
            }
            // The field is cleared after onCancelled, so any callback the system still delivers
            // for the cancelled scan does nothing.
            listener = null;
        }
    }

    /**
     * The first check that fails fires its hook and returns false without running the rest. An
     * exception from any check goes to onError, and a null callback just gets the boolean.
     */
    public boolean checkAvailability(@Nullable FingerprintPrecheckCallback callback) {
        try {
            if (!isHardwareDetected()) {
                if (callback != null) {
                    callback.onHardwareUnavailable();
                }
                return false;
            }

            if (!isKeyguardSecure()) {
                if (callback != null) {
                    callback.onKeyguardNotSecure();
                }
                return false;
            }

            if (!hasEnrolledFingerprints()) {
                if (callback != null) {
                    callback.onNoEnrolledFingerprints();
                }
                return false;
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(e);
            }
            return false;
        }
        return true;
    }


    public void authenticate(final FingerprintAuthListener authListener) {
        if (!isDeviceSupported()) {
            authListener.onUnavailable();
            return;
        }
        this.listener = authListener;
        // Only onError is overridden. A missing sensor, screen lock or enrollment therefore shows
        // up only as onUnavailable below, while an exception gives onFailure(false, e) followed by
        // onUnavailable.
        boolean availability = checkAvailability(new FingerprintPrecheckCallback() {
            @Override
            public void onError(Exception e) {
                if (authListener != null) {
                    authListener.onFailure(false, e);
                }
            }
        });
        if (!availability) {
            authListener.onUnavailable();
            return;
        }
        FingerprintManager.CryptoObject cryptoObject = null;
        // A crypto failure is reported through onFailure but does not stop the flow: cryptoObject
        // stays null, and the scan still starts without a cipher.
        try {
            if (cryptoFactory == null) {
                cryptoFactory = new FingerprintCryptoFactory();
            }
            cryptoObject = cryptoFactory.createCryptoObject();
        } catch (Exception e) {
            e.printStackTrace();
            if (authListener != null) {
                authListener.onFailure(false, e);
            }
        }
        // onAuthenticating fires before the scan is requested, so it comes before any onFailure
        // from the request below.
        if (authListener != null) {
            authListener.onAuthenticating();
        }
        if (authCallback == null) {
            if (authListener != null) {
                authListener.onFailure(false, null);
            }
            return;
        }
        try {
            // A cancelled signal cannot be reused, so a fresh one is made; a signal that is not
            // cancelled is shared with the previous call.
            if (cancellationSignal == null || cancellationSignal.isCanceled()) {
                cancellationSignal = new CancellationSignal();
            }
            // With flags 0 and a null handler, the system delivers callbacks on the main looper.
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, authCallback, null);
        } catch (Exception e) {
            e.printStackTrace();
            if (authListener != null) {
                authListener.onFailure(false, e);
            }
        }
    }
}
