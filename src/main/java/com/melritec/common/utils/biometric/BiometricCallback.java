/*
 * Receives the outcome of a biometric prompt, with the biometric type on every call. Cancellation
 * does nothing unless overridden, and auto-dismiss is off unless isAutoPop is overridden.
 */
package com.melritec.common.utils.biometric;

import androidx.annotation.Nullable;

import com.melritec.common.uiLib.dialog.biometric.BiometricBaseDialog;

public interface BiometricCallback {

    default void onCancel(int biometricType) {

    }

    void onSuccess(int biometricType);

    void onError(int biometricType, int errorCode, CharSequence errorMessage);

    void onFail(int biometricType);

    void onShown(int biometricType, @Nullable BiometricBaseDialog dialog, @Nullable BiometricOptions options);

    default boolean isAutoPop() {
        return false;
    }
}
