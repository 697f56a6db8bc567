package com.melritec.common.utils

/**
 * Hears which button of a two-button prompt was pressed: cancel for the left one, onConfirm for
 * the right one.
 */
interface DialogListListener {
    fun cancel()
    fun onConfirm()
}
