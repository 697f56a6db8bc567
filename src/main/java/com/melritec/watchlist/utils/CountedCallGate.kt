package com.melritec.watchlist.utils

import com.melritec.common.kotlin.extends_.runOnMainThread

// Invokes [call] on the main thread once the counter has reached [size].
class CountedCallGate(val size: Int, val call: () -> Unit) {
    private var count: Int = 0

    /**
     * The call fires on every increment once count reaches size, not just once. With size 2, the
     * second and third increments both post it.
     */
    fun incrementAndRun() {
        if (++count >= size) {
            runOnMainThread { call() }
        }
    }

    fun incrementAndRunNow() {
        if (++count >= size) {
            runOnMainThread { call() }
        }
    }
}
