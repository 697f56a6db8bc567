/*
 * Options passed to BiometricCallback.onShown. enabled starts true, and the prompt builder may
 * stay null.
 */
package com.melritec.common.utils.biometric;

import androidx.annotation.Nullable;
import androidx.biometric.BiometricPrompt;

public class BiometricOptions {

    public boolean enabled = true;
    // biometric prompt
    @Nullable
    public BiometricPrompt.PromptInfo.Builder promptInfoBuilder;

}
