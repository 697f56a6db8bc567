/*
 * Declares a run-and-cancel contract; no implementation or call order is set here.
 */
package com.melritec.common.utils

interface CancellableTask {
    fun run()
    fun cancel()
}
