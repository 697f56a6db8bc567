/*
 * Declares a listener with paired start and stop hooks and no default behaviour.
 */
package com.melritec.common.utils

interface StartStopListener {
    fun onStart()
    fun onStop()
}
