/*
 * Wraps a Runnable so that running it only delegates, while its string form also shows the extra
 * info and source.
 */
package com.melritec.core.concurrent

class TaggedRunnable<T>(private val realRunnable: Runnable, private val additionalInfo: T, private val source: String) :
    Runnable {

    override fun run() {
        realRunnable.run()
    }

    override fun toString(): String {
        return super.toString() + ", additionalInfo = $additionalInfo source = $source"
    }
}
