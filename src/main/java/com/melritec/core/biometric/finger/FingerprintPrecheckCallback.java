/*
 * Receives the reason a fingerprint availability check failed; each hook does nothing by default.
 */
package com.melritec.core.biometric.finger;

public interface FingerprintPrecheckCallback {
    default void onHardwareUnavailable() {

    }

    default void onError(Exception e) {

    }

    default void onKeyguardNotSecure() {

    }

    default void onNoEnrolledFingerprints() {

    }
}
