/*
 * Callback that delivers a single int index.
 */
package com.melritec.common.uiLib.listener;

public interface IntCallback {

    void onIndex(int index);
}
