/*
 * Callback reporting two related int values that changed together.
 */
package com.melritec.common.uiLib.listener;

public interface IntPairCallback {

    void onValueChanged(int firstValue, int secondValue);
}
