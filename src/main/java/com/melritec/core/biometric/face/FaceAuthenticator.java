/*
 * Shows an androidx BiometricPrompt for face unlock and passes its outcome to a FaceAuthListener.
 * A static check decides whether face authentication can be offered. An instance then builds a
 * prompt bound to a fragment or an activity, lets the listener configure the prompt info, and
 * starts it. The latest prompt is kept in a field so that cancelAuthentication can stop it.
 */
package com.melritec.core.biometric.face;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import appcontext.AppContextHolder;

public class FaceAuthenticator {
    /**
     * Holds only the most recently started prompt, because each authenticate call replaces it.
     */
    private BiometricPrompt prompt;

    /**
     * Returns false for a null context, below API 29, or when the device lacks the face feature.
     * Otherwise it asks BiometricManager whether weak-class biometrics can authenticate right now,
     * and that check also needs an enrolled biometric.
     */
    public static boolean isFaceAuthAvailable(Context context) {
        if (context == null || context.getPackageManager() == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            boolean hasFaceDetection = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FACE);
            if (!hasFaceDetection) {
                return false;
            }
            // The manager is built from the app-wide context, not from the context passed in.
            BiometricManager biometricManager = BiometricManager.from(AppContextHolder.getContext());
            return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;
        } else {
            return false;
        }
    }

    private BiometricPrompt.AuthenticationCallback createAuthCallback(FaceAuthListener listener) {
        return new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                if (listener != null) {
                    listener.onAuthenticationError(errorCode, errString);
                }
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                if (listener != null) {
                    listener.onAuthenticationFailed();
                }
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                if (listener != null) {
                    listener.onAuthenticationSucceeded(result);
                }
            }
        };
    }

    /**
     * configurePrompt must set at least a title and a negative button text, unless device
     * credential is allowed; otherwise build() throws IllegalArgumentException.
     */
    private BiometricPrompt.PromptInfo.Builder createPromptInfo(FaceAuthListener listener) {
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        if (listener != null) {
            listener.configurePrompt(builder);
        }
        return builder;
    }

    public void authenticateWithFragment(Fragment fragment, FaceAuthListener listener) {
        // A detached fragment has no context, so the call returns without telling the listener
        // anything.
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        // The main executor makes every callback run on the main thread.
        prompt = new BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.getContext()), createAuthCallback(listener));
        prompt.authenticate(createPromptInfo(listener).build());
    }

    public void authenticateWithActivity(FragmentActivity activity, FaceAuthListener listener) {
        prompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), createAuthCallback(listener));
        prompt.authenticate(createPromptInfo(listener).build());
    }

    public void cancelAuthentication() {
        if (prompt == null) {
            return;
        }
        prompt.cancelAuthentication();
    }
}
