/*
 * Lets a caller fill in the face prompt's settings before the prompt is built, and receive the
 * prompt's error, failure and success results.
 */
package com.melritec.core.biometric.face;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

public interface FaceAuthListener {
    void configurePrompt(BiometricPrompt.PromptInfo.Builder builder);

    void onAuthenticationError(int errorCode, @NonNull CharSequence errString);

    void onAuthenticationFailed();

    void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result);
}
