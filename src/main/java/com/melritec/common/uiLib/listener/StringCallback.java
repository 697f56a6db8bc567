/*
 * Callback that delivers a single piece of text.
 */
package com.melritec.common.uiLib.listener;

public interface StringCallback {

    void onText(String text);
}
