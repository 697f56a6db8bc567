/*
 * Callback for reporting a failure; the message passed may be null.
 */
package com.melritec.core.concurrent

interface ErrorCallback {
    fun onError(errorMessage: String?)
}
