/*
 * Callback receiving a named action together with a view callback.
 */
package com.melritec.common.uiLib.listener;

public interface ViewActionCallback {
    void onAction(ViewCallback callback, String action);
}
