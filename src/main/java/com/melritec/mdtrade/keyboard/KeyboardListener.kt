/*
 * Callback pair that the quick price keyboard calls when it shows and when it resets.
 */
package com.melritec.mdtrade.keyboard

interface KeyboardListener {

    fun onShow()

    fun onReset()
}
