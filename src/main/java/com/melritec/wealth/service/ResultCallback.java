/*
 * Two-way outcome callback that reports only failure or success, with no payload.
 */
package com.melritec.wealth.service;

public interface ResultCallback {
    void onFailed();

    void onSuccess();
}
