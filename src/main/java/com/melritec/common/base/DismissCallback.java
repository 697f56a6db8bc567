package com.melritec.common.base;

/**
 * Told when a dialog or sheet has been dismissed.
 */
public interface DismissCallback {
    void onDismiss();
}
