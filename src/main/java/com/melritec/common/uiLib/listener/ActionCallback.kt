/*
 * Callback for a single confirm action that takes no arguments.
 */
package com.melritec.common.uiLib.listener

interface ActionCallback {
    fun onConfirm()
}
