/*
 * Callback for an event that carries no data at all.
 */
package com.melritec.common.uiLib.listener;

public interface VoidCallback {

    void onEvent();
}
